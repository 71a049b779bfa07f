package cn.dorbetec.machine.mm.machineaccount.contract.data;

import com.sytevio.wq.data.BaseData;

/**
 * 出租合同
 **/
public class ContractRentoutData extends BaseData {
    /**
     * Each field is a String, Long or Integer, so it stays null until its setter runs. No setter
     * here validates, converts or range-checks its argument.
     */
    private String contractUrls;//出租合同
    private String protocolUrls;//安全协议
    private String licenseUrls;//营业执照
    private Long signDate;//签订时间
    /**
     * This is typed as String, not a number. Numeric use must parse it and handle null and
     * non-numeric text.
     */
    private String monthlyRent;//表格
    /**
     * payDate is a boxed Long like signDate. Either may be null, and unboxing a null throws
     * NullPointerException.
     */
    private Long payDate;//合同期时间
    /**
     * Unlike the record fields that follow, this one is a String, not an Integer.
     */
    private String leaseRecord;//租赁记录
    /**
     * From runRecord through licence every field is an Integer. A null means it was never set. Any
     * other value is stored exactly as passed, and nothing here limits its range.
     */
    private Integer runRecord;//运行记录
    private Integer faultRecord;//故障记录

    /**
     * These Integer fields continue the runRecord group with the same null rule. The blank lines
     * only separate them for reading.
     */
    private Integer transformationRecord;//改造记录
    private Integer maintenanceRecord;//维护/保养记录
    private Integer inspectRecord;//检查记录
    private Integer inspectionReport;//检测报告
    private Integer certificateProof;//合格证书（3C）

    private Integer recordProof;//备案证明
    private Integer instruction;//使用说明书
    private Integer testProof;//调试报告
    private Integer certificate;//安装合格证书
    private Integer licence;//电梯使用证
    /**
     * This is a String again, unlike the Integer fields just above it. It is stored as given and
     * never parsed here.
     */
    private String dataFileUrls;//相关资料文件

    /**
     * @return 电梯使用证
     */
    public Integer getLicence() {
        return licence;
    }

    /**
     * @param licence 电梯使用证
     */
    public void setLicence(Integer licence) {
        this.licence = licence;
    }

    /**
     * @return 安装合格证书
     */
    public Integer getCertificate() {
        return certificate;
    }

    /**
     * @param certificate 安装合格证书
     */
    public void setCertificate(Integer certificate) {
        this.certificate = certificate;
    }

    /**
     * @return 调试报告
     */
    public Integer getTestProof() {
        return testProof;
    }

    /**
     * @param testProof 调试报告
     */
    public void setTestProof(Integer testProof) {
        this.testProof = testProof;
    }

    /**
     * @return 使用说明书
     */
    public Integer getInstruction() {
        return instruction;
    }

    /**
     * @param instruction 使用说明书
     */
    public void setInstruction(Integer instruction) {
        this.instruction = instruction;
    }

    /**
     * @return 备案证明
     */
    public Integer getRecordProof() {
        return recordProof;
    }

    /**
     * @param recordProof 备案证明
     */
    public void setRecordProof(Integer recordProof) {
        this.recordProof = recordProof;
    }

    /**
     * @return 合格证书（3C）
     */
    public Integer getCertificateProof() {
        return certificateProof;
    }

    /**
     * @param certificateProof 合格证书（3C）
     */
    public void setCertificateProof(Integer certificateProof) {
        this.certificateProof = certificateProof;
    }

    /**
     * @return 检测报告
     */
    public Integer getInspectionReport() {
        return inspectionReport;
    }

    /**
     * @param inspectionReport 检测报告
     */
    public void setInspectionReport(Integer inspectionReport) {
        this.inspectionReport = inspectionReport;
    }

    /**
     * @return 检查记录
     */
    public Integer getInspectRecord() {
        return inspectRecord;
    }

    /**
     * @param inspectRecord 检查记录
     */
    public void setInspectRecord(Integer inspectRecord) {
        this.inspectRecord = inspectRecord;
    }

    /**
     * @return 维护/保养记录
     */
    public Integer getMaintenanceRecord() {
        return maintenanceRecord;
    }

    /**
     * @param maintenanceRecord 维护/保养记录
     */
    public void setMaintenanceRecord(Integer maintenanceRecord) {
        this.maintenanceRecord = maintenanceRecord;
    }

    /**
     * @return 改造记录
     */
    public Integer getTransformationRecord() {
        return transformationRecord;
    }

    /**
     * @param transformationRecord 改造记录
     */
    public void setTransformationRecord(Integer transformationRecord) {
        this.transformationRecord = transformationRecord;
    }

    /**
     * @return 故障记录
     */
    public Integer getFaultRecord() {
        return faultRecord;
    }

    /**
     * @param faultRecord 故障记录
     */
    public void setFaultRecord(Integer faultRecord) {
        this.faultRecord = faultRecord;
    }

    /**
     * @return 运行记录
     */
    public Integer getRunRecord() {
        return runRecord;
    }

    /**
     * @param runRecord 运行记录
     */
    public void setRunRecord(Integer runRecord) {
        this.runRecord = runRecord;
    }

    /**
     * @return 租赁记录
     */
    public String getLeaseRecord() {
        return leaseRecord;
    }

    /**
     * @param leaseRecord 租赁记录
     */
    public void setLeaseRecord(String leaseRecord) {
        this.leaseRecord = leaseRecord;
    }

    /**
     * @return 表格
     */
    public String getMonthlyRent() {
        return monthlyRent;
    }

    /**
     * @param monthlyRent 表格
     */
    public void setMonthlyRent(String monthlyRent) {
        this.monthlyRent = monthlyRent;
    }

    /**
     * @return 合同期时间
     */
    public Long getPayDate() {
        return payDate;
    }

    /**
     * @param payDate 合同期时间
     */
    public void setPayDate(Long payDate) {
        this.payDate = payDate;
    }

    /**
     * @return 签订时间
     */
    public Long getSignDate() {
        return signDate;
    }

    /**
     * @param signDate 签订时间
     */
    public void setSignDate(Long signDate) {
        this.signDate = signDate;
    }

    /**
     * @return 安全协议
     */
    public String getProtocolUrls() {
        return protocolUrls;
    }

    /**
     * @param protocolUrls 安全协议
     */
    public void setProtocolUrls(String protocolUrls) {
        this.protocolUrls = protocolUrls;
    }

    /**
     * @return 出租合同
     */
    public String getContractUrls() {
        return contractUrls;
    }

    /**
     * @param contractUrls 出租合同
     */
    public void setContractUrls(String contractUrls) {
        this.contractUrls = contractUrls;
    }

    /**
     * @return 营业执照
     */
    public String getLicenseUrls() {
        return licenseUrls;
    }

    /**
     * @param licenseUrls 营业执照
     */
    public void setLicenseUrls(String licenseUrls) {
        this.licenseUrls = licenseUrls;
    }

    /**
     * @return 相关资料文件
     */
    public String getDataFileUrls() {
        return dataFileUrls;
    }

    /**
     * @param dataFileUrls 相关资料文件
     */
    public void setDataFileUrls(String dataFileUrls) {
        this.dataFileUrls = dataFileUrls;
    }
}
