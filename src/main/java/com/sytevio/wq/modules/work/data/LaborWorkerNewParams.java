/*
 * Gathers the details of a worker: identity-card data, several string ids, bank and
 * emergency-contact details, image and file uuids, household, education and political codes, NFC
 * data, and epidemic-health and vaccination records. Each field is only stored and returned
 * through a getter and setter, with no validation, conversion or cross-field check, so values
 * reach whatever reads this object exactly as the caller set them. Fields never set read back as
 * null, or as 0 or false for the primitive int, byte and boolean ones. The nested
 * EpidemicWorkerFiles type pairs a file type code with a file uuid.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

import java.io.Serializable;
import java.util.Map;

public class LaborWorkerNewParams extends ServiceParams {

    /**
     * Boxed Integer result codes 1 and 2; compare them with equals or after unboxing, because ==
     * between two Integer objects compares references rather than values.
     */
    public static final Integer RESULT_OK = 1;
    public static final Integer RESULT_ERROR = 2;
    /**
     * Public string key constant; this class only declares it and never reads it.
     */
    public static final String SP_KEY = "SP_KEY_LABORWORKERNEWPARAMS";

    /**
     * Identity-card fields, dates included, are plain strings stored as given, so their format is
     * whatever the caller supplies; nothing here parses or checks them.
     */
    private String name;
    private String nation;
    private String sex;
    private String birthday;
    private String address;
    private String cardId;
    private String siningOrganization;
    private String validStartDate;
    private String validEndDate;

    /**
     * String ids stored as given; cId and gId have accessors named getcId/setcId and
     * getgId/setgId, keeping the lowercase letter after get and set.
     */
    private String pjId;
    private String cId;
    private String gId;
    private String workTypeId;

    /**
     * personType is free text, while workerPersonType and workerType below are Integer codes.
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
     * Images are referenced by uuid strings, not held as image data; each stays null until its
     * setter is called.
     */
    private String frontIdCardImageUuid;
    private String backIdCardImageUuid;
    private String faceImageUuid;
    private String headImageInCardUuid; // 卡中的人脸
    /**
     * Integer rather than int, so null means never set and differs from any code; its getter is
     * getIsTeamLeader, not isTeamLeader.
     */
    private Integer isTeamLeader;// 是否是班组长
    private String timecard;
    /**
     * Nullable Integer, unlike epidemicHealthCode further down, which is an int and reads 0 until
     * set.
     */
    private Integer healthCode;// 是否办理健康证

    /**
     * One String for several uuids; the separator or encoding is chosen by whoever fills it, as
     * this class never splits it.
     */
    private String workerContractForm; // 工人合同 uuid集合

    private String salaryCredentialUUID;// 工资单

    /**
     * Like workerContractForm, a single String stored unchanged.
     */
    private String fileUrls;
    /**
     * Nullable Integer codes; no range is enforced.
     */
    private Integer workerPersonType; // 人员种类（务工人员，)
    private Integer workerType; // 人员种类（普通工人,劳务带班)
    private String bankNumber;
    private String healthCodePhoto;
    /**
     * Byte codes default to 0 when never set, so an unset value cannot be told apart from an
     * explicit 0, and only -128 to 127 fit; a caller must write setEducation((byte) 3), since an
     * int literal is not narrowed to byte in a method argument.
     */
    private byte householdType; // 户口类型
    private byte education; // 学历
    private byte politicalStatus; // 政治面貌

    /**
     * The pair isNfc()/setNfc follows boolean bean naming, so the property is nfc; the flag is
     * false until set.
     */
    private boolean isNfc; // 是否是NFC
    private String nfcId; // NFC id

    /**
     * nfcId and isNfc are independent; setting one does not change the other.
     */
    public String getNfcId() {
        return nfcId;
    }

    public void setNfcId(String nfcId) {
        this.nfcId = nfcId;
    }

    public boolean isNfc() {
        return isNfc;
    }

    public void setNfc(boolean nfc) {
        isNfc = nfc;
    }

    public Integer getWorkerPersonType() {
        return workerPersonType;
    }

    public void setWorkerPersonType(Integer workerPersonType) {
        this.workerPersonType = workerPersonType;
    }

    public Integer getWorkerType() {
        return workerType;
    }

    public void setWorkerType(Integer workerType) {
        this.workerType = workerType;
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

    public String getSalaryCredentialUUID() {
        return salaryCredentialUUID;
    }

    public void setSalaryCredentialUUID(String salaryCredentialUUID) {
        this.salaryCredentialUUID = salaryCredentialUUID;
    }

    public String getWorkerContractForm() {
        return workerContractForm;
    }

    public void setWorkerContractForm(String workerContractForm) {
        this.workerContractForm = workerContractForm;
    }

    /**
     * Vaccination dates are plain strings with no check that later doses follow earlier ones.
     */
    private String firstInoculationDate;
    private String secondInoculationDate;
    private String thirdInoculationDate;
    private String fourthInoculationDate;
    /**
     * setUuidMap keeps the caller's map object itself, so later changes to that map show through
     * getUuidMap, and null is stored as is.
     */
    private Map<String, String> uuidMap;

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
     * Declared after its accessors, which Java allows; it starts false, so isSelectSelfie()
     * returns false until setSelectSelfie is called.
     */
    private boolean isSelectSelfie; // 是否是自拍照片

    public Map<String, String> getUuidMap() {
        return uuidMap;
    }

    public void setUuidMap(Map<String, String> uuidMap) {
        this.uuidMap = uuidMap;
    }

    public String getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(String fileUrls) {
        this.fileUrls = fileUrls;
    }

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

    public String getHeadImageInCardUuid() {
        return headImageInCardUuid;
    }

    public void setHeadImageInCardUuid(String headImageInCardUuid) {
        this.headImageInCardUuid = headImageInCardUuid;
    }

    public Integer getIsTeamLeader() {
        return isTeamLeader;
    }

    public void setIsTeamLeader(Integer isTeamLeader) {
        this.isTeamLeader = isTeamLeader;
    }

    public String getFrontIdCardImageUuid() {
        return frontIdCardImageUuid;
    }

    public void setFrontIdCardImageUuid(String frontIdCardImageUuid) {
        this.frontIdCardImageUuid = frontIdCardImageUuid;
    }

    public String getBackIdCardImageUuid() {
        return backIdCardImageUuid;
    }

    public void setBackIdCardImageUuid(String backIdCardImageUuid) {
        this.backIdCardImageUuid = backIdCardImageUuid;
    }

    public String getFaceImageUuid() {
        return faceImageUuid;
    }

    public void setFaceImageUuid(String faceImageUuid) {
        this.faceImageUuid = faceImageUuid;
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

    public String getHealthCodePhoto() {
        return healthCodePhoto;
    }

    public void setHealthCodePhoto(String healthCodePhoto) {
        this.healthCodePhoto = healthCodePhoto;
    }

    public Integer getHealthCode() { return healthCode; }

    public void setHealthCode(Integer healthCode) { this.healthCode = healthCode; }

    /**
     * Both constructors only delegate to ServiceParams; pkType is passed through unchanged and
     * every field of this class starts at its default.
     */
    public LaborWorkerNewParams() {
        super();
    }

    public LaborWorkerNewParams(Integer pkType) {
        super(pkType);
    }

    public String getEpidemicFiles() {
        return epidemicFiles;
    }

    public void setEpidemicFiles(String epidemicFiles) {
        this.epidemicFiles = epidemicFiles;
    }

    /**
     * Returns a primitive int, so an unset value reads 0; the same holds for travelCard, nuclein,
     * vaccines and isRiskArea.
     */
    public int getEpidemicHealthCode() {
        return epidemicHealthCode;
    }

    public void setEpidemicHealthCode(int epidemicHealthCode) {
        this.epidemicHealthCode = epidemicHealthCode;
    }

    public String getHealthRecordDate() {
        return healthRecordDate;
    }

    public void setHealthRecordDate(String healthRecordDate) {
        this.healthRecordDate = healthRecordDate;
    }

    public int getTravelCard() {
        return travelCard;
    }

    public void setTravelCard(int travelCard) {
        this.travelCard = travelCard;
    }

    public String getTravelCardDate() {
        return travelCardDate;
    }

    public void setTravelCardDate(String travelCardDate) {
        this.travelCardDate = travelCardDate;
    }

    public String getTrip() {
        return trip;
    }

    public void setTrip(String trip) {
        this.trip = trip;
    }

    public int getNuclein() {
        return nuclein;
    }

    public void setNuclein(int nuclein) {
        this.nuclein = nuclein;
    }

    public String getNucleinStartDate() {
        return nucleinStartDate;
    }

    public void setNucleinStartDate(String nucleinStartDate) {
        this.nucleinStartDate = nucleinStartDate;
    }

    public String getNucleinEndDate() {
        return nucleinEndDate;
    }

    public void setNucleinEndDate(String nucleinEndDate) {
        this.nucleinEndDate = nucleinEndDate;
    }

    public int getVaccines() {
        return vaccines;
    }

    public void setVaccines(int vaccines) {
        this.vaccines = vaccines;
    }

    public String getFirstInoculationDate() {
        return firstInoculationDate;
    }

    public void setFirstInoculationDate(String firstInoculationDate) {
        this.firstInoculationDate = firstInoculationDate;
    }

    public String getSecondInoculationDate() {
        return secondInoculationDate;
    }

    public void setSecondInoculationDate(String secondInoculationDate) {
        this.secondInoculationDate = secondInoculationDate;
    }

    public String getThirdInoculationDate() {
        return thirdInoculationDate;
    }

    public void setThirdInoculationDate(String thirdInoculationDate) {
        this.thirdInoculationDate = thirdInoculationDate;
    }

    public String getFourthInoculationDate() {
        return fourthInoculationDate;
    }

    public void setFourthInoculationDate(String fourthInoculationDate) {
        this.fourthInoculationDate = fourthInoculationDate;
    }

    public int getIsRiskArea() {
        return isRiskArea;
    }

    /**
     * An int accessor named with the getIs/setIs prefix, unlike the is-prefixed boolean accessors
     * elsewhere in the class.
     */
    public void setIsRiskArea(int isRiskArea) {
        this.isRiskArea = isRiskArea;
    }

    /**
     * Declared after their accessors; epidemicFiles is a single String stored unchanged.
     */
    private String epidemicFiles;
    /**
     * These int fields have no null state; 0 is both the default and a possible real value.
     */
    private int epidemicHealthCode;

    private String healthRecordDate;

    private int travelCard;

    private String travelCardDate;

    private String trip;

    /**
     * nuclein is an int code with a start and an end date as strings; nothing checks that the
     * start comes before the end.
     */
    private int nuclein;
    private String nucleinStartDate;
    private String nucleinEndDate;

    private int vaccines;
    private int isRiskArea;

    /**
     * Static nested type, so it can be created without an outer LaborWorkerNewParams; it declares
     * no serialVersionUID, so Java serialization computes one from the class shape and changing
     * its fields changes that id.
     */
    public static class EpidemicWorkerFiles implements Serializable {

        /**
         * Fields are public and also have accessors, so direct writes and setters change the same
         * values; the snake_case names carry into getFile_type and getFile_uuid.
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
