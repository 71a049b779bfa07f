/*
 * A company entry with a name and a team id, both read-only because no setters exist.
 */
package cn.dorbetec.monitor.project.data;

import com.sytevio.wq.data.BaseData;

public class ProjectCompanyData extends BaseData {
    private String name;
    private String teamId;

    public String getName() {
        return name;
    }

    public String getTeamId() {
        return teamId;
    }
}
