package cn.dorbetec.machine.mm.machineaccount.contract.data;

import com.sytevio.wq.data.BaseData;

/**
 * 维保合同
 **/
public class ContractMaintenanceData extends BaseData {
    /**
     * Each field is a String or boxed Long, so it stays null until its setter runs. No setter here
     * validates or converts its argument.
     */
    private String contractUrls;//维保合同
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
    private String dimensionCost;//维保费用
    private String maintenancenUrls;//维保记录

    /**
     * @return 维保记录
     */
    public String getMaintenancenUrls() {
        return maintenancenUrls;
    }

    /**
     * @param maintenancenUrls 维保记录
     */
    public void setMaintenancenUrls(String maintenancenUrls) {
        this.maintenancenUrls = maintenancenUrls;
    }

    /**
     * @return 维保费用
     */
    public String getDimensionCost() {
        return dimensionCost;
    }

    /**
     * @param dimensionCost 维保费用
     */
    public void setDimensionCost(String dimensionCost) {
        this.dimensionCost = dimensionCost;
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
     * @return 维保合同
     */
    public String getContractUrls() {
        return contractUrls;
    }

    /**
     * @param contractUrls 维保合同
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
