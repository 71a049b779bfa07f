/*
 * Stores one history entry as a log text and its creation time, a Long that is null until set.
 */
package cn.dorbetec.cadshow.relation.data;

import com.sytevio.wq.data.BaseData;

public class RelationHisData extends BaseData {
    private String log;
    private Long createDate;

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

}
