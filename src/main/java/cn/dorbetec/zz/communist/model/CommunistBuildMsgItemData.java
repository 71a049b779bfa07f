/*
 * Plain holder of one message item: its id, title, date, content and creation time, reply and
 * praise counts, attachments, a show flag, its replies and a praise marker. Each getter returns
 * its field and each setter overwrites it, with no checks or links between fields.
 */
package cn.dorbetec.zz.communist.model;

import com.sytevio.wq.data.AttachmentData;
import java.util.List;

public class CommunistBuildMsgItemData {
    private String infoId;
    private String title;
    private String date;
    private String content;
    private String gmtCreate;
    /**
     * Kept apart from replyList: setting replies does not change this count, and it starts at 0.
     */
    private int replyCnt;
    private int praiseCnt;
    /**
     * The setters store the given lists themselves, not copies, and both lists stay null until
     * set.
     */
    private List<AttachmentData> fileUtilDtos;
    private boolean show;
    private List<CommunistBuildReplyItemData> replyList;
    /**
     * An Integer, so it reads null when never set, unlike the int counts that default to 0.
     */
    private Integer isPraise;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public int getReplyCnt() {
        return replyCnt;
    }

    public void setReplyCnt(int replyCnt) {
        this.replyCnt = replyCnt;
    }

    public int getPraiseCnt() {
        return praiseCnt;
    }

    public void setPraiseCnt(int praiseCnt) {
        this.praiseCnt = praiseCnt;
    }

    public List<AttachmentData> getFileUtilDtos() {
        return fileUtilDtos;
    }

    public void setFileUtilDtos(List<AttachmentData> fileUtilDtos) {
        this.fileUtilDtos = fileUtilDtos;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public List<CommunistBuildReplyItemData> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<CommunistBuildReplyItemData> replyList) {
        this.replyList = replyList;
    }

    public Integer getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(Integer isPraise) {
        this.isPraise = isPraise;
    }

}
