package cn.dorbetec.commonmodule.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

/**
 * Parameters of a progress reply (approval of a progress task): the task, the operation and the
 * files sent with it. It is posted through the send queue like the other reply parameters.
 */
public class ProgressReplyParam extends ServiceParams {

    private static final long serialVersionUID = 1L;

    private String tkId;
    private int operationType;
    private String fileIds;

    public ProgressReplyParam() {
        super();
    }

    public ProgressReplyParam(Integer itype) {
        super(itype);
    }

    public String getTkId() {
        return tkId;
    }

    public void setTkId(String tkId) {
        this.tkId = tkId;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }
}
