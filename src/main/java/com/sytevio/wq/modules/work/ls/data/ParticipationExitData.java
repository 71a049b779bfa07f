package com.sytevio.wq.modules.work.ls.data;

import com.sytevio.wq.data.BaseData;

public class ParticipationExitData extends BaseData {


    /**
     * The accessors are getaNumber and setaNumber, matching the bean form for a name whose second
     * letter is uppercase.
     */
    private String aNumber;
    /**
     * blacklist_id is a String while isBlackName below is an int. Nothing here keeps the two
     * consistent.
     */
    private String blacklist_id;

    private String cooperatorName;
    private String groupName;
    private String id_card;
    /**
     * Primitive, so it reads as 0 when unset. Its setter takes a parameter named isBlack.
     */
    private int isBlackName;
    private String mobile;
    private String name;
    private String professionName;
    private Integer role_id;
    /**
     * sex, status and is_pic_sync hold raw codes. No constant sets for them appear in this class.
     */
    private Integer sex;
    private Integer status;
    private String worker_id;
    private Integer is_pic_sync;
    private String workerPhoto;

    /**标签号*/
    private String timecard;
    private String comment;

    private Integer dormitoryType;

    /**
     * The accessors come before the field they read. The field still starts false, because field
     * initializers run when the object is constructed.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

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





    public String getCooperatorName() {
        return cooperatorName;
    }

    public void setCooperatorName(String cooperatorName) {
        this.cooperatorName = cooperatorName;
    }







    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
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







    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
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
