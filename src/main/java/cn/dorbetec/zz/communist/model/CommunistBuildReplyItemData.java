/*
 * Plain holder of one reply: a member id and name, the reply content and a reply id, all kept as
 * strings; the getters and setters read and write the fields with no checks.
 */
package cn.dorbetec.zz.communist.model;

public class CommunistBuildReplyItemData {
    private String memberId;
    private String memberName;
    private String replyContent;
    private String replyId;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

}
