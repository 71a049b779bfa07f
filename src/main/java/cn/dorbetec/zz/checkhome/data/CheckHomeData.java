/*
 * Holds one inspection problem as read from the server, together with attachment lists derived
 * from it. setFileUuids parses the raw attachment string into AttachmentData items and sorts them
 * into pictures, voice recordings and other attachments. The list row reads the pictures and other
 * attachments through getPics and getAttach. The other fields are plain values whose codes are
 * read by the list: status "0" or "1", type "0" or any other value, and level "1", "2" or any
 * other non-empty value.
 */
package cn.dorbetec.zz.checkhome.data;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.enums.AttachType;

import java.util.ArrayList;
import java.util.List;

public class CheckHomeData extends BaseData {

    /**
     * Creation time as a Long. The list row turns it into a date and an hour-minute string.
     */
    private Long gmtCreate;
    private String improverId;
    private String improverName;
    private String level;
    private String checkPlace;
    private String workerPic;
    private String memName;
    /**
     * Compared with the logged-in user's mid to decide who may finish or delete this problem.
     */
    private String mid;
    private String projectName;
    private String status;
    private String troubleDescription;
    private String troubleId;
    private String troubleLocation;
    private String type;

    /**
     * Raw attachment string. setFileUuids derives pics, attach and voices from it; changes to
     * those lists are never written back here.
     */
    private String fileUuids;
    private List<AttachmentData> attach;
    private List<AttachmentData> pics;
    private List<AttachmentData> voices;

    public String getFileUuids() {
        return fileUuids;
    }

    public List<AttachmentData> getPics() {
        return pics;
    }

    public void setPics(List<AttachmentData> pics) {
        this.pics = pics;
    }

    public List<AttachmentData> getVoices() {
        return voices;
    }

    public void setVoices(List<AttachmentData> voices) {
        this.voices = voices;
    }

    public List<AttachmentData> getAttach() {
        return attach;
    }

    public void setAttach(List<AttachmentData> attach) {
        this.attach = attach;
    }

    /**
     * For non-empty input, the three lists are replaced by fresh lists. For null or empty input,
     * they keep whatever they held before. In both cases fileUuids itself is overwritten.
     */
    public void setFileUuids(String fileUuids) {
        if (StrUtil.notEmptyOrNull(fileUuids)) {
            List<AttachmentData> attachmentDatas = BaseData.fromList(AttachmentData.class, fileUuids);

            List<AttachmentData> picList = new ArrayList<>();
            List<AttachmentData> attachList = new ArrayList<>();
            List<AttachmentData> voiceList = new ArrayList<>();

            // The picture check runs first, so an item that passes isShowPic goes to pics even if
            // its type is voice. Of the remaining items, those whose type equals AttachType.VOICE
            // go to voices and all others go to attach. For example, three parsed items (one
            // passing isShowPic, one voice, one of neither kind) give one entry in each list.
            for (int i = 0; i < attachmentDatas.size(); i++) {
                if (ComponentInitUtil.isShowPic(attachmentDatas.get(i))) {
                    picList.add(attachmentDatas.get(i));
                } else {
                    if (attachmentDatas.get(i).getType() == AttachType.VOICE.value()) {
                        voiceList.add(attachmentDatas.get(i));
                    } else {
                        attachList.add(attachmentDatas.get(i));
                    }
                }
            }
            setPics(picList);
            setAttach(attachList);
            setVoices(voiceList);
        }
        this.fileUuids = fileUuids;
    }

    public String getTroubleId() {
        return troubleId;
    }

    public void setTroubleId(String troubleId) {
        this.troubleId = troubleId;
    }

    public String getCheckPlace() {
        return checkPlace;
    }

    public void setCheckPlace(String checkPlace) {
        this.checkPlace = checkPlace;
    }

    public String getWorkerPic() {
        return workerPic;
    }

    public void setWorkerPic(String workerPic) {
        this.workerPic = workerPic;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getImproverId() {
        return improverId;
    }

    public void setImproverId(String improverId) {
        this.improverId = improverId;
    }

    public String getImproverName() {
        return improverName;
    }

    public void setImproverName(String improverName) {
        this.improverName = improverName;
    }

    public String getTroubleLocation() {
        return troubleLocation;
    }

    public void setTroubleLocation(String troubleLocation) {
        this.troubleLocation = troubleLocation;
    }

    public String getTroubleDescription() {
        return troubleDescription;
    }

    public void setTroubleDescription(String troubleDescription) {
        this.troubleDescription = troubleDescription;
    }

    public String getMemName() {
        return memName;
    }

    public void setMemName(String memName) {
        this.memName = memName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
