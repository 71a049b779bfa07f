/*
 * Carries a type code and one file URL string for a request, adding a single unchecked field to
 * CcbimServiceParams.
 */
package cn.dorbetec.module.ccbim.task.data.params;

import cn.dorbetec.module.ccbim.data.CcbimServiceParams;

public class SendPortParams extends CcbimServiceParams {

    public SendPortParams() {
    }

    public SendPortParams(Integer type) {
        super(type);
    }

    /**
     * 文件信息
     */
    private String fileUrls;

    public String getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(String fileUrls) {
        this.fileUrls = fileUrls;
    }
}
