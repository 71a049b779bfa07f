/*
 * Holds one project as a row of the worker_project table, keyed by the @Id field pjId. It carries
 * status, location, contract, bank and team fields, plus a member list, a nested WorkerGroup and
 * selection fields (checked, sType, selId). Four nested enums pair an int code with a display
 * label, or, in selType, with a code only, and each exposes its code through value(). Accessors
 * store and return values, lists and the WorkerGroup reference as given, with no validation.
 */
package cn.dorbetec.contactmodule.worker.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;
import java.util.List;

/**
 * A construction project of the user (the project list, details and the switch-project screens), kept in the local table.
 */
@Table(name = "worker_project")
public class WorkerProject extends BaseData {

    private static final long serialVersionUID = 1L;

    @Id
    private String pjId;
    /**
     * pjSaveType, msgCount and sType are primitive ints and read 0 until set, unlike the boxed
     * Integer fields, which read null.
     */
    private int pjSaveType;
    private String coId;
    private int msgCount;
    private String ccbimProjectId;
    /**
     * A boxed Integer, so null (no value) stays distinct from 0.
     */
    private Integer topOrderNum;
    private String title;
    private String mid;
    private String projectNo;
    private Integer projectStatus;
    private String dptName;
    private String address;
    /**
     * pointx and pointy are primitive doubles, so a project whose location was never set reads
     * 0.0, 0.0. That cannot be told apart from a real point at those coordinates.
     */
    private double pointx;
    private double pointy;
    private String projectLogo;
    private Integer projectType;
    private Integer investorId;
    private String winNumber;
    private String licenseKey;
    private Integer cost;
    private String contractNum;
    private String bankId;
    private String accountNumber;
    private Integer payDay;
    /**
     * bDate and eDate are boxed Longs, set independently of each other, and either may be null.
     */
    private Long bDate;
    private Long eDate;
    private String remarks;
    private String licensekeyPic;
    private String dpId;
    private String gCoId;
    private String departmentId;
    private Integer teamRoleId;
    /**
     * Stored and returned by reference, so a caller changing this list changes the project's
     * members. It is null until set.
     */
    private List<WorkerProjectMember> manList;
    private String prinName;
    /**
     * Primitive, so a new project starts unchecked. The getter is getChecked rather than
     * isChecked, which JavaBeans introspection also accepts for a boolean property.
     */
    private boolean checked;
    /**
     * Held by reference. Nothing in this class fills it from the group-related fields, so it stays
     * null unless a caller supplies one.
     */
    private WorkerGroup workerGroup;
    /**
     * Defaults to 0, which equals selType.PROJECT.value(), so a record whose sType was never set
     * carries the PROJECT code.
     */
    private int sType;
    private String selId;

    /** State of a project. */
    public enum enumActionType {
        /**
         * The labels read in progress, finished, deleted and permanently deleted. Codes run from 1
         * to 4, so each value() is ordinal() + 1. For example, FINISH.value() is 2 while
         * FINISH.ordinal() is 1, so storing ordinal() instead would shift every state down by one.
         */
        ON(1, "进行中"), FINISH(2, "已完成"), DELETED(3, "已删除"), REAL_DELETED(4, "彻底删除");

        /**
         * The int code. There is no reverse lookup, so turning a stored code back into a constant
         * means scanning values() for a matching value(). The same holds for each enum here.
         */
        private final int value;
        /**
         * Display text, returned unchanged by strName().
         */
        private final String strName;

        enumActionType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int value() {
            return value;
        }

        public String strName() {
            return strName;
        }
    }

    /** Investment type; investorId is its position counted from 1. */
    public enum enumInvestmentType {
        /**
         * The labels read government, state-owned enterprise, non-state-owned enterprise and
         * foreign investment. As in enumActionType, value() is ordinal() + 1, so FOREIGN gives 4.
         */
        GOVERNMENT(1, "政府投资"), NATION_BUSINESS(2, "国有企业投资"), NOT_NATION_BUSINESS(3, "非国有企业投资"), FOREIGN(4, "外资投资");

        private final int value;
        private final String strName;

        enumInvestmentType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int value() {
            return value;
        }

        public String strName() {
            return strName;
        }
    }

