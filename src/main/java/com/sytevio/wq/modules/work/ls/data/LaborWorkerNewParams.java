package com.sytevio.wq.modules.work.ls.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

import java.io.Serializable;

/**
 * Request parameters for a labor worker record. Object fields stay null until set, but the byte
 * and int fields default to 0, so an unset value cannot be told apart from an explicit 0 on those
 * fields.
 */
public class LaborWorkerNewParams extends ServiceParams {

    /**
     * Result codes are kept as Integer constants: 1 means OK and 2 means error.
     */
    public static final Integer RESULT_OK = 1;
    public static final Integer RESULT_ERROR = 2;
    /**
     * Fixed key string. Anything looked up through this constant must have been written under
     * exactly the same text, so renaming it breaks that pairing.
     */
    public static final String SP_KEY = "SP_KEY_LABORWORKERNEWPARAMS";

    private String name;
    private String nation;
    private String sex;
    private String birthday;
    private String address;
    private String cardId;
    private String siningOrganization;
    private String validStartDate;
    private String validEndDate;

    private String pjId;
    private String cId;
    private String gId;
    private String workTypeId;

    /**
     * personType is a String, while workerPersonType and workerType are Integers. Keep these types
     * when mapping, because the fields are not interchangeable.
     */
    private String personType; // 人员类型（身份证，临时证件）
    private String phoneNum;
    private String openingBank;
    private String bankAccount;
    private String bankType;
    private String emergencyContactName;
    private String emergencyContactMobile;
    private String remark;
    /**
     * This is an Integer, so null means it was never set, which is distinct from any value that
     * was sent.
     */
    private Integer isTeamLeader;// 是否是班组长
    private String timecard;



    private Integer workerPersonType; // 人员种类（务工人员，)
    private Integer workerType; // 人员种类（普通工人,劳务带班)
    private String bankNumber;
    /**
     * These are primitive bytes. An unset value reads as 0, and only values from -128 to 127 fit.
     */
    private byte householdType; // 户口类型
    private byte education; // 学历
    private byte politicalStatus; // 政治面貌

    /**
     * The setter is setNfc and the getter is isNfc, so the bean property name is "nfc".
     */
    private boolean isNfc; // 是否是NFC



    public boolean isNfc() {
        return isNfc;
    }

    public void setNfc(boolean nfc) {
        isNfc = nfc;
    }





    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public byte getHouseholdType() {
        return householdType;
    }

    public void setHouseholdType(byte householdType) {
        this.householdType = householdType;
    }

    public byte getEducation() {
        return education;
    }

    public void setEducation(byte education) {
        this.education = education;
    }

    public byte getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPoliticalStatus(byte politicalStatus) {
        this.politicalStatus = politicalStatus;
    }






    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public boolean isSelectSelfie() {
        return isSelectSelfie;
    }

    public void setSelectSelfie(boolean selectSelfie) {
        isSelectSelfie = selectSelfie;
    }

    /**
     * This field is declared after its accessors. Because of the setSelectSelfie/isSelectSelfie
     * naming, its bean property is "selectSelfie".
     */
    private boolean isSelectSelfie; // 是否是自拍照片





    public String getValidStartDate() {
        return validStartDate;
    }

    public void setValidStartDate(String validStartDate) {
        this.validStartDate = validStartDate;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }



    public Integer getIsTeamLeader() {
        return isTeamLeader;
    }

    public void setIsTeamLeader(Integer isTeamLeader) {
        this.isTeamLeader = isTeamLeader;
    }







    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getSiningOrganization() {
        return siningOrganization;
    }

    public void setSiningOrganization(String siningOrganization) {
        this.siningOrganization = siningOrganization;
    }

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

    public String getWorkTypeId() {
        return workTypeId;
    }

    public void setWorkTypeId(String workTypeId) {
        this.workTypeId = workTypeId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public void setEmergencyContactMobile(String emergencyContactMobile) {
        this.emergencyContactMobile = emergencyContactMobile;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankType() {
        return bankType;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public String getEmergencyContactMobile() {
        return emergencyContactMobile;
    }

    public String getRemark() {
        return remark;
    }

    public String getTimecard() {
        return timecard;
    }

    public void setTimecard(String timecard) {
        this.timecard = timecard;
    }





    /**
     * Both constructors only delegate to ServiceParams. pkType is passed through unchanged.
     */
    public LaborWorkerNewParams() {
        super();
    }

    public LaborWorkerNewParams(Integer pkType) {
        super(pkType);
    }






































    /**
     * A serializable file entry that exposes public fields alongside accessors. The snake_case
     * field names carry into the accessor names, such as getFile_type and getFile_uuid.
     */
    public static class EpidemicWorkerFiles implements Serializable {

        /**
         * file_type defaults to 0 and file_uuid to null until they are set.
         */
        public int file_type;
        public String file_uuid;

        public int getFile_type() {
            return file_type;
        }

        public void setFile_type(int file_type) {
            this.file_type = file_type;
        }

        public String getFile_uuid() {
            return file_uuid;
        }

        public void setFile_uuid(String file_uuid) {
            this.file_uuid = file_uuid;
        }
    }
}
