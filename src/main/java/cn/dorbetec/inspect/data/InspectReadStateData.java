/*
 * Member name, picture reference, read time and read flag for one member.
 */
package cn.dorbetec.inspect.data;

public class InspectReadStateData {
    private String memberName;
    private String memberPic;
    /**
     * Boxed Long, so it can be null when no time is present.
     */
    private Long readTime;
    /**
     * Held as a String, not a boolean; its values are not interpreted here.
     */
    private String isRead;

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public Long getReadTime() {
        return readTime;
    }

    public void setReadTime(Long readTime) {
        this.readTime = readTime;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

}
