/*
 * Holds one worker entry as plain fields covering identity, contact, project, group, profession,
 * device tags and photo sync state, plus a checked flag that starts false. Most numeric fields are
 * boxed Integers that stay null until set. isBlackName and gmt_modify are primitives that default
 * to 0. Accessors copy values in and out unchanged, and no field is derived from another.
 */
package cn.dorbetec.zz.labor.ls.data;

import com.sytevio.wq.data.BaseData;

public class ParticipationExitData extends BaseData {


    /**
     * Accessors are named getaNumber and setaNumber, keeping the field's lower-case first letter.
     */
    private String aNumber;
    /**
     * Kept as a String here, while ParticipationBlackData holds blacklist_id as an int, so
     * matching the two needs a conversion.
     */
    private String blacklist_id;

    private String bluetooth_sign;
    /**
     * Boxed Integer ids read null when unset; unboxing one into an int, for instance by comparing
     * it with == against an int, throws NullPointerException.
     */
    private Integer company_id;
    private String cooperatorName;
    private Integer cooperator_id;
    /**
     * Primitive long, 0 until set; no unit is fixed here.
     */
    private long gmt_modify;
    private String gps_imei;
    private String groupName;
    private Integer group_id;
    private String id_card;
    /**
     * Primitive int flag stored as given; its codes are not defined in this class, and it reads 0
     * when never set.
     */
    private int isBlackName;
    private String mobile;
    private String name;
    private String name_pinyin;
    private String personQrCodeUrl;
    private Integer person_id;
    private String professionName;
    private Integer profession_id;
    private Integer project_id;
    private String rfid;
    private Integer role_id;
    /**
     * sex and status are boxed and can be null; no codes for them are defined here.
     */
    private Integer sex;
    private Integer status;
    /**
     * A String here but an int in ParticipationBlackData.
     */
    private String worker_id;
    /**
     * Boxed, so an unset value is null, distinct from 0.
     */
    private Integer is_pic_sync;
    private String pic_sync_remark;
    private String workerPhoto;

    /**标签号*/
    private String timecard;
    private String comment;

    /**
     * Boxed Integer; after a null check, LaborWorkerData.DormitoryType.valueOf can map it to a
     * constant, giving null for anything but 1 or 2.
     */
    private Integer dormitoryType;

    /**
     * The isChecked field is declared further down, after these accessors; its position does not
     * change initialization, so it still starts false for each object.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Not derived from any other field; changes only through setChecked.
     */
    private boolean isChecked = false;

    public String getBlacklist_id() {
        return blacklist_id;
    }

    public void setBlacklist_id(String blacklist_id) {
        this.blacklist_id = blacklist_id;
    }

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

    public String getBluetooth_sign() {
        return bluetooth_sign;
    }

    public void setBluetooth_sign(String bluetooth_sign) {
        this.bluetooth_sign = bluetooth_sign;
    }

    public Integer getCompany_id() {
        return company_id;
    }

    public void setCompany_id(Integer company_id) {
        this.company_id = company_id;
    }

    public String getCooperatorName() {
        return cooperatorName;
    }

    public void setCooperatorName(String cooperatorName) {
        this.cooperatorName = cooperatorName;
    }

    public Integer getCooperator_id() {
        return cooperator_id;
    }

    public void setCooperator_id(Integer cooperator_id) {
        this.cooperator_id = cooperator_id;
    }

    public long getGmt_modify() {
        return gmt_modify;
    }

    public void setGmt_modify(long gmt_modify) {
        this.gmt_modify = gmt_modify;
    }

    public String getGps_imei() {
        return gps_imei;
    }

    public void setGps_imei(String gps_imei) {
        this.gps_imei = gps_imei;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Integer getGroup_id() {
        return group_id;
    }

    public void setGroup_id(Integer group_id) {
        this.group_id = group_id;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public int getIsBlackName() {
        return isBlackName;
    }

    /**
     * The parameter name differs from the field, but the value is stored unchanged.
     */
    public void setIsBlackName(int isBlack) {
        this.isBlackName = isBlack;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_pinyin() {
        return name_pinyin;
    }

    public void setName_pinyin(String name_pinyin) {
        this.name_pinyin = name_pinyin;
    }

    public String getPersonQrCodeUrl() {
        return personQrCodeUrl;
    }

    public void setPersonQrCodeUrl(String personQrCodeUrl) {
        this.personQrCodeUrl = personQrCodeUrl;
    }

    public Integer getPerson_id() {
        return person_id;
    }

    public void setPerson_id(Integer person_id) {
        this.person_id = person_id;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public Integer getProfession_id() {
        return profession_id;
    }

    public void setProfession_id(Integer profession_id) {
        this.profession_id = profession_id;
    }

    public Integer getProject_id() {
        return project_id;
    }

    public void setProject_id(Integer project_id) {
        this.project_id = project_id;
    }

    public String getRfid() {
        return rfid;
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }

    public Integer getRole_id() {
        return role_id;
    }

    public void setRole_id(Integer role_id) {
        this.role_id = role_id;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getWorker_id() {
        return worker_id;
    }

    public void setWorker_id(String worker_id) {
        this.worker_id = worker_id;
    }

    /**
     * Returns the boxed value, possibly null; check for null or compare with equals before
     * unboxing.
     */
    public Integer getIs_pic_sync() {
        return is_pic_sync;
    }

    public void setIs_pic_sync(Integer is_pic_sync) {
        this.is_pic_sync = is_pic_sync;
    }

    public String getPic_sync_remark() {
        return pic_sync_remark;
    }

    public void setPic_sync_remark(String pic_sync_remark) {
        this.pic_sync_remark = pic_sync_remark;
    }

    public String getWorkerPhoto() {
        return workerPhoto;
    }

    public void setWorkerPhoto(String workerPhoto) {
        this.workerPhoto = workerPhoto;
    }

    public String getTimecard() {
        return timecard;
    }

    public void setTimecard(String timecard) {
        this.timecard = timecard;
    }
}
