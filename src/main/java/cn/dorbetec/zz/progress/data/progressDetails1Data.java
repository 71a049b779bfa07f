/*
 * One entry in a task's progress history: who acted, when, an operation code, the reason text and
 * its attachments. setFiles is the only setter with side effects. It parses the raw files string
 * into fileData records, turns each into an AttachmentData and sorts them into pics, voices and
 * attach, while still storing the raw string. ProgressDetailsHeadData parses that raw string again
 * to flatten files, and ProgressDetails1Ft draws the sorted lists and maps the operation code to a
 * status label.
 */
package cn.dorbetec.zz.progress.data;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.modules.work.progress.data.fileData;

import java.util.ArrayList;
import java.util.List;

public class progressDetails1Data  extends BaseData {

    private int id;

    /**
     * 用户名
     */
    private String createName;

    /**
     * 创建时间
     */
    private long gmtCreate;

    /**
     * 用户头像
     */
    private String memberPic;

    /**
     * Integer code read by ProgressDetails1Ft, which gives labels to 1, 2, 3, 7 and 9. Null gives
     * no label.
     */
    private Integer operation;

    /**
     * 原因
     */
    private String reason;

    /**
     * 附件
     */
    private String files;


    private List<AttachmentData> pics;

    private List<AttachmentData> voices;

    private List<AttachmentData> attach;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public Integer getOperation() {
        return operation;
    }

    public void setOperation(Integer operation) {
        this.operation = operation;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        // For null or empty input the three attachment lists are left as they were, but the raw
        // string is still stored below.
        if (StrUtil.notEmptyOrNull(files)) {
            List<fileData> list = fromList(fileData.class, files);
            List<AttachmentData> arrs = new ArrayList<AttachmentData>();
            for (int i = 0; i < list.size(); i++) {
                AttachmentData attachmentData = new AttachmentData();
                attachmentData.setId(list.get(i).getId());
                attachmentData.setName(list.get(i).getName());
                attachmentData.setFileSize(list.get(i).getFileSize());
                attachmentData.setFileUuid(list.get(i).getFileUuid());
                attachmentData.setPlayTime(list.get(i).getPlayTime());
                attachmentData.setType(list.get(i).getFileType());
                attachmentData.setMime(list.get(i).getFileMime());
                // url receives the same uuid as fileUuid. ProgressDetails2Ft fills url the same
                // way for its file records.
                attachmentData.setUrl(list.get(i).getFileUuid());
                arrs.add(attachmentData);
            }
            // The three lists are replaced only when at least one attachment was built, so a
            // string that parses to nothing keeps any earlier lists.
            if (StrUtil.listNotNull(arrs)) {
                List<AttachmentData> pics = new ArrayList<>();
                List<AttachmentData> attach = new ArrayList<>();
                List<AttachmentData> voices = new ArrayList<>();
                for (int i = 0; i < arrs.size(); i++) {
                    // Check order decides the bucket. isShowPic is tested first, so an item it
                    // accepts goes to pics whatever its type. Only the remaining items whose type
                    // equals AttachType.VOICE go to voices, and all others go to attach. For
                    // example, one picture, one voice and one document give one item in each list.
                    if (ComponentInitUtil.isShowPic(arrs.get(i))) {
                        pics.add(arrs.get(i));
                    } else if (arrs.get(i).getType() == AttachType.VOICE.value()) {
                        voices.add(arrs.get(i));
                    } else {
                        attach.add(arrs.get(i));
                    }
                }
                setPics(pics);
                setAttach(attach);
                setVoices(voices);
            }

        }
        // Stored after the parsing in every case, so getFiles returns exactly what was passed in.
        this.files = files;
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
}
