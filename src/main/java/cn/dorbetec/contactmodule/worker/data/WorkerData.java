/*
 * Holds one worker as a row of the worker_data table, keyed by the @Id field wkId. It carries
 * identity, contact, dormitory, health-check, insurance, bank and employment fields, all behind
 * plain accessors that store and return values as given. Two nested Serializable holders carry the
 * epidemic-prevention state and its attachment list, reached through workerEpidemicInfo. The
 * static getWkById is the only method with logic: it asks the application singleton's database
 * utility for the row with a given wkId, and returns null early when the key, the singleton or the
 * utility is missing.
 */
package cn.dorbetec.contactmodule.worker.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import cn.dorbetec.contactmodule.contact.data.SelData;
import java.util.List;

/**
 * A worker of a project (labour management), kept in the local table.
 */
@Table(name = "worker_data")
public class WorkerData extends SelData {

    /**
     * Fixed at 1L. When instances go through Java serialization, this value is compared on
     * reading, so changing it makes copies written before the change fail to load.
     */
    private static final long serialVersionUID = 1L;

    private String idCard;
    /**
     * A boxed Long, like startDate, endDate and lastTestDate, so null means no value. Unboxing a
     * null one into a long throws NullPointerException.
     */
    private Long birthday;
    /**
     * A boxed Integer, as are the other numeric codes here (personVerify, education, bloodType,
     * workerType and so on). Null stays distinct from 0, and code that unboxes a null one into int
     * throws NullPointerException.
     */
    private Integer sex;
    private String mName;
    private String name;
    private String workerId;
    @Id
    private String wkId;
    private String pfName;
    private String workerPhoto;
    private String groupName;
    private String cooperatorName;
    private Integer personVerify;
    private String proId;
    private String mid;
    /**
     * Primitive, so a new record starts unchecked (false). isChecked uses the JavaBeans is-prefix
     * that is allowed for boolean properties.
     */
    private boolean checked;
    private String gId;
    private String workerName;
    private String workerOtherInfo;
    private String householdType;
    /** Epidemic-prevention state (health code, trip card, nucleic test, vaccines) and its files */
    private WorkerEpidemicInfo workerEpidemicInfo;
    private String desensitization;
    private String joinId;
    private String salaryCredentialUUID;
    private String salaryCredentialFile;
    private String contractFileFirst;
    /**
     * Also a primitive boolean, so it stays false until setTraining(true) is called.
     */
    private boolean training;
    private Integer roleId;
    private String mobile;
    private String timecard;
    private String aNumber;
    private Integer dormitoryType;
    private String comment;
    /**
     * A primitive int, so it reads 0 when never set, unlike the boxed Integer fields, which read
     * null.
     */
    private int istest;
    private String bedNumber;
    private String dormitoryAddress;
    private String emergencyContactName;
    private String emergencyContactMobile;
    private Integer education;
    private Integer politicalStatus;
    private Long lastTestDate;
    /**
     * The body measures from height through bloodSugarValue, like bloodPressure, are kept as
     * Strings, so no unit or number format is enforced here. Any arithmetic or comparison has to
     * parse them first.
     */
    private String height;
    private String weight;
    private String heartRate;
    private String systolicPressure;
    private String healthNote;
    private String diastolicPressure;
    private String bloodOxygen;
    private String bloodSugarValue;
    /**
     * These is-prefixed fields are Integer, not boolean, so their getters are getIsContainAlcohol
     * and so on rather than is-getters. Null is possible alongside whatever codes are stored.
     */
    private Integer isContainAlcohol;
    private Integer isMedicalHistory;
    private Integer isBuyInsurence;
    private Integer isMedicalInsurance;
    private Integer isEndowmentInsurance;
    private Integer isConstructionMedical;
    private Integer bloodType;
    /**
     * The element type is Object, so nothing here constrains what the list holds. The setter keeps
     * the caller's list itself and the getter hands that same list back, so a change made through
     * either reference shows up in this record.
     */
    private List<Object> examinationFiles;
    private String nation;
    private String censusRegister;
    /**
     * startDate and endDate are boxed Longs set independently of each other, so either or both may
     * be null.
     */
    private Long startDate;
    private Long endDate;
    private Integer issueAuthority;
    private Integer workerType;
    private String cpId;
    private String mNo;
    private String idphotoScan;
    private String idphotoScan2;
    private String bank;
    private String bankNumber;
    private Integer bankType;
    private String address;
    private String gCoId;
    /** 1 while the worker is in the project; the local searches filter on it */
    private Integer status;
    private String coId;
    private String bloodPressure;
    private String managerId;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    /**
     * Named getmName, not getMName. JavaBeans introspection decapitalizes the text after get, so
     * getmName yields the property mName, matching the field. getMName would yield MName instead,
     * because its first two letters are upper case.
     */
    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public String getWkId() {
        return wkId;
    }

