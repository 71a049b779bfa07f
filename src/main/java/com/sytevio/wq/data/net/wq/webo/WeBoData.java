package com.sytevio.wq.data.net.wq.webo;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.LoginUserData;

import java.util.List;

import cn.dorbetec.commonmodule.component.webolist.DynamicProtocal;

/**
 * A post of the company circle (webo), as the list, search and detail screens show it and the
 * add screen saves it while it is sent; a DynamicProtocal for the message-list rows.
 */
public class WeBoData extends BaseData implements DynamicProtocal {

    private static final long serialVersionUID = 1L;

    private String dynamicId;
    private String gCoId;
    private String time;
    private String content;
    /**
     * attach and pics are separate lists. Their getters return the stored list itself, so a caller
     * that changes the returned list changes this post.
     */
    private List<AttachmentData> attach;
    private String mid;
    private String isPublic;
    private Double px;
    private String adName;
    private String addr;
    private List<AttachmentData> pics;
    private Integer sendStatus;
    private String files;
    private String clId;
    private String locData;
    private Double py;
    private String link;
    private String zanList;
    private String replyList;
    private String replyCnt;
    /**
     * string and serializable are plain String properties whose names say nothing of their
     * content; each is stored and returned as is.
     */
    private String string;
    private String serializable;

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
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public List<AttachmentData> getAttach() {
        return attach;
    }

    public void setAttach(List<AttachmentData> attach) {
        this.attach = attach;
    }

    @Override
    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    @Override
    public String getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    @Override
    public Double getPx() {
        return px;
    }

    /**
     * There are two setPx overloads, taking a Double and a String. A literal setPx(null) does not
     * compile because both match, so a caller clearing the value must cast null to one of the
     * types.
     */
    public void setPx(Double px) {
        this.px = px;
    }

    /** The coordinate as text (as the send params hold it); empty or not a number clears it. */
    public void setPx(String px) {
        // Example: " 12.5 " gives 12.5 after trimming, while "" or "abc" give null, which
        // overwrites any earlier value.
        this.px = toDouble(px);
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
    public List<AttachmentData> getPics() {
        return pics;
    }

    public void setPics(List<AttachmentData> pics) {
        this.pics = pics;
    }

    @Override
    public Integer getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(Integer sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public String getClId() {
        return clId;
    }

    public void setClId(String clId) {
        this.clId = clId;
    }

    public String getLocData() {
        return locData;
    }

    public void setLocData(String locData) {
        this.locData = locData;
    }

    @Override
    public Double getPy() {
        return py;
    }

    public void setPy(Double py) {
        this.py = py;
    }

    /** The coordinate as text (as the send params hold it); empty or not a number clears it. */
    public void setPy(String py) {
        // Same parse as the String setPx: "30" gives 30.0, and a null string gives null.
        this.py = toDouble(py);
    }

    @Override
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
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

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public String getSerializable() {
        return serializable;
    }

    public void setSerializable(String serializable) {
        this.serializable = serializable;
    }

    /** The place of the post: coordinates, address and place name. */
    public void setLocData(String px, String py, String addr, String adName) {
        // Both coordinates go through the String overloads. This method leaves the locData field
        // untouched, so the two can disagree.
        setPx(px);
        setPy(py);
        this.addr = addr;
        this.adName = adName;
    }

    /** Only the writer may delete a post. */
    @Override
    public boolean isShowDel() {
        // The user is read on every call, so the answer follows whoever is logged in at that
        // moment.
        LoginUserData user = SytevioApplication.getInstance().getLoginUser();
        // Example: a post with mid "42" and a logged-in user with mid "42" gives true. No user, a
        // null mid on the post, or a different mid give false. Because mid is the receiver of
        // equals, a null user mid also gives false.
        return user != null && mid != null && mid.equals(user.getMid());
    }

    /**
     * Trims before both the empty test and the parse, so whitespace alone counts as empty.
     * Double.valueOf also accepts forms such as "1e3", "NaN" or "Infinity", which come back as
     * numbers, not null.
     */
    private static Double toDouble(String value) {
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
