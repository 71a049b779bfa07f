/*
 * Models one entry of the work panel, built in one of three ways: from server plug-in fields, from
 * a WorkItemEnum, or from a WorkItemProtocal. The last two set local to true and fill both key and
 * plugNo from getKey. The plug-in constructor copies plugNo into key, so key and plugNo start from
 * the same source on every path except the no-argument one. getItemType gives the viewType number
 * to the multi-item list adapter, and viewType starts at Grid.
 */
package com.sytevio.wq.data.net.work;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.enums.WorkItemEnum;

import cn.dorbetec.commonmodule.service.WorkItemProtocal;

/**
 * One entry of the work panel: a built-in application (local, with id, key and icon pic) or a
 * plug-in of the company server (plugNo, workUrl, imgUrl). viewType is how the panel shows the
 * entry (ViewTypeEnum) and its list item type; conerType which corner of a grid cell it takes,
 * count the unread number shown on it.
 */
public class WorkData extends BaseData implements MultiItemEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Each constant carries an explicit int. The numbers equal the declaration order now, but
     * using value() rather than ordinal() keeps them fixed if constants are reordered.
     */
    public enum ViewTypeEnum {
        NULL(0), Grid(1), Bar_Chart(2), Line_Chart(3), TEXT_Horizontal(4), TITLE(5), ATTENDANCE(6);

        private final int value;

        ViewTypeEnum(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    public enum ConerType {
        COMMON(0), CL(1), CR(2);

        private final int value;

        ConerType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    private Integer id;
    private String key;
    private String plugNo;
    private String realName;
    private String workUrl;
    private String imgUrl;
    private Integer pic;
    private boolean local;
    /**
     * Field initializer: every constructor leaves viewType at 1 (Grid) unless setViewType changes
     * it, and leaves conerType at 0, which equals ConerType.COMMON.value().
     */
    private int viewType = ViewTypeEnum.Grid.value();
    private int conerType;
    private int count;
    private String categoryNo;

    public WorkData() {
    }

    /** A plug-in of the company server. */
    public WorkData(String plugNo, String realName, String workUrl, String imgUrl) {
        this.plugNo = plugNo;
        // key is set to plugNo; id and pic stay null for a plug-in entry, and local is false.
        this.key = plugNo;
        this.realName = realName;
        this.workUrl = workUrl;
        this.imgUrl = imgUrl;
        this.local = false;
    }

    /**
     * realName is not set here, so getWorkName returns null for an entry built from a
     * WorkItemEnum; pic also stays null.
     */
    public WorkData(WorkItemEnum itemEnum) {
        this.id = itemEnum.getId();
        this.key = itemEnum.getKey();
        this.plugNo = itemEnum.getKey();
        this.local = true;
    }

    /**
     * This is the only constructor that fills both realName and pic; workUrl and imgUrl stay null.
     */
    public WorkData(WorkItemProtocal protocal) {
        this.id = protocal.getId();
        this.key = protocal.getKey();
        this.plugNo = protocal.getKey();
        this.realName = protocal.getName();
        this.pic = protocal.getPic();
        this.local = true;
    }

    @Override
    public int getItemType() {
        return viewType;
    }

    public String getWorkName() {
        return realName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPlugNo() {
        return plugNo;
    }

    public void setPlugNo(String plugNo) {
        this.plugNo = plugNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getWorkUrl() {
        return workUrl;
    }

    public void setWorkUrl(String workUrl) {
        this.workUrl = workUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Integer getPic() {
        return pic;
    }

    public void setPic(Integer pic) {
        this.pic = pic;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getConerType() {
        return conerType;
    }

    public void setConerType(int conerType) {
        this.conerType = conerType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }
}
