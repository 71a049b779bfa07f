/*
 * A workbench list cell, used for category titles, apps and, through PanelData, panels.
 * getItemType returns viewType, so the view type chosen for a cell decides which layout the list
 * uses; it starts as Grid. An app is built either from a module's WorkItemProtocal, which always
 * makes it local, or from server plug fields, where it becomes local only if a module registered
 * with WorkHander claims the plug number. getPlugUrl, getPlugName and getPlugLogo are aliases that
 * return workUrl, realName and imgUrl.
 */
package cn.dorbetec.commonmodule.work;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import cn.dorbetec.commonmodule.service.WorkItemProtocal;

/**
 * 工作台的一格：分类标题、应用（本地模块或网页插件）或面板
 */
public class WorkData implements MultiItemEntity, Serializable {

    /**
     * 工作台列表的 ViewType（模块面板的 ViewType 由各模块另行定义）
     */
    public enum ViewTypeEnum {
        /**
         * The numbers returned by value() are the list's view types and are stored in viewType.
         */
        TITLE(1), Grid(2), NULL(3), Line_Chart(4), Bar_Chart(5), TEXT_Horizontal(6), Pie_Horizontal(7),
        Pie_Vertical(8), Pie_PolyLine(9), Pie_Schedule_Plan(10), Company_Schedule_Plan_Ctrl(11),
        Company_Schedule_Plan_Delay(12), ATTENDANCE(13), TASK_CENTER(14);

        private final int value;

        ViewTypeEnum(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /**
     * 格子的圆角位置：行首、行尾、中间
     */
    public enum ConerType {
        /**
         * Stored as its int value in conerType.
         */
        COMMON(0), CL(1), CR(2);

        private final int value;

        ConerType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    private int id;
    private String key;
    private String plugNo;
    private String workName;
    private String realName;
    private String workUrl;
    private String imgUrl;
    private String categoryNo;
    private Integer plugType;
    private Integer count;
    /**
     * Cells start as middle cells in the Grid layout.
     */
    private int conerType = ConerType.COMMON.value();
    private int viewType = ViewTypeEnum.Grid.value();
    private boolean local;
    /**
     * Allowed unless set to false.
     */
    private boolean permission = true;
    private boolean chk;

    public WorkData() {
    }

    /**
     * 本地模块的应用，imgUrl 为图标资源 id
     */
    public WorkData(WorkItemProtocal protocal) {
        // key and plugNo both come from the protocol key, and workName and realName both come from
        // its name.
        this.id = protocal.getId();
        this.key = protocal.getKey();
        this.plugNo = protocal.getKey();
        this.workName = protocal.getName();
        this.realName = protocal.getName();
        // A null pic stays null; otherwise the resource id is kept as its decimal string, so an id
        // of 42 becomes "42".
        this.imgUrl = protocal.getPic() == null ? null : String.valueOf(protocal.getPic());
        this.local = true;
    }

    /**
     * 服务端插件：有本地模块处理的为本地应用，否则为网页插件
     */
    public WorkData(String plugNo, String plugName, String plugUrl, String plugLogo) {
        this.key = plugNo;
        this.plugNo = plugNo;
        this.workName = plugName;
        this.realName = plugName;
        this.workUrl = plugUrl;
        this.imgUrl = plugLogo;
        // Resolved at construction: a cell built before the owning module registers stays
        // non-local with id 0.
        WorkItemProtocal protocal = WorkHander.getInstance().keyOfPlugNo(plugNo);
        if (protocal != null) {
            this.id = protocal.getId();
            this.local = true;
        }
    }

    @Override
    public int getItemType() {
        return viewType;
    }

    /**
     * Boxes the int field, so it never returns null.
     */
    public Integer getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getWorkName() {
        return workName;
    }

    /**
     * Changes workName only; realName, and with it getPlugName, keeps its own value.
     */
    public void setWorkName(String workName) {
        this.workName = workName;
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

    public String getPlugUrl() {
        return workUrl;
    }

    public String getPlugName() {
        return realName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPlugLogo() {
        return imgUrl;
    }

    public String getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public Integer getPlugType() {
        return plugType;
    }

    public void setPlugType(Integer plugType) {
        this.plugType = plugType;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public int getConerType() {
        return conerType;
    }

    public void setConerType(int conerType) {
        this.conerType = conerType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public boolean isPermission() {
        return permission;
    }

    public void setPermission(boolean permission) {
        this.permission = permission;
    }

    public boolean isChk() {
        return chk;
    }

    public void setChk(boolean chk) {
        this.chk = chk;
    }
}
