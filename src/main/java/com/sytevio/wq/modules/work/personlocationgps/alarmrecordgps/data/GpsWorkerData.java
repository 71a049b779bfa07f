/*
 * Holds one worker's phone, name, id, photo and team details, parsed from the worker-detail
 * request result in AlarmRecordGpsList and used to fill that list's header view. It has plain
 * string fields with getters and setters and no checks, so any field may be null.
 */
package com.sytevio.wq.modules.work.personlocationgps.alarmrecordgps.data;

import com.sytevio.wq.data.BaseData;

public class GpsWorkerData extends BaseData {

    private String phone;// 电话
    private String workerName;// 工人姓名
    private String workerId;// 工人Id
    private String workerPhoto;// 头像
    private String professionName;// 工种名字
    private String groupName;// 所在班组名字
    private String cooperatorName;// 所在协作队名字

    /**
     * When this is non-empty the header shows it, and tapping it calls CommonXUtil.callPhoneNumber
     * with this value.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    /**
     * An empty or null value makes the header show the default people image instead of loading a
     * thumbnail.
     */
    public String getWorkerPhoto() {
        return workerPhoto;
    }

    public void setWorkerPhoto(String workerPhoto) {
        this.workerPhoto = workerPhoto;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    /**
     * The header shows this together with the profession name, joined by three spaces, when both
     * are non-empty.
     */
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
}