    /** Contract cost range; cost is its position counted from 1. */
    public enum enumCostType {
        /**
         * The labels read under 5 million, 5 to 10 million, 10 to 20 million and over 20 million,
         * written in units of ten thousand. They are display text only, and nothing here maps an
         * amount to a constant.
         */
        MILLION5(1, "500万以下"), MILLION510(2, "500万-1000万"), MILLION1020(3, "1000万-2000万"), MILLION20(4, "2000万以上");

        private final int value;
        private final String strName;

        enumCostType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int value() {
            return value;
        }

        public String strName() {
            return strName;
        }
    }

    /** What a selection row stands for (sType): a project or one of its groups. */
    public enum selType {
        /**
         * Unlike the other three enums, codes start at 0 here, so value() equals ordinal():
         * PROJECT is 0 and GROUP is 1.
         */
        PROJECT(0), GROUP(1);

        private final int value;

        selType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public int getPjSaveType() {
        return pjSaveType;
    }

    public void setPjSaveType(int pjSaveType) {
        this.pjSaveType = pjSaveType;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public String getCcbimProjectId() {
        return ccbimProjectId;
    }

    public void setCcbimProjectId(String ccbimProjectId) {
        this.ccbimProjectId = ccbimProjectId;
    }

    public Integer getTopOrderNum() {
        return topOrderNum;
    }

    public void setTopOrderNum(Integer topOrderNum) {
        this.topOrderNum = topOrderNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public Integer getProjectStatus() {
        return projectStatus;
    }

    public void setProjectStatus(Integer projectStatus) {
        this.projectStatus = projectStatus;
    }

    public String getDptName() {
        return dptName;
    }

    public void setDptName(String dptName) {
        this.dptName = dptName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getPointx() {
        return pointx;
    }

    public void setPointx(double pointx) {
        this.pointx = pointx;
    }

    public double getPointy() {
        return pointy;
    }

    public void setPointy(double pointy) {
        this.pointy = pointy;
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }

    public Integer getProjectType() {
        return projectType;
    }

    public void setProjectType(Integer projectType) {
        this.projectType = projectType;
    }

    public Integer getInvestorId() {
        return investorId;
    }

    public void setInvestorId(Integer investorId) {
        this.investorId = investorId;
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

    /**
     * Returns the boxed code. Unboxing a null cost into int throws NullPointerException.
     */
    public Integer getCost() {
        return cost;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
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
     * getbDate and geteDate keep the lower case after get, so JavaBeans introspection yields the
     * properties bDate and eDate, matching the fields.
     */
    public Long getbDate() {
        return bDate;
    }

    public void setbDate(Long bDate) {
        this.bDate = bDate;
    }

    public Long geteDate() {
        return eDate;
    }

    public void seteDate(Long eDate) {
        this.eDate = eDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getLicensekeyPic() {
        return licensekeyPic;
    }

    public void setLicensekeyPic(String licensekeyPic) {
        this.licensekeyPic = licensekeyPic;
    }

    public String getDpId() {
        return dpId;
    }

    public void setDpId(String dpId) {
        this.dpId = dpId;
    }

    /**
     * Uses the same lower-case convention, giving the bean property gCoId.
     */
    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public Integer getTeamRoleId() {
        return teamRoleId;
    }

    public void setTeamRoleId(Integer teamRoleId) {
        this.teamRoleId = teamRoleId;
    }

    public List<WorkerProjectMember> getManList() {
        return manList;
    }

    public void setManList(List<WorkerProjectMember> manList) {
        this.manList = manList;
    }

    public String getPrinName() {
        return prinName;
    }

    public void setPrinName(String prinName) {
        this.prinName = prinName;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public WorkerGroup getWorkerGroup() {
        return workerGroup;
    }

    public void setWorkerGroup(WorkerGroup workerGroup) {
        this.workerGroup = workerGroup;
    }

    /**
     * getsType and setsType follow the same convention for the property sType. Because it is a
     * plain int, it holds selType codes obtained through value(), not the enum constants
     * themselves.
     */
    public int getsType() {
        return sType;
    }

    public void setsType(int sType) {
        this.sType = sType;
    }

    public String getSelId() {
        return selId;
    }

    public void setSelId(String selId) {
        this.selId = selId;
    }
}
