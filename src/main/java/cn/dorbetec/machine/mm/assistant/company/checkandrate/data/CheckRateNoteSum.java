/*
 * Data for one row of the node-mismatch list: the title is shown in the row, and the project id
 * drives the follow-up equipment request.
 */
package cn.dorbetec.machine.mm.assistant.company.checkandrate.data;

import com.sytevio.wq.data.BaseData;

/**
 * 考核节点不符
 */
public class CheckRateNoteSum extends BaseData {
    private Integer pjId;//项目Id
    private String title;//节点标题

    public Integer getPjId() {
        return pjId;
    }

    public void setPjId(Integer pjId) {
        this.pjId = pjId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
