/*
 * Pairs a member id with the member's name; getters and setters only.
 */
package cn.dorbetec.zz.emergency.data;

public class EmergencyManData {
    private String memberId;
    private String memberName;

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

}
