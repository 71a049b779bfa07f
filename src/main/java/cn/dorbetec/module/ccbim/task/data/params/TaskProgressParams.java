/*
 * Carries parameters for task progress reports and for actions on workflow applications. These are
 * task and report ids, the replying member's id, a project id, the personal-or-workflow switch, an
 * operation code with its reason and detail id, and attachment strings. It extends MediaParams,
 * passes the type straight to it, and keeps every field as a plain holder with no checks.
 */
package cn.dorbetec.module.ccbim.task.data.params;

import com.sytevio.wq.data.param.MediaParams;

public class TaskProgressParams extends MediaParams {

    public TaskProgressParams(Integer type) {
        super(type);
    }

    /**
     * flowApplyId and operationType are primitive ints, so an unset instance holds 0 in both. That
     * asks for the personal flow and names none of the four operations.
     */
    public TaskProgressParams() {
    }

    /**
     * 任务回复人mId
     */
    private String upMid;
    /**
     * 任务ID
     */
    private String tkId;
    /**
     * 上报id
     */
    private String upId;
    /**
     * 项目id    任务属于哪个项目 否则为-1，默认default
     */
    private String projectId;
    /**
     * 任务是查询工作流还是个人流  ，0表示查询个人流，1表示查询工作流
     */
    private int flowApplyId;
    /**
     * 申请单能力，(1同意、2拒绝、3撤回、4驳回)
     */
    private int operationType;
    /**
     * 驳回理由
     */
    private String reason;
    /**
     * operationType=3时必传字段  申请单明细表ID
     */
    private String applyDetailId;
    /**
     * 参数11	附件ID串
     * <p>
     * 附件格式   1001_fileId:1436513819005,1_fileId:1436513819006
     * <p>
     * 请求：是否必须      选填
     * <p>
     * 请求_类型 String     请求_限制原因      无
     */
    private String fileIds;

    /**
     * File URL string sent alongside fileIds. No format is checked here.
     */
    private String fileUrls;

    public String getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(String fileUrls) {
        this.fileUrls = fileUrls;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public String getUpMid() {
        return upMid;
    }

    public void setUpMid(String upMid) {
        this.upMid = upMid;
    }

    public String getTkId() {
        return tkId;
    }

    public void setTkId(String tkId) {
        this.tkId = tkId;
    }

    public String getUpId() {
        return upId;
    }

    public void setUpId(String upId) {
        this.upId = upId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getFlowApplyId() {
        return flowApplyId;
    }

    public void setFlowApplyId(int flowApplyId) {
        this.flowApplyId = flowApplyId;
    }

    public int getOperationType() {
        return operationType;
    }

    /**
     * The value is not checked against 1 to 4. When it is 3, the caller must also set
     * applyDetailId, since this class does not enforce it.
     */
    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getApplyDetailId() {
        return applyDetailId;
    }

    public void setApplyDetailId(String applyDetailId) {
        this.applyDetailId = applyDetailId;
    }
}
