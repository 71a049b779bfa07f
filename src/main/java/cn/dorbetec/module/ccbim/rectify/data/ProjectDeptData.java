/*
 * Holds one project's company id, project id, title and status together with two lists of
 * TeamOrgListBean entries, teamOrgList and orgList. Apart from accessors it has no logic; the only
 * getter that does more than return its field is getOrgList, which replaces a flagged list with a
 * new one. Each entry records a name, code, status and order number, plus organize, company, team,
 * project, parent and relation ids, and two untyped values.
 */
package cn.dorbetec.module.ccbim.rectify.data;

import com.sytevio.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;

public class ProjectDeptData {

    private int company_id;
    private int project_id;
    private String project_title;
    private int status;
    /**
     * teamOrgList and orgList share the entry type, but teamOrgList is returned exactly as set, so
     * it stays null until setTeamOrgList is called.
     */
    private List<TeamOrgListBean> teamOrgList;
    private List<TeamOrgListBean> orgList;

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public String getProject_title() {
        return project_title;
    }

    public void setProject_title(String project_title) {
        this.project_title = project_title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<TeamOrgListBean> getTeamOrgList() {
        return teamOrgList;
    }

    public void setTeamOrgList(List<TeamOrgListBean> teamOrgList) {
        this.teamOrgList = teamOrgList;
    }

    public List<TeamOrgListBean> getOrgList() {
        // When StrUtil.listIsNull flags orgList, a new ArrayList is stored in the field and
        // returned, so entries a caller adds through the returned list stay attached to this
        // object.
        if (StrUtil.listIsNull(orgList)) {
            orgList = new ArrayList<>();
        }
        return orgList;
    }

    public void setOrgList(List<TeamOrgListBean> orgList) {
        this.orgList = orgList;
    }

    /**
     * Static nested, so entries can be built and held on their own without a ProjectDeptData
     * instance.
     */
    public static class TeamOrgListBean {

        private String name;
        private int organizeId;
        private int coId;
        private int teamId;
        private int pjId;
        /**
         * parentId is a plain int; nothing here checks it against organizeId or against other
         * entries.
         */
        private int parentId;
        private String code;
        private int status;
        private int order_num;
        /**
         * moveType and projectManType are typed Object, so any value can be stored and callers
         * must check its runtime type before casting.
         */
        private Object moveType;
        private Object projectManType;
        private int relationId;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getCoId() {
            return coId;
        }

        public void setCoId(int coId) {
            this.coId = coId;
        }

        public int getTeamId() {
            return teamId;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public int getPjId() {
            return pjId;
        }

        public void setPjId(int pjId) {
            this.pjId = pjId;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public int getOrganizeId() {
            return organizeId;
        }

        public void setOrganizeId(int organizeId) {
            this.organizeId = organizeId;
        }

        public int getOrder_num() {
            return order_num;
        }

        public void setOrder_num(int order_num) {
            this.order_num = order_num;
        }

        public Object getMoveType() {
            return moveType;
        }

        public void setMoveType(Object moveType) {
            this.moveType = moveType;
        }

        public Object getProjectManType() {
            return projectManType;
        }

        public void setProjectManType(Object projectManType) {
            this.projectManType = projectManType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRelationId() {
            return relationId;
        }

        public void setRelationId(int relationId) {
            this.relationId = relationId;
        }
    }
}
