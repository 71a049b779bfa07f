/*
 * A database row of the face_data table holding one worker's registered face record: names, group
 * and cooperator, photo, the Base64 face feature, status and the server time. Fields are filled
 * through setters. Only getPjId adds behaviour: it fills its value on the first read.
 */
package cn.dorbetec.zz.face.model;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

/**
 * 人脸数据：一行对应项目下一个工人登记的人脸特征，按 pjId + workerId 查找。
 * time 为服务器的修改时间，下次拉取时作为 modifyTime 只取其后的变更。
 */
@Table(name = "face_data")
public class FaceData extends BaseData {

    /**
     * Primary key column of the local table. It is separate from the pjId + workerId pair used for
     * lookups.
     */
    @Id
    private int id;
    private String pjId;
    private String workerId;
    private String name;
    private String groupName;
    private String cooperatorName;
    private String workerPhoto;
    private String faceFeatureBase64;
    /** the text search of the face archive (SearchListViewModel) matches these columns too */
    private String mobile;
    private String idCard;
    /**
     * 1 有效，其他值表示已删除/停用，不保存到本地
     */
    private int status;
    /**
     * Boxed so that "no time yet" can be null, while status is a primitive that defaults to 0. A
     * row whose status was never set therefore reads as 0, not 1, and so counts as not valid.
     */
    private Long time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Lazy default: when no project id was set, it takes ContactApplicationLogic.gWorkerPjId() and
     * writes it back into the field, so later reads return that same value. After setPjId(null),
     * the next read fetches it again.
     */
    public String getPjId() {
        if (pjId == null) {
            pjId = ContactApplicationLogic.gWorkerPjId();
        }
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getWorkerPhoto() {
        return workerPhoto;
    }

    public void setWorkerPhoto(String workerPhoto) {
        this.workerPhoto = workerPhoto;
    }

    public String getFaceFeatureBase64() {
        return faceFeatureBase64;
    }

    public void setFaceFeatureBase64(String faceFeatureBase64) {
        this.faceFeatureBase64 = faceFeatureBase64;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
