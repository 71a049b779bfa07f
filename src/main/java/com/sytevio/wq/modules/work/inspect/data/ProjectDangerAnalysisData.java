package com.sytevio.wq.modules.work.inspect.data;

import com.sytevio.wq.data.BaseData;

import java.util.ArrayList;
import java.util.List;

/**
 * Hidden dangers per project: projectName holds the projects in order, and each entry of data is
 * one category (or level) with one count per project, in the same order.
 */
public class ProjectDangerAnalysisData extends BaseData {

    private List<String> projectName = new ArrayList<>();
    private List<DataBean> data = new ArrayList<>();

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

    public static class DataBean extends BaseData {
        private String name;
        private List<Float> data = new ArrayList<>();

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
