package cn.dorbetec.machine.mm.machineaccount.contract.data;

import com.sytevio.wq.data.BaseData;

/**
 * 安装合同
 **/
public class ContractInstallationData extends BaseData {
    /**
     * Each field is a String or boxed Long, so it stays null until its setter runs. No setter here
     * validates or converts its argument.
     */
    private String contractUrls;//安装合同
    private String protocolUrls;//安全协议
    private String licenseUrls;//营业执照
    /**
     * This is a boxed Long and may be null, so check it before unboxing.
     */
    private Long signDate;//签订时间
    /**
     * The cost is held as text, not a number. Any arithmetic must parse it first and cope with
     * null or non-numeric values.
     */
    private String dismantlingCost;//拆卸费用
    private String installDownUrls;//安装拆卸报告

    /**
     * @return 安装拆卸报告
     */
    public String getInstallDownUrls() {
        return installDownUrls;
    }

    /**
     * @param installDownUrls 安装拆卸报告
     */
    public void setInstallDownUrls(String installDownUrls) {
        this.installDownUrls = installDownUrls;
    }

    /**
     * @return 拆卸费用
     */
    public String getDismantlingCost() {
        return dismantlingCost;
    }

    /**
     * @param dismantlingCost 拆卸费用
     */
    public void setDismantlingCost(String dismantlingCost) {
        this.dismantlingCost = dismantlingCost;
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
     * @return 安装合同
     */
    public String getContractUrls() {
        return contractUrls;
    }

    /**
     * @param contractUrls 安装合同
     */
    public void setContractUrls(String contractUrls) {
        this.contractUrls = contractUrls;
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
}
