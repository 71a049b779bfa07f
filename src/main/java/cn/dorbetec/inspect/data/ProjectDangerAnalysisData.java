/*
 * Holds a list of project names, a list of named float series and an optional total. Each DataBean
 * has a name and its own list of floats, and nothing here checks a series' length against
 * projectName.
 */
package cn.dorbetec.inspect.data;

import java.util.List;

public class ProjectDangerAnalysisData {
    private List<String> projectName;
    private List<DataBean> data;
    /**
     * Boxed Float, so it may be null.
     */
    private Float total;

    public List<String> getProjectName() {
        return projectName;
    }

    public void setProjectName(List<String> projectName) {
        this.projectName = projectName;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public Float getTotal() {
        return total;
    }

    public void setTotal(Float total) {
        this.total = total;
    }

    public static class DataBean {
        private String name;
        private List<Float> data;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Float> getData() {
            return data;
        }

        public void setData(List<Float> data) {
            this.data = data;
        }

    }

}
