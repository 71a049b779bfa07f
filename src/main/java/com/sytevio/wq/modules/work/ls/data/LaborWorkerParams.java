/*
 * Gathers every field of one worker request into a ServiceParams subclass, which is filled through
 * setters and passed on as a request. Identity, contact, assignment and bank fields sit side by
 * side with no validation. Consistency is therefore left to whoever fills and receives the object,
 * for example an end date after the start date, or a team that belongs to the given company.
 */
package com.sytevio.wq.modules.work.ls.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

/**
 * A worker to add or edit: the identity card fields, company (cId), team (gId), work type and team role, bank card. Dates are milliseconds.
 */
public class LaborWorkerParams extends ServiceParams {

    private String name;
    private String pjId;
    /**
     * Boxed Integer, so an unset sex stays null instead of reading as code 0.
     */
    private Integer sex;
    private String nation;
    /**
     * Long, not long: null means no birthday was given, while 0 would be a real instant at the
     * epoch.
     */
    private Long birthday;
    private String address;
    private Long startDate;
    private Long endDate;
    private String issueAuthority;
    /**
     * Phone, card and account numbers are kept as String, which keeps leading zeros and any
     * non-digit characters that a numeric type would drop or reject.
     */
    private String phoneNo;
    private String timecard;
    private String idCard;
    private String cId;
    private String gId;
    private String professionId;
    /**
     * An Integer code, unlike professionId, which is text; null means no role was chosen.
     */
    private Integer teamRoleId;
    private String openingBank;
    private String bankAccount;

    public LaborWorkerParams() {
    }

    /**
     * Hands itype unchanged to the ServiceParams constructor; the no-argument form leaves it to
     * ServiceParams.
     */
    public LaborWorkerParams(Integer itype) {
        super(itype);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getTimecard() {
        return timecard;
    }

    public void setTimecard(String timecard) {
        this.timecard = timecard;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * getcId and getgId keep a lower-case letter after get, so JavaBeans naming derives the
     * properties cId and gId; a getCId getter would derive CId.
     */
    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getgId() {
        return gId;
    }

    public void setgId(String gId) {
        this.gId = gId;
    }

    public String getProfessionId() {
        return professionId;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public Integer getTeamRoleId() {
        return teamRoleId;
    }

    public void setTeamRoleId(Integer teamRoleId) {
        this.teamRoleId = teamRoleId;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}
