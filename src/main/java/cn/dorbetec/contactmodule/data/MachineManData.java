/*
 * Models one person of machine management as a SelData. It adds ids that link the person to a
 * worker, a man and a project, along with kind and manager codes, contact and register fields,
 * certificate fields with Long timestamps, and attachments. Both nested enums map YES to 1 and NO
 * to 2 through value(). Accessors read and write the fields directly, with no conversion or
 * validation.
 */
package cn.dorbetec.contactmodule.data;

import com.sytevio.wq.data.AttachmentData;

import java.util.List;

import cn.dorbetec.contactmodule.contact.data.SelData;

/**
 * A person of the machine management (operator, manager, trained worker): who they are, their
 * certificates and files; shown in the people grids as a picked person.
 */
public class MachineManData extends SelData {

    private static final long serialVersionUID = 1L;

    /** Whether the person is of the kind asked (e.g. a violation's person). */
    public enum enumType {
        /**
         * value() gives 1 or 2, while ordinal() would give 0 or 1, so compare stored codes against
         * value().
         */
        YES(1), NO(2);

        private final int value;

        enumType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /** Whether the person is a manager. */
    public enum enumManageType {
        /**
         * These carry the same codes as enumType but are a separate type, so a constant of one
         * cannot be passed where the other is expected.
         */
        YES(1), NO(2);

        private final int value;

        enumManageType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    private String id;
    private String wkId;
    private String manId;
    private String pjId;
    /**
     * type and managerType are boxed Integers, so null means not set. Unboxing a null one, for
     * example comparing it with == against an int, throws NullPointerException.
     */
    private Integer type;
    private String typeId;
    private String typeName;
    private Integer managerType;
    private Integer sex;
    private String mobile;
    private String censusRegister;
    private String number;
    /**
     * date, operation_date and educationDate are boxed Longs that may be null, and unboxing a null
     * one throws NullPointerException.
     */
    private Long date;
    private Long operation_date;
    private String operation_num;
    private String certification_acthor;
    private Long educationDate;
    private String machineSafetyEducationRecordId;
    /**
     * file, fileList and quaFileList are plain Strings, while registrationForms and selfPhotos are
     * lists of AttachmentData. Nothing here converts one shape into the other.
     */
    private String file;
    private String fileList;
    private String quaFileList;
    /**
     * The lists are stored and returned as the same references, so a caller that changes a
     * returned list changes this object's list. Each stays null until its setter runs.
     */
    private List<AttachmentData> registrationForms;
    private List<AttachmentData> selfPhotos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWkId() {
        return wkId;
    }

    public void setWkId(String wkId) {
        this.wkId = wkId;
    }

    public String getManId() {
        return manId;
    }

    public void setManId(String manId) {
        this.manId = manId;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Integer getManagerType() {
        return managerType;
    }

    public void setManagerType(Integer managerType) {
        this.managerType = managerType;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCensusRegister() {
        return censusRegister;
    }

    public void setCensusRegister(String censusRegister) {
        this.censusRegister = censusRegister;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Long getOperation_date() {
        return operation_date;
    }

    public void setOperation_date(Long operation_date) {
        this.operation_date = operation_date;
    }

    public String getOperation_num() {
        return operation_num;
    }

    public void setOperation_num(String operation_num) {
        this.operation_num = operation_num;
    }

    public String getCertification_acthor() {
        return certification_acthor;
    }

    public void setCertification_acthor(String certification_acthor) {
        this.certification_acthor = certification_acthor;
    }

    public Long getEducationDate() {
        return educationDate;
    }

    public void setEducationDate(Long educationDate) {
        this.educationDate = educationDate;
    }

    public String getMachineSafetyEducationRecordId() {
        return machineSafetyEducationRecordId;
    }

    public void setMachineSafetyEducationRecordId(String machineSafetyEducationRecordId) {
        this.machineSafetyEducationRecordId = machineSafetyEducationRecordId;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getFileList() {
        return fileList;
    }

    public void setFileList(String fileList) {
        this.fileList = fileList;
    }

    public String getQuaFileList() {
        return quaFileList;
    }

    public void setQuaFileList(String quaFileList) {
        this.quaFileList = quaFileList;
    }

    public List<AttachmentData> getRegistrationForms() {
        return registrationForms;
    }

    public void setRegistrationForms(List<AttachmentData> registrationForms) {
        this.registrationForms = registrationForms;
    }

    public List<AttachmentData> getSelfPhotos() {
        return selfPhotos;
    }

    public void setSelfPhotos(List<AttachmentData> selfPhotos) {
        this.selfPhotos = selfPhotos;
    }}
