package cn.dorbetec.contactmodule.member.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

/**
 * A friend (join) request kept locally, keyed by the member or company it was sent to
 * (the request's friendMemberId).
 */
@Table(name = "member_req_data")
public class MemberReqData extends BaseData {

    private static final long serialVersionUID = 1L;

    @Id
    private String friendMemberId;

    public String getFriendMemberId() {
        return friendMemberId;
    }

    public void setFriendMemberId(String friendMemberId) {
        this.friendMemberId = friendMemberId;
    }
}
