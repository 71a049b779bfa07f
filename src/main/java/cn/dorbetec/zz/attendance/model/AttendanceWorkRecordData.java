/*
 * Table-mapped attendance record for one worker. It holds a device, a record time and three photo
 * references: the uploaded address, a scene photo and a local file path. The project id is filled
 * in lazily from ContactApplicationLogic when it is empty and then kept in the field. The Boolean
 * upload flag stays null until it is set, so null is distinct from false.
 */
package cn.dorbetec.zz.attendance.model;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

@Table(name = "attendance_work_record")
public class AttendanceWorkRecordData extends BaseData {

    /**
     * Primitive int, so an unsaved record has id 0, not null.
     */
    @Id
    private int id;
    /**
     * Held as a String here, although AttendanceUploadData builds on PjIdParam with an Integer
     * project id.
     */
    private String pjId;
    private Integer deviceId;

    private String workerId;

    private String workerName;
    private String groupName;
    private String cooperatorName;

    /**
     * Stored as free text; no format is enforced here.
     */
    private String recordTime;

    /*
     * 上传上去以后的网络图片地址
     **/
    private String photo;
    /**
     * 图片
     */
    private String scenePhoto;

    /**
     * 本地(相册、拍照)图片绝对路径
     */
    private String localPhoto;

    /**
     * Null means the flag was never set, which is distinct from false.
     */
    private Boolean upload;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPjId() {
        // An empty or null pjId is replaced by the current worker's project id and cached, so
        // later changes to that global value do not affect this record.
        if (StrUtil.isEmptyOrNull(pjId)) {
            pjId = ContactApplicationLogic.gWorkerPjId();
        }
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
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

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getScenePhoto() {
        return scenePhoto;
    }

    public void setScenePhoto(String scenePhoto) {
        this.scenePhoto = scenePhoto;
    }

    public String getLocalPhoto() {
        return localPhoto;
    }

    public void setLocalPhoto(String localPhoto) {
        this.localPhoto = localPhoto;
    }

    public Boolean getUpload() {
        return upload;
    }

    public void setUpload(Boolean upload) {
        this.upload = upload;
    }
}
