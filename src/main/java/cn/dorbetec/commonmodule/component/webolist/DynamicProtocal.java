package cn.dorbetec.commonmodule.component.webolist;

import com.sytevio.wq.data.AttachmentData;

import java.util.List;

/**
 * A post of a message list (a webo, a dynamic): what the list rows show of it and what the
 * like, reply, resend and delete actions change. zanList and replyList are JSON arrays.
 */
public interface DynamicProtocal {

    String getDynamicId();

    String getMid();

    String getContent();

    String getTime();

    String getIsPublic();

    String getLink();

    String getAdName();

    String getAddr();

    Double getPx();

    Double getPy();

    List<AttachmentData> getPics();

    List<AttachmentData> getAttach();

    Integer getSendStatus();

    boolean isShowDel();

    String getZanList();

    void setZanList(String zanList);

    String getReplyList();

    void setReplyList(String replyList);

    void setReplyCnt(String replyCnt);

    void setgCoId(String gCoId);
}
