/*
 * Holds one progress report on a task, stored in table ccbim_task_progress and read from or
 * written to JSON through fastjson, with rpId under the name "Id" and tkId under "taskId". Most
 * members only get and set fields. setFiles is the exception: it parses the files string and
 * splits its items into the pics, voices and attach lists, so those lists follow the last
 * non-empty files value set. compareTo sorts reports by numeric rpId, largest first, and
 * sendStatus starts out as SEND_SUCCESS on every new instance.
 */
package cn.dorbetec.module.ccbim.task.data;

import com.alibaba.fastjson.annotation.JSONField;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.utils.exception.CheckedExceptionHandler;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.enums.DataStatusEnum;

import java.util.ArrayList;
import java.util.List;

@Table(name = "ccbim_task_progress")
public class CCBimTaskProgress extends BaseData implements Comparable<CCBimTaskProgress> {

    private static final long serialVersionUID = 1L;
    /**
     * Primary key of the table row; compareTo parses it as an int, so ids that are not numbers
     * cannot be ordered.
     */
    @JSONField(name = "Id")
    @Id
    private String rpId;  //汇报Id
    @JSONField(name = "taskId")
    private String tkId; //任务ID
    private String content;//汇报内容
    /**
     * Raw attachment string; pics, voices and attach below are built from it by setFiles.
     */
    private String files;  //汇报附件
    private String mid;//用户id
    private String up_mid;//用户id
    private Long cDate;//创建时间
    private String upId; //上级进展id
    /**
     * These three lists are filled by setFiles but have their own setters too, so a caller can
     * leave them out of step with files.
     */
    private List<AttachmentData> pics;  //汇报图片
    private List<AttachmentData> voices;  //汇报语音
    private List<AttachmentData> attach;  //汇报附件

    //定位信息
    private String addr;//地址名称
    private String adName;
    private Double px;//经度
    private Double py;//纬度

    private String source;//来源

    /**
     * Primitive int, so it reads 0 when the source never supplies it.
     */
    private int type; //类型
    private Integer starLevel;//进展评星
    private String gCoId;
    private String pjId;

    private String childReplys;
    private String parentId; // 上级 id

    private String taskTitle;

    private String operation;
    private String operDesc;
    private String reason;
    private String gmtCreate;
    private String createId;
    private String createName;
    private String memberPic;
    private List<TableData> flowNodeExtend;

    private String applyDetailId;

    private String replyVoList;

    /**
     * The initializer runs for both constructors, so a report counts as sent until setSendStatus
     * changes it.
     */
    private Integer sendStatus = DataStatusEnum.SEND_SUCCESS.value(); // 默认为发送成功状态

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getChildReplys() {
        return childReplys;
    }

    public void setChildReplys(String childReplys) {
        this.childReplys = childReplys;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Leaves every field null or 0 except sendStatus.
     */
    public CCBimTaskProgress() {
    }


    public CCBimTaskProgress(String content) {
        this.content = content;
    }

    /**
     * Static accessor for the serialization constant.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public Long getcDate() {
        return cDate;
    }

    public void setcDate(Long cDate) {
        this.cDate = cDate;
    }

    public String getUpId() {
        return upId;
    }

    public void setUpId(String upId) {
        this.upId = upId;
    }

    public String getRpId() {
        return rpId;
    }

    public void setRpId(String rpId) {
        this.rpId = rpId;
    }


    public String getTkId() {
        return tkId;
    }

    public void setTkId(String tkId) {
        this.tkId = tkId;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFiles() {
        return files;
    }

    /**
     * A null or empty files value (per StrUtil.notEmptyOrNull) leaves pics, voices and attach as
     * they were. Otherwise all three are replaced with new lists rather than appended to, and each
     * parsed item goes into exactly one of them. Example: an image, a voice clip and a document
     * give one item in each list.
     */
    public void setFiles(String files) {
        if (StrUtil.notEmptyOrNull(files)) {
            List<AttachmentData> datas = BaseData.fromList(AttachmentData.class, files);
            List<AttachmentData> picList = new ArrayList<AttachmentData>();
            List<AttachmentData> attachList = new ArrayList<AttachmentData>();
            List<AttachmentData> voiceList = new ArrayList<AttachmentData>();
            for (int i = 0; i < datas.size(); i++) {
                // The picture test runs first, so an item that ComponentInitUtil.isShowPic accepts
                // goes to pics even if its type is VOICE.
                if (ComponentInitUtil.isShowPic(datas.get(i))) {
                    picList.add(datas.get(i));
                } else if (datas.get(i).getType() == AttachType.VOICE.value()) {
                    voiceList.add(datas.get(i));
                } else {
                    attachList.add(datas.get(i));
                }
            }
            setPics(picList);
            setAttach(attachList);
            setVoices(voiceList);
        }
        // Runs in every case, so files always keeps the raw input, even when it is empty and the
        // lists were left alone.
        this.files = files;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getUp_mid() {
        return up_mid;
    }

    public void setUp_mid(String up_mid) {
        this.up_mid = up_mid;
    }

    public List<AttachmentData> getPics() {
        return pics;
    }

    public void setPics(List<AttachmentData> pics) {
        this.pics = pics;
    }

    public List<AttachmentData> getAttach() {
        return attach;
    }

    public void setAttach(List<AttachmentData> attach) {
        this.attach = attach;
    }


    public Integer getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(Integer sendStatus) {
        this.sendStatus = sendStatus;
    }

    public Double getPx() {
        return px;
    }

    public void setPx(Double px) {
        this.px = px;
    }

    public Double getPy() {
        return py;
    }

    public void setPy(Double py) {
        this.py = py;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public List<AttachmentData> getVoices() {
        return voices;
    }

    public void setVoices(List<AttachmentData> voices) {
        this.voices = voices;
    }


    @Override
    public int compareTo(CCBimTaskProgress progress) {
        // 大到小排列
        int selfId = 0;
        int otherId = 0;
        try {
            selfId = Integer.parseInt(this.getRpId());
            otherId = Integer.parseInt(progress.getRpId());
            return otherId - selfId;
        } catch (NumberFormatException e) {
            CheckedExceptionHandler.handleException(e);
            return 0;
        } catch (NullPointerException e) {
            CheckedExceptionHandler.handleException(e);
            return 0;
        }
    }

    /**
     * Sets all four location fields together; null values overwrite what was stored before.
     */
    public void setLocData(Double px, Double py, String addr, String adName) {
        this.px = px;
        this.py = py;
        this.addr = addr;
        this.adName = adName;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

    public Integer getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(Integer starLevel) {
        this.starLevel = starLevel;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getOperDesc() {
        return operDesc;
    }

    public void setOperDesc(String operDesc) {
        this.operDesc = operDesc;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }


    public List<TableData> getFlowNodeExtend() {
        return flowNodeExtend;
    }

    public void setFlowNodeExtend(List<TableData> flowNodeExtend) {
        this.flowNodeExtend = flowNodeExtend;
    }

    public String getApplyDetailId() {
        return applyDetailId;
    }

    public void setApplyDetailId(String applyDetailId) {
        this.applyDetailId = applyDetailId;
    }

    public String getReplyVoList() {
        return replyVoList;
    }

    public void setReplyVoList(String replyVoList) {
        this.replyVoList = replyVoList;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

}
