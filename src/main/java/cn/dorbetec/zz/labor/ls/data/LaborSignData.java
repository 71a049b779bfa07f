/*
 * Adds five values to the fields inherited from PjIdBaseParam, each stored and returned unchanged
 * by plain accessors.
 */
package cn.dorbetec.zz.labor.ls.data;

import com.sytevio.wq.modules.work.data.PjIdBaseParam;

public class LaborSignData extends PjIdBaseParam {

    /**
     * Both ids are strings held as given, with no format checked here.
     */
    private String uuid;
    private String wkId;
    /**
     * Primitive int, so it reads 0 when never set; no codes for it are defined in this class.
     */
    private int electronicType;
    private String fileTemplateId;//电子合同模板Id
    private String mobile;//签名人手机号码

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getWkId() {
        return wkId;
    }

    public void setWkId(String wkId) {
        this.wkId = wkId;
    }

    public int getElectronicType() {
        return electronicType;
    }

    public void setElectronicType(int electronicType) {
        this.electronicType = electronicType;
    }

    public String getFileTemplateId() {
        return fileTemplateId;
    }

    public void setFileTemplateId(String fileTemplateId) {
        this.fileTemplateId = fileTemplateId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
