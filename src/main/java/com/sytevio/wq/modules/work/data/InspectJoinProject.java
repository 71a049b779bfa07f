/*
 * Holds one request to join a project team, mapped by @Table to inspect_join_project and keyed by
 * gId. It is a plain record: its status, reason and id fields are set and read through accessors
 * that have no logic of their own.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

@Table(name = "inspect_join_project")
public class InspectJoinProject extends BaseData {

    /**
     * Integer rather than int, so an unsaved record can carry a null key.
     */
    @Id
    private Integer gId;
    /**
     * 标题
     */
    private String name;
    private String mLogo;
    /**
     * 工程
     */
    private String projectTitle;
    /**
     *是否同意加入项目：0：拒绝；1：同意
     */
    private Integer status;
    /**
     * 拒绝理由
     */
    private String refuseReason;
    /**
     * 项目团队id
     */
    private String pjId;
    /**
     * 加入方请求id
     */
    private String mid;
    /**
     * 被加入方管理员id
     */
    private String createId;
    /**
     * 是否团队管理员
     */
    private String isManager;
    /**
     * 加入理由
     */
    private String joinReason;
    /**
     * 需要被加入项目方的审核人的id
     */
    private String joinId;

    /**
     * The accessor names keep the field's lowercase first letter. Under JavaBeans naming, getmLogo
     * maps to the property mLogo, whereas getMLogo would map to MLogo, so renaming these methods
     * can change how bean-based tools see the property.
     */
    public String getmLogo() {
        return mLogo;
    }

    public void setmLogo(String mLogo) {
        this.mLogo = mLogo;
    }

    public String getJoinReason() {
        return joinReason;
    }

    public void setJoinReason(String joinReason) {
        this.joinReason = joinReason;
    }

    public String getJoinId() {
        return joinId;
    }

    public void setJoinId(String joinId) {
        this.joinId = joinId;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsManager() {
        return isManager;
    }

    public void setIsManager(String isManager) {
        this.isManager = isManager;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    /**
     * Returns null when status was never set, which is distinct from both 0 and 1.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Follows the same lowercase-letter accessor pattern as getmLogo, so the property name stays
     * gId.
     */
    public Integer getgId() {
        return gId;
    }

    public void setgId(Integer gId) {
        this.gId = gId;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
