package cn.dorbetec.monitor.data;

import com.sytevio.wq.data.BaseData;

public class StatisticsData extends BaseData {
    private String extra;
    private String memberName;
    private String projectId;
    private String projectTitle;

    public String getExtra() {
        return extra;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectTitle() {
        return projectTitle;
    }
}
