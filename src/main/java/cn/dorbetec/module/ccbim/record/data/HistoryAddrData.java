/*
 * Holds one saved address entry for a project: HistoryAddrFragment shows positionList as each
 * row's text and returns it to the caller, and sends positionId when it edits or deletes that
 * entry. The no-argument constructor sets selected to false.
 */
package cn.dorbetec.module.ccbim.record.data;

import com.sytevio.wq.data.BaseData;

public class HistoryAddrData extends BaseData {
    private String positionList;
    private boolean selected;
    private String status;

    private String positionId;

    public HistoryAddrData() {
        selected = false;
    }

    /**
     * Leaves positionId and status null, so an entry built this way has no id to send for edit or
     * delete.
     */
    public HistoryAddrData(String positionList, boolean selected) {
        this.selected = selected;
        this.positionList = positionList;
    }

    public String getPositionList() {
        return positionList;
    }

    public void setPositionList(String positionList) {
        this.positionList = positionList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
