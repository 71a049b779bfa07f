/*
 * Models a project stage and its sections for a two-level picker. The outer class is one stage,
 * SectionListBean is one section within it, and each supplies its picker label through
 * getPickerViewText. Stage fields hold areas and IDs, and section fields hold the construction and
 * supervisor teams. Several IDs here use different types than in ProjectBidData, so moving values
 * between the two needs conversion.
 */
package cn.dorbetec.monitor.project.data;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 项目数据
 */
public class ProjectSectionData implements IPickerViewData {

    /**
     * Every area except stageArea is kept as a string, so arithmetic on them requires parsing
     * first.
     */
    private String area;
    private int companyId;
    /**
     * SectionListBean has its own companyId and projectId fields, separate from these.
     */
    private int projectId;
    private int stageArea;
    /**
     * A String here, while SectionListBean.stageId is an int, so matching a section to its stage
     * needs a conversion.
     */
    private String stageId;
    private String stageName;
    private String underArea;
    private String upArea;
    /**
     * The sections listed under this stage, each a picker item in its own right; stays null until
     * it is set.
     */
    private List<SectionListBean> projectSectionList;



    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getStageArea() {
        return stageArea;
    }

    public void setStageArea(int stageArea) {
        this.stageArea = stageArea;
    }

    public String getStageId() {
        return stageId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public String getUnderArea() {
        return underArea;
    }

    public void setUnderArea(String underArea) {
        this.underArea = underArea;
    }

    public String getUpArea() {
        return upArea;
    }

    public void setUpArea(String upArea) {
        this.upArea = upArea;
    }

    public List<SectionListBean> getProjectSectionList() {
        return projectSectionList;
    }

    public void setProjectSectionList(List<SectionListBean> projectSectionList) {
        this.projectSectionList = projectSectionList;
    }

    /**
     * Returns stageName unchanged as the picker label, so a null name passes through as null.
     */
    @Override
    public String getPickerViewText() {
        return stageName;
    }

    /**
     * One section within the stage. Its team IDs are ints while ProjectBidData holds them as
     * Strings, and its sectionId is a String while ProjectBidData's is an int.
     */
    public static class SectionListBean implements IPickerViewData {

        private int companyId;
        private String constructionName;
        private int constructionTeamId;
        private int projectId;
        private String sectionCode;
        private String sectionId;
        private String sectionName;
        private int stageId;
        private String supervisorName;
        private int supervisorTeamId;

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getConstructionName() {
            return constructionName;
        }

        public void setConstructionName(String constructionName) {
            this.constructionName = constructionName;
        }

        public int getConstructionTeamId() {
            return constructionTeamId;
        }

        public void setConstructionTeamId(int constructionTeamId) {
            this.constructionTeamId = constructionTeamId;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public String getSectionCode() {
            return sectionCode;
        }

        public void setSectionCode(String sectionCode) {
            this.sectionCode = sectionCode;
        }

        public String getSectionId() {
            return sectionId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public int getStageId() {
            return stageId;
        }

        public void setStageId(int stageId) {
            this.stageId = stageId;
        }

        public String getSupervisorName() {
            return supervisorName;
        }

        public void setSupervisorName(String supervisorName) {
            this.supervisorName = supervisorName;
        }

        public int getSupervisorTeamId() {
            return supervisorTeamId;
        }

        public void setSupervisorTeamId(int supervisorTeamId) {
            this.supervisorTeamId = supervisorTeamId;
        }

        /**
         * Labels the section in the picker by sectionName alone; sectionCode is not shown.
         */
        @Override
        public String getPickerViewText() {
            return sectionName;
        }
    }
}
