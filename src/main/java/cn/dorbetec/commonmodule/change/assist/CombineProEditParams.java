/*
 * Holds one project's fields for an add or edit request, on top of ServiceParams, which the itype
 * constructor gives the request type. Every field is a reference type, so a field never set stays
 * null, which is not the same as 0 or an empty string. The class is only fields and their
 * accessors; callers fill the ones they need and hand the object on as the request.
 */
package cn.dorbetec.commonmodule.change.assist;

import com.sytevio.wq.component.utils.request.ServiceParams;

/**
 * The fields of a project that is added or edited (ContactRequestType.PM_ADD / PM_EDIT); they are
 * sent as the request's form fields.
 */
public class CombineProEditParams extends ServiceParams {

    /**
     * Fixed so that adding or removing fields does not change the id the JVM would otherwise
     * compute, which would make earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves the request type to whatever ServiceParams sets by default.
     */
    public CombineProEditParams() {
    }

    /**
     * Hands the request type to ServiceParams.
     */
    public CombineProEditParams(Integer itype) {
        super(itype);
    }

    private String pjId;
    private String title;
    private String memberId;
    private String departmentId;
    private String address;
    /**
     * Boxed Double values, so a project without these values keeps them null instead of 0.0.
     */
    private Double pointx;
    private Double pointy;
    private String locus;
    private Integer status;
    private Integer projectType;
    private Integer investmentType;
    /**
     * Integer, so only whole numbers fit; a value with a fraction has to be rounded by the caller
     * before it is set.
     */
    private Integer cost;
    private String winNumber;
    private String licenseKey;
    private String licenseKeyPic;
    private String contractNum;
    private String bankId;
    private String accountNumber;
    /**
     * Boxed like the other numeric fields; null means not given.
     */
    private Integer payDay;
    /**
     * Long values; null means the date was not given.
     */
    private Long bDate;
    private Long eDate;
    private String remark;
    private String projectLogo;

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getPointx() {
        return pointx;
    }

    public void setPointx(Double pointx) {
        this.pointx = pointx;
    }

    public Double getPointy() {
        return pointy;
    }

    public void setPointy(Double pointy) {
        this.pointy = pointy;
    }

    public String getLocus() {
        return locus;
    }

    public void setLocus(String locus) {
        this.locus = locus;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getProjectType() {
        return projectType;
    }

    public void setProjectType(Integer projectType) {
        this.projectType = projectType;
    }

    public Integer getInvestmentType() {
        return investmentType;
    }

    public void setInvestmentType(Integer investmentType) {
        this.investmentType = investmentType;
    }

    public Integer getCost() {
        return cost;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public String getWinNumber() {
        return winNumber;
    }

    public void setWinNumber(String winNumber) {
        this.winNumber = winNumber;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public String getLicenseKeyPic() {
        return licenseKeyPic;
    }

    public void setLicenseKeyPic(String licenseKeyPic) {
        this.licenseKeyPic = licenseKeyPic;
    }

    public String getContractNum() {
        return contractNum;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Integer getPayDay() {
        return payDay;
    }

    public void setPayDay(Integer payDay) {
        this.payDay = payDay;
    }

    /**
     * The lowercase letter after get matches the field name; renaming it to getBDate would change
     * the property name that getter-based tools derive from it.
     */
    public Long getbDate() {
        return bDate;
    }

    public void setbDate(Long bDate) {
        this.bDate = bDate;
    }

    /**
     * Same naming as getbDate: getter and setter keep the field's lowercase first letter.
     */
    public Long geteDate() {
        return eDate;
    }

    public void seteDate(Long eDate) {
        this.eDate = eDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    /**
     * The last setter; any new field needs its own accessor pair here to be set from outside.
     */
    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }}
