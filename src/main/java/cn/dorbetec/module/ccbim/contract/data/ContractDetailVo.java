/*
 * Holds the detail of one contract: its name, type name and type, amount, signing date and
 * company, duration, status, attached files, paid percentage, id, update time, updating member id
 * and project id. Every field is exposed through a plain getter and setter that stores or returns
 * the value unchanged, with no validation or conversion.
 */
package cn.dorbetec.module.ccbim.contract.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class ContractDetailVo extends BaseData {
    private String contractName;
    private String contractTypename;
    /**
     * contractAmount and signingDate are kept as Strings. No number or date parsing happens here,
     * so any arithmetic or comparison needs a conversion first.
     */
    private String contractAmount;
    private String signingDate;
    private String signingCompany;
    private String duration;
    /**
     * status is a boxed Integer and is null when unset. Comparing it with == against another
     * Integer compares references outside the small cached range, so use equals, or unbox after a
     * null check.
     */
    private Integer status;
    /**
     * The files list is stored and returned by reference, so edits made through either side show
     * up in this object.
     */
    private List<ContractFileData> files;
    /**
     * paidPercent and updateTime are boxed too and can be null.
     */
    private Double paidPercent;
    private String id;
    private Long updateTime;
    private String contractType;
    private String updateMemberId;
    private String projectId;

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getContractTypename() {
        return contractTypename;
    }

    public void setContractTypename(String contractTypename) {
        this.contractTypename = contractTypename;
    }

    public String getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(String contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getSigningDate() {
        return signingDate;
    }

    public void setSigningDate(String signingDate) {
        this.signingDate = signingDate;
    }

    public String getSigningCompany() {
        return signingCompany;
    }

    public void setSigningCompany(String signingCompany) {
        this.signingCompany = signingCompany;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<ContractFileData> getFiles() {
        return files;
    }

    public void setFiles(List<ContractFileData> files) {
        this.files = files;
    }

    public Double getPaidPercent() {
        return paidPercent;
    }

    public void setPaidPercent(Double paidPercent) {
        this.paidPercent = paidPercent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getUpdateMemberId() {
        return updateMemberId;
    }

    public void setUpdateMemberId(String updateMemberId) {
        this.updateMemberId = updateMemberId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

}
