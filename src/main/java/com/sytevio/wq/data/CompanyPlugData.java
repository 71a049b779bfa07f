/*
 * Carries one company plug entry: its number, name, logo and address, a plugType code, the coId,
 * pjId and departmentId it belongs to, its categoryNo, and showPlug, sortNumber, panelNo,
 * pickPosition, pickList, item, expireDate and modifyTime values. Every field is a plain property
 * with no checks or conversions. The same categoryNo and departmentId names appear on
 * CompanyPlugDataCategoty, whose plugs list holds these entries.
 */
package com.sytevio.wq.data;

/**
 * Data object CompanyPlugData: the properties its callers read and write.
 */
public class CompanyPlugData extends BaseData {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as text; nothing here parses or compares it as a date.
     */
    private String expireDate;
    /**
     * Boxed, so it is null when the value was never set; unboxing a null, as in a comparison with
     * an int, throws NullPointerException, and two Integers compared with == compare objects, so
     * use equals.
     */
    private Integer plugType;
    private String plugUrl;
    private String plugNo;
    private String item;
    private String plugLogo;
    private String panelNo;
    private String pickPosition;
    private String pickList;
    private String plugName;
    private String coId;
    /**
     * Primitive, so an unset value reads as 0, not null, and cannot be told apart from an explicit
     * 0.
     */
    private int showPlug;
    /**
     * Also primitive: entries that never got a sort number all read 0 and tie with each other.
     */
    private int sortNumber;
    /**
     * Boxed Long, so a missing time is null; unboxing it into a long throws NullPointerException.
     */
    private Long modifyTime;
    private String pjId;
    private String departmentId;
    /**
     * Same name as the field on CompanyPlugDataCategoty; nothing here checks that it matches the
     * category list this entry sits in.
     */
    private String categoryNo;

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public Integer getPlugType() {
        return plugType;
    }

    public void setPlugType(Integer plugType) {
        this.plugType = plugType;
    }

    public String getPlugUrl() {
        return plugUrl;
    }

    public void setPlugUrl(String plugUrl) {
        this.plugUrl = plugUrl;
    }

    public String getPlugNo() {
        return plugNo;
    }

    public void setPlugNo(String plugNo) {
        this.plugNo = plugNo;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getPlugLogo() {
        return plugLogo;
    }

    public void setPlugLogo(String plugLogo) {
        this.plugLogo = plugLogo;
    }

    public String getPanelNo() {
        return panelNo;
    }

    public void setPanelNo(String panelNo) {
        this.panelNo = panelNo;
    }

    public String getPickPosition() {
        return pickPosition;
    }

    public void setPickPosition(String pickPosition) {
        this.pickPosition = pickPosition;
    }

    public String getPickList() {
        return pickList;
    }

    public void setPickList(String pickList) {
        this.pickList = pickList;
    }

    public String getPlugName() {
        return plugName;
    }

    public void setPlugName(String plugName) {
        this.plugName = plugName;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public int getShowPlug() {
        return showPlug;
    }

    public void setShowPlug(int showPlug) {
        this.showPlug = showPlug;
    }

    public int getSortNumber() {
        return sortNumber;
    }

    public void setSortNumber(int sortNumber) {
        this.sortNumber = sortNumber;
    }

    public Long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }

}