    public void setWkId(String wkId) {
        this.wkId = wkId;
    }

    public String getPfName() {
        return pfName;
    }

    public void setPfName(String pfName) {
        this.pfName = pfName;
    }

    public String getWorkerPhoto() {
        return workerPhoto;
    }

    public void setWorkerPhoto(String workerPhoto) {
        this.workerPhoto = workerPhoto;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCooperatorName() {
        return cooperatorName;
    }

    public void setCooperatorName(String cooperatorName) {
        this.cooperatorName = cooperatorName;
    }

    public Integer getPersonVerify() {
        return personVerify;
    }

    public void setPersonVerify(Integer personVerify) {
        this.personVerify = personVerify;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Uses the same lower-case naming as getmName, giving the bean property gId.
     */
    public String getgId() {
        return gId;
    }

    public void setgId(String gId) {
        this.gId = gId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getWorkerOtherInfo() {
        return workerOtherInfo;
    }

    public void setWorkerOtherInfo(String workerOtherInfo) {
        this.workerOtherInfo = workerOtherInfo;
    }

    public String getHouseholdType() {
        return householdType;
    }

    public void setHouseholdType(String householdType) {
        this.householdType = householdType;
    }

    public String getDesensitization() {
        return desensitization;
    }

    public void setDesensitization(String desensitization) {
        this.desensitization = desensitization;
    }

    public String getJoinId() {
        return joinId;
    }

    public void setJoinId(String joinId) {
        this.joinId = joinId;
    }

    public String getSalaryCredentialUUID() {
        return salaryCredentialUUID;
    }

    public void setSalaryCredentialUUID(String salaryCredentialUUID) {
        this.salaryCredentialUUID = salaryCredentialUUID;
    }

    public String getSalaryCredentialFile() {
        return salaryCredentialFile;
    }

    public void setSalaryCredentialFile(String salaryCredentialFile) {
        this.salaryCredentialFile = salaryCredentialFile;
    }

    public String getContractFileFirst() {
        return contractFileFirst;
    }

    public void setContractFileFirst(String contractFileFirst) {
        this.contractFileFirst = contractFileFirst;
    }

    public boolean isTraining() {
        return training;
    }

    public void setTraining(boolean training) {
        this.training = training;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTimecard() {
        return timecard;
    }

    public void setTimecard(String timecard) {
        this.timecard = timecard;
    }

    /**
     * Uses the same lower-case naming, giving the bean property aNumber.
     */
    public String getaNumber() {
        return aNumber;
    }

    public void setaNumber(String aNumber) {
        this.aNumber = aNumber;
    }

    public Integer getDormitoryType() {
        return dormitoryType;
    }

    public void setDormitoryType(Integer dormitoryType) {
        this.dormitoryType = dormitoryType;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Returns an int, never null, so a missing value cannot be told apart from a stored 0.
     */
    public int getIstest() {
        return istest;
    }

    public void setIstest(int istest) {
        this.istest = istest;
    }

    public String getBedNumber() {
        return bedNumber;
    }

    public void setBedNumber(String bedNumber) {
        this.bedNumber = bedNumber;
    }

    public String getDormitoryAddress() {
        return dormitoryAddress;
    }

    public void setDormitoryAddress(String dormitoryAddress) {
        this.dormitoryAddress = dormitoryAddress;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public String getEmergencyContactMobile() {
        return emergencyContactMobile;
    }

    public void setEmergencyContactMobile(String emergencyContactMobile) {
        this.emergencyContactMobile = emergencyContactMobile;
    }

    public Integer getEducation() {
        return education;
    }

    public void setEducation(Integer education) {
        this.education = education;
    }

    public Integer getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPoliticalStatus(Integer politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public Long getLastTestDate() {
        return lastTestDate;
    }

    public void setLastTestDate(Long lastTestDate) {
        this.lastTestDate = lastTestDate;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public String getSystolicPressure() {
        return systolicPressure;
    }

    public void setSystolicPressure(String systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public String getHealthNote() {
        return healthNote;
    }

    public void setHealthNote(String healthNote) {
        this.healthNote = healthNote;
    }

    public String getDiastolicPressure() {
        return diastolicPressure;
    }

    public void setDiastolicPressure(String diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public String getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(String bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public String getBloodSugarValue() {
        return bloodSugarValue;
    }

    public void setBloodSugarValue(String bloodSugarValue) {
        this.bloodSugarValue = bloodSugarValue;
    }

    public Integer getIsContainAlcohol() {
        return isContainAlcohol;
    }

    public void setIsContainAlcohol(Integer isContainAlcohol) {
        this.isContainAlcohol = isContainAlcohol;
    }

    public Integer getIsMedicalHistory() {
        return isMedicalHistory;
    }

    public void setIsMedicalHistory(Integer isMedicalHistory) {
        this.isMedicalHistory = isMedicalHistory;
    }

    public Integer getIsBuyInsurence() {
        return isBuyInsurence;
    }

    public void setIsBuyInsurence(Integer isBuyInsurence) {
        this.isBuyInsurence = isBuyInsurence;
    }

    public Integer getIsMedicalInsurance() {
        return isMedicalInsurance;
    }

    public void setIsMedicalInsurance(Integer isMedicalInsurance) {
        this.isMedicalInsurance = isMedicalInsurance;
    }

    public Integer getIsEndowmentInsurance() {
        return isEndowmentInsurance;
    }

    public void setIsEndowmentInsurance(Integer isEndowmentInsurance) {
        this.isEndowmentInsurance = isEndowmentInsurance;
    }

    public Integer getIsConstructionMedical() {
        return isConstructionMedical;
    }

    public void setIsConstructionMedical(Integer isConstructionMedical) {
        this.isConstructionMedical = isConstructionMedical;
    }

    public Integer getBloodType() {
        return bloodType;
    }

    public void setBloodType(Integer bloodType) {
        this.bloodType = bloodType;
    }

    public List<Object> getExaminationFiles() {
        return examinationFiles;
    }

    /**
     * Keeps the passed list itself. Passing null clears the field, and getExaminationFiles then
     * returns null.
     */
    public void setExaminationFiles(List<Object> examinationFiles) {
        this.examinationFiles = examinationFiles;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getCensusRegister() {
        return censusRegister;
    }

    public void setCensusRegister(String censusRegister) {
        this.censusRegister = censusRegister;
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

    public Integer getIssueAuthority() {
        return issueAuthority;
    }

    public void setIssueAuthority(Integer issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    public Integer getWorkerType() {
        return workerType;
    }

    public void setWorkerType(Integer workerType) {
        this.workerType = workerType;
    }

    public String getCpId() {
        return cpId;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    /**
     * Uses the same lower-case naming, giving the bean property mNo.
     */
    public String getmNo() {
        return mNo;
    }

    public void setmNo(String mNo) {
        this.mNo = mNo;
    }

    public String getIdphotoScan() {
        return idphotoScan;
    }

    public void setIdphotoScan(String idphotoScan) {
        this.idphotoScan = idphotoScan;
    }

    public String getIdphotoScan2() {
        return idphotoScan2;
    }

    public void setIdphotoScan2(String idphotoScan2) {
        this.idphotoScan2 = idphotoScan2;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public Integer getBankType() {
        return bankType;
    }

    public void setBankType(Integer bankType) {
        this.bankType = bankType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Uses the same lower-case naming, giving the bean property gCoId.
     */
    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

    /**
     * Returns the boxed Integer. Comparing it to another Integer with == tests identity, not
     * value, and unboxing a null status throws NullPointerException, so compare with equals or
     * check for null before comparing with an int.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public String getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(String bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    /**
     * Returns the nested holder itself, which stays null until setWorkerEpidemicInfo is called.
     * Callers reading its dates or files must check for null first.
     */
    public WorkerEpidemicInfo getWorkerEpidemicInfo() {
        return workerEpidemicInfo;
    }

    public void setWorkerEpidemicInfo(WorkerEpidemicInfo workerEpidemicInfo) {
        this.workerEpidemicInfo = workerEpidemicInfo;
    }

    /**
     * A worker's epidemic-prevention state: health code (colour code), trip card and whether the
     * trip went through a risk area, nucleic test dates, vaccine doses, and the files behind them
     * (file_type tells which record a file belongs to).
     */
    public static class WorkerEpidemicInfo implements java.io.Serializable {
        /**
         * Java serialization compares this value when reading a stored WorkerEpidemicInfo.
         * Changing it rejects copies serialized before the change.
         */
        private static final long serialVersionUID = 1L;
        /**
         * healthCode, travelCard, isRiskArea, nuclein and vaccines are boxed Integer codes, so
         * null stays distinct from every code.
         */
        private Integer healthCode;
        /**
         * Every date in this holder is a String (the ...DateStr fields), unlike the Long dates of
         * the outer class. No format is parsed or checked here, so whatever text was stored comes
         * back unchanged.
         */
        private String healthRecordDateStr;
        private Integer travelCard;
        private String travelCardDateStr;
        private String trip;
        private Integer isRiskArea;
        private Integer nuclein;
        private String nucleinStartDateStr;
        private String nucleinEndDateStr;
        private Integer vaccines;
        /**
         * The four inoculation dates are separate fields, one per dose slot, and each is
         * independently nullable.
         */
        private String firstInoculationDateStr;
        private String secondInoculationDateStr;
        private String thirdInoculationDateStr;
        private String fourthInoculationDateStr;
        /**
         * Stored and returned by reference, with no copy and no empty-list default. Callers
         * iterating it must allow for null.
         */
        private List<LaborWorkerEpidemicFile> epidemicWorkerFiles;

        public Integer getHealthCode() {
            return healthCode;
        }

        public void setHealthCode(Integer healthCode) {
            this.healthCode = healthCode;
        }

        public String getHealthRecordDateStr() {
            return healthRecordDateStr;
        }

        public void setHealthRecordDateStr(String healthRecordDateStr) {
            this.healthRecordDateStr = healthRecordDateStr;
        }

        public Integer getTravelCard() {
            return travelCard;
        }

        public void setTravelCard(Integer travelCard) {
            this.travelCard = travelCard;
        }

        public String getTravelCardDateStr() {
            return travelCardDateStr;
        }

        public void setTravelCardDateStr(String travelCardDateStr) {
            this.travelCardDateStr = travelCardDateStr;
        }

        public String getTrip() {
            return trip;
        }

        public void setTrip(String trip) {
            this.trip = trip;
        }

        public Integer getIsRiskArea() {
            return isRiskArea;
        }

        public void setIsRiskArea(Integer isRiskArea) {
            this.isRiskArea = isRiskArea;
        }

        public Integer getNuclein() {
            return nuclein;
        }

        public void setNuclein(Integer nuclein) {
            this.nuclein = nuclein;
        }

        public String getNucleinStartDateStr() {
            return nucleinStartDateStr;
        }

        public void setNucleinStartDateStr(String nucleinStartDateStr) {
            this.nucleinStartDateStr = nucleinStartDateStr;
        }

        public String getNucleinEndDateStr() {
            return nucleinEndDateStr;
        }

        public void setNucleinEndDateStr(String nucleinEndDateStr) {
            this.nucleinEndDateStr = nucleinEndDateStr;
        }

        public Integer getVaccines() {
            return vaccines;
        }

        public void setVaccines(Integer vaccines) {
            this.vaccines = vaccines;
        }

        public String getFirstInoculationDateStr() {
            return firstInoculationDateStr;
        }

        public void setFirstInoculationDateStr(String firstInoculationDateStr) {
            this.firstInoculationDateStr = firstInoculationDateStr;
        }

        public String getSecondInoculationDateStr() {
            return secondInoculationDateStr;
        }

        public void setSecondInoculationDateStr(String secondInoculationDateStr) {
            this.secondInoculationDateStr = secondInoculationDateStr;
        }

        public String getThirdInoculationDateStr() {
            return thirdInoculationDateStr;
        }

        public void setThirdInoculationDateStr(String thirdInoculationDateStr) {
            this.thirdInoculationDateStr = thirdInoculationDateStr;
        }

        public String getFourthInoculationDateStr() {
            return fourthInoculationDateStr;
        }

        public void setFourthInoculationDateStr(String fourthInoculationDateStr) {
            this.fourthInoculationDateStr = fourthInoculationDateStr;
        }

        public List<LaborWorkerEpidemicFile> getEpidemicWorkerFiles() {
            return epidemicWorkerFiles;
        }

        public void setEpidemicWorkerFiles(List<LaborWorkerEpidemicFile> epidemicWorkerFiles) {
            this.epidemicWorkerFiles = epidemicWorkerFiles;
        }
    }

    /** The worker kept in the local table under this wkId; null when there is none. */
    public static WorkerData getWkById(String wkId) {
        // The application singleton supplies the database utility. It is read once into a local,
        // so the null check and the lookup use the same instance.
        cn.dorbetec.contactmodule.ContactApplicationLogic app = cn.dorbetec.contactmodule.ContactApplicationLogic.getInstance();
        // Each guard short-circuits to null. getWkById(null) returns before the singleton is
        // touched. With no singleton or no database utility, the call yields null rather than
        // throwing NullPointerException, so a missing key, a missing store and an absent row all
        // look alike to the caller.
        if (wkId == null || app == null || app.getDbUtil() == null) {
            return null;
        }
        // findById receives both the key and WorkerData.class, so the result comes back typed as
        // this class.
        return app.getDbUtil().findById(wkId, WorkerData.class);
    }

    /** One epidemic-prevention attachment of a worker: the file's uuid and its kind (file_type). */
    public static class LaborWorkerEpidemicFile implements java.io.Serializable {
        /**
         * Compared by Java serialization when reading a stored attachment. Changing it rejects
         * copies serialized before the change.
         */
        private static final long serialVersionUID = 1L;
        /**
         * The field names use snake case, so the accessors are getFile_uuid and getFile_type.
         * JavaBeans introspection derives the property names file_uuid and file_type from them.
         */
        private String file_uuid;
        /**
         * A boxed Integer, so an attachment may carry no type at all (null).
         */
        private Integer file_type;

        public String getFile_uuid() {
            return file_uuid;
        }

        public void setFile_uuid(String file_uuid) {
            this.file_uuid = file_uuid;
        }

        public Integer getFile_type() {
            return file_type;
        }

        public void setFile_type(Integer file_type) {
            this.file_type = file_type;
        }
    }
}
