/*
 * Statistics grouped in two levels: a list of projects, each with a name, a total and a list of
 * departments that carry their own counts. These are plain nested beans with no logic, and every
 * list is null until it is set.
 */
package cn.dorbetec.inspect.data;

import java.util.List;

public class InspectStatisticsData {
    private List<ProjectAndDepartmentPojoListBean> projectAndDepartmentPojoList;

    public List<ProjectAndDepartmentPojoListBean> getProjectAndDepartmentPojoList() {
        return projectAndDepartmentPojoList;
    }

    public void setProjectAndDepartmentPojoList(List<ProjectAndDepartmentPojoListBean> projectAndDepartmentPojoList) {
        this.projectAndDepartmentPojoList = projectAndDepartmentPojoList;
    }

    /**
     * One project's entry.
     */
    public static class ProjectAndDepartmentPojoListBean {
        private String projectName;
        /**
         * A field of its own; it is not computed from the department counts here.
         */
        private int projectTotal;
        /**
         * May be null until set.
         */
        private List<DepartmentListBean> departmentList;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public int getProjectTotal() {
            return projectTotal;
        }

        public void setProjectTotal(int projectTotal) {
            this.projectTotal = projectTotal;
        }

        public List<DepartmentListBean> getDepartmentList() {
            return departmentList;
        }

        public void setDepartmentList(List<DepartmentListBean> departmentList) {
            this.departmentList = departmentList;
        }

        /**
         * One department with its id, name and count inside the enclosing project.
         */
        public static class DepartmentListBean {
            private String departmentId;
            private String departmentName;
            /**
             * An int, so it is 0 when the value was never set.
             */
            private int count;

            public String getDepartmentId() {
                return departmentId;
            }

            public void setDepartmentId(String departmentId) {
                this.departmentId = departmentId;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

        }

    }

}
