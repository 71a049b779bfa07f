/*
 * Holds one labour company's record as plain mutable fields, with a getter and a setter for each
 * field, plus two boolean flags that start false. No accessor validates, converts or derives
 * anything: each setter stores its argument as given and each getter returns it. Related fields
 * therefore stay consistent only if callers set both of them. Examples are the place names and
 * their numeric ids, or the register date and its text form.
 */
package cn.dorbetec.zz.labor.ls.data;

import com.sytevio.wq.data.BaseData;

/**
 * 劳务企业对象
 */
public class LaborCompanyData extends BaseData {
    private String name;// (string, optional): 企业名称 ,

    private String address;// (string, optional): 地址 ,

    private String unit_address;//企业详细地址

    /**
     * Registered capital is kept as text, so any arithmetic or comparison on it needs parsing by
     * the caller.
     */
    private String register_cost;//注册资金

    /**
     * Numeric date with no unit fixed here, reading 0 when never set; nothing updates
     * register_date_str when this changes, or the reverse.
     */
    private long register_date;//(integer, optional): 注册日期 ,

    /**
     * Text form of the register date, filled in separately; a caller that sets only register_date
     * leaves this null.
     */
    private String register_date_str;

    /**
     * Place names are stored beside the numeric province_id, city_id and district_id below, and
     * the class never checks that a name and its id agree.
     */
    private String province;// (string, optional): 省份 ,

    private String city;// (string, optional): 城市 ,

    private String district;// (string, optional): 县/区 ,

    private String unit_person;//企业法人

    private String contacts_name;//联系人名称

    /**
     * Separate from contacts_mobile; setting one number does not fill in the other.
     */
    private String mobile;//手机

    private String contacts_mobile;//联系人电话

    /**
     * Accessors for this field are named getcId and setcId, keeping its lower-case first letter.
     */
    private String cId;// (string, optional): id ,

    /**
     * Primitive int, so an unset company type reads as 0 rather than null.
     */
    private int unit_property;//(integer, optional): 劳务公司类型 ,

    private String unit_type;// (string, optional): 行业性质 ,

    private String credit_code;

    private String remark;//备注

    private String qualification_photo;//资质照片 ,

    /**
     * These ids are primitive ints and read 0 until set, which cannot be told apart from a real id
     * of 0.
     */
    private int province_id;// (integer, optional): 省份id ,

    private int city_id;// (integer, optional): 城市id ,

    private int district_id;// (integer, optional): 县/区id ,

    private String corporate_id_card;//法人身份证

    private String fax;//传真

    /**
     * Both counts are held as strings, not numbers; a caller must parse them before adding or
     * comparing, and they are null when never set.
     */
    private String blackCount;

    private String exitCount;

    private String parent_units_name;

    private String units_name;

    /**
     * Flags not tied to any other field; both start false for each new object and change only
     * through setChecked and setOpen.
     */
    private boolean isChecked = false;
    private boolean isOpen = false;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getParent_units_name() {
        return parent_units_name;
    }

    public void setParent_units_name(String parent_units_name) {
        this.parent_units_name = parent_units_name;
    }

    public String getUnits_name() {
        return units_name;
    }

    public void setUnits_name(String units_name) {
        this.units_name = units_name;
    }

    public String getUnit_type() {
        return unit_type;
    }

    public void setUnit_type(String unit_type) {
        this.unit_type = unit_type;
    }

    public String getCredit_code() {
        return credit_code;
    }

    public void setCredit_code(String credit_code) {
        this.credit_code = credit_code;
    }

    public String getExitCount() {
        return exitCount;
    }

    public void setExitCount(String exitCount) {
        this.exitCount = exitCount;
    }

    public String getBlackCount() {
        return blackCount;
    }

    public void setBlackCount(String blackCount) {
        this.blackCount = blackCount;
    }

    /**
     * Follows the boolean is-prefix accessor pattern, so the isChecked field is read through
     * isChecked() and written through setChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getRegister_date_str() {
        return register_date_str;
    }

    public void setRegister_date_str(String register_date_str) {
        this.register_date_str = register_date_str;
    }

    public String getContacts_mobile() {
        return contacts_mobile;
    }

    public void setContacts_mobile(String contacts_mobile) {
        this.contacts_mobile = contacts_mobile;
    }

    public int getUnit_property() {
        return unit_property;
    }

    public void setUnit_property(int unit_property) {
        this.unit_property = unit_property;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getQualification_photo() {
        return qualification_photo;
    }

    public void setQualification_photo(String qualification_photo) {
        this.qualification_photo = qualification_photo;
    }

    public String getCorporate_id_card() {
        return corporate_id_card;
    }

    public void setCorporate_id_card(String corporate_id_card) {
        this.corporate_id_card = corporate_id_card;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    /**
     * Returns the raw long; turning it into a readable date is left to callers or to
     * register_date_str.
     */
    public long getRegister_date() {
        return register_date;
    }

    public void setRegister_date(long register_date) {
        this.register_date = register_date;
    }

    public String getUnit_person() {
        return unit_person;
    }

    public void setUnit_person(String unit_person) {
        this.unit_person = unit_person;
    }

    public String getContacts_name() {
        return contacts_name;
    }

    public void setContacts_name(String contacts_name) {
        this.contacts_name = contacts_name;
    }

    public String getUnit_address() {
        return unit_address;
    }

    public void setUnit_address(String unit_address) {
        this.unit_address = unit_address;
    }

    public String getRegister_cost() {
        return register_cost;
    }

    public void setRegister_cost(String register_cost) {
        this.register_cost = register_cost;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }
}
