/*
 * Holds four text values: an extra string, a member name, and a project's id and title. Each has a
 * plain getter and setter, and nothing here checks or derives a value, so every field stays null
 * until it is set.
 */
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

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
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
}
