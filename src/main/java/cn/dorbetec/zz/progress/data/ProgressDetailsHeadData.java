/*
 * Holds the head record of a task's progress detail: status, title, content, dates, flow nodes,
 * informed people and the list of history entries, filled through setters or BaseData mapping. Its
 * one computed member, getFiles, flattens the attachments of every entry in flowApplyDetails into
 * one list on the first call and caches it in files. Later changes to flowApplyDetails are not
 * reflected until setFiles(null) clears that cache. ProgressDetails1Ft reads the history entries
 * from it after a task detail request.
 */
package cn.dorbetec.zz.progress.data;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class ProgressDetailsHeadData extends BaseData {


    private Integer status;
    private List<FlowNodeVo> flowNodes;
    private List<progressDetails1Data> flowApplyDetails;
    private List<FlowInformedPersonVo> taskManList;
    private String createName;
    private String approverId;
    /**
     * bDate and eDate are primitive longs, so they read 0 when the data carries no value.
     */
    private long bDate;
    private Integer taskType;
    private String taskContent;
    private String taskTitle;
    private String flowApplyId;
    private String memberPic;
    private List<ProgressDetailsFileData> files;
    private long eDate;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<ProgressDetailsFileData> getFiles() {
        // The list is built only when no cache exists and there are detail entries. Otherwise the
        // current value of files is returned, which is null when there were never any entries.
        if (files == null && StrUtil.listNotNull(flowApplyDetails)) {
            files = new ArrayList<>();
            for (progressDetails1Data progressDetails : flowApplyDetails) {
                // Each entry's raw files string, as kept by progressDetails1Data.setFiles, is
                // parsed again into file records. The check below skips entries whose parsed list
                // fails StrUtil.listNotNull.
                List<ProgressDetailsFileData> fileList = com.sytevio.wq.data.BaseData.fromList(ProgressDetailsFileData.class, progressDetails.getFiles());
                if (StrUtil.listNotNull(fileList)) {
                    for (ProgressDetailsFileData fileData : fileList) {
                        // Each file gets the picture and the name of the entry it came from.
                        fileData.setMemberPic(progressDetails.getMemberPic());
                        fileData.setCreateName(progressDetails.getCreateName());
                    }
                    // Files keep entry order, then parse order within an entry. For example,
                    // entries holding 2 and 1 files give a 3-item list.
                    files.addAll(fileList);
                }

            }
        }
        return files;
    }

    public String getFlowApplyId() {
        return flowApplyId;
    }

    public void setFlowApplyId(String flowApplyId) {
        this.flowApplyId = flowApplyId;
    }

    /**
     * Replaces the cache directly. Passing null makes the next getFiles call rebuild it from
     * flowApplyDetails.
     */
    public void setFiles(List<ProgressDetailsFileData> files) {
        this.files = files;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public String getApproverId() {
        return approverId;
    }

    public void setApproverId(String approverId) {
        this.approverId = approverId;
    }

    public List<FlowInformedPersonVo> getTaskManList() {
        return taskManList;
    }

    public void setTaskManList(List<FlowInformedPersonVo> taskManList) {
        this.taskManList = taskManList;
    }

    public List<FlowNodeVo> getFlowNodes() {
        return flowNodes;
    }

    public void setFlowNodes(List<FlowNodeVo> flowNodes) {
        this.flowNodes = flowNodes;
    }

    public List<progressDetails1Data> getFlowApplyDetails() {
        return flowApplyDetails;
    }

    public void setFlowApplyDetails(List<progressDetails1Data> flowApplyDetails) {
        this.flowApplyDetails = flowApplyDetails;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public long getbDate() {
        return bDate;
    }

    public void setbDate(long bDate) {
        this.bDate = bDate;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public long geteDate() {
        return eDate;
    }

    public void seteDate(long eDate) {
        this.eDate = eDate;
    }
}
