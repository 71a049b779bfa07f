package cn.dorbetec.zz.schedulemanage.data;

import java.util.List;

public class ProjectListData {
    private List<ProData> projectList;
    private String advanceNum;
    private String normalNum;
    private String lagNum;

    public List<ProData> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<ProData> projectList) {
        this.projectList = projectList;
    }

    public String getAdvanceNum() {
        return advanceNum;
    }

    public void setAdvanceNum(String advanceNum) {
        this.advanceNum = advanceNum;
    }

    public String getNormalNum() {
        return normalNum;
    }

    public void setNormalNum(String normalNum) {
        this.normalNum = normalNum;
    }

    public String getLagNum() {
        return lagNum;
    }

    public void setLagNum(String lagNum) {
        this.lagNum = lagNum;
    }

    public static class ProData {
        private double baiduLat;
        private double baiduLng;
        private String projectId;
        private String projectTitle;
        private int scheduleStatus;

        public double getBaiduLat() {
            return baiduLat;
        }

        public void setBaiduLat(double baiduLat) {
            this.baiduLat = baiduLat;
        }

        public double getBaiduLng() {
            return baiduLng;
        }

        public void setBaiduLng(double baiduLng) {
            this.baiduLng = baiduLng;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getProjectTitle() {
            return projectTitle;
        }

        public void setProjectTitle(String projectTitle) {
            this.projectTitle = projectTitle;
        }

        public int getScheduleStatus() {
            return scheduleStatus;
        }

        public void setScheduleStatus(int scheduleStatus) {
            this.scheduleStatus = scheduleStatus;
        }

    }

}
