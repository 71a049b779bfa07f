/*
 * Holds one work-circle post for the message lists and exposes it through DynamicProtocal. Most
 * getters and several setters carry @Override, so their names and types are fixed by that
 * interface or by BaseData. The setters store values and the getters return them unchanged. The
 * one exception is isShowDel, which compares the stored mid with the logged-in user's mid at the
 * moment it is called. No field is validated, so any of them may be null until set.
 */
package cn.dorbetec.wqclient.init.db;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.LoginUserData;

import java.util.List;

import cn.dorbetec.commonmodule.component.webolist.DynamicProtocal;

/**
 * A post of the work circle (the work-center list of the zone screen), in the form the message
 * lists show: writer, text, time, pictures, attachments, place, link, likes and replies.
 */
public class WcData extends BaseData implements DynamicProtocal {

    /**
     * This value matters only for Java serialization: changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String dynamicId;
    private String gCoId;
    private String mid;
    private String content;
    private String time;
    private String isPublic;
    private String link;
    private String adName;
    private String addr;
    private Double px;
    private Double py;
    /**
     * Both lists are stored and returned as the same reference, so a caller that changes a
     * returned list also changes this post.
     */
    private List<AttachmentData> pics;
    private List<AttachmentData> attach;
    private Integer sendStatus;
    /**
     * zanList, replyList and replyCnt are kept as raw strings and nothing here parses them, so
     * replyCnt is not kept in step with replyList.
     */
    private String zanList;
    private String replyList;
    private String replyCnt;

    public WcData() {
    }

    @Override
    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getgCoId() {
        return gCoId;
    }

    @Override
    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

    @Override
    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    @Override
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    @Override
    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    @Override
    public Double getPx() {
        return px;
    }

    public void setPx(Double px) {
        this.px = px;
    }

    @Override
    public Double getPy() {
        return py;
    }

    public void setPy(Double py) {
        this.py = py;
    }

    @Override
    public List<AttachmentData> getPics() {
        return pics;
    }

    public void setPics(List<AttachmentData> pics) {
        this.pics = pics;
    }

    @Override
    public List<AttachmentData> getAttach() {
        return attach;
    }

    public void setAttach(List<AttachmentData> attach) {
        this.attach = attach;
    }

    @Override
    public Integer getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(Integer sendStatus) {
        this.sendStatus = sendStatus;
    }

    @Override
    public String getZanList() {
        return zanList;
    }

    @Override
    public void setZanList(String zanList) {
        this.zanList = zanList;
    }

    @Override
    public String getReplyList() {
        return replyList;
    }

    @Override
    public void setReplyList(String replyList) {
        this.replyList = replyList;
    }

    public String getReplyCnt() {
        return replyCnt;
    }

    @Override
    public void setReplyCnt(String replyCnt) {
        this.replyCnt = replyCnt;
    }

    /** Only the writer may delete the post. */
    @Override
    public boolean isShowDel() {
        // The login is looked up on every call, so the flag follows whoever is logged in now, not
        // whoever was logged in when the post was loaded.
        LoginUserData user = SytevioApplication.getInstance().getLoginUser();
        // Returns false when nobody is logged in or the post has no mid. Otherwise it is an exact,
        // case-sensitive match: mid "a1" against user mid "a1" gives true, and against "A1" gives
        // false.
        return user != null && mid != null && mid.equals(user.getMid());
    }
}
