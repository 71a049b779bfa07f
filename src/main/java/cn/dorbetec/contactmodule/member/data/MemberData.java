/*
 * Local row type for the member_data table, one row per member or friend, keyed by mid; the fields
 * are plain values with getters and setters.
 */
package cn.dorbetec.contactmodule.member.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

/**
 * A member (user) of a company, or a friend.
 */
@Table(name = "member_data")
public class MemberData extends BaseData {

    private static final long serialVersionUID = 1L;

    @Id
    private String mid;
    /**
     * MemberDetailActivity.refMemberDb updates mLogo and mName by matching friend_member_id, using
     * these same names as column strings, so these three field names and those strings must stay
     * in step.
     */
    private String friend_member_id;
    private String mLogo;
    private String mName;
    private String pinyin;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getFriend_member_id() {
        return friend_member_id;
    }

    public void setFriend_member_id(String friend_member_id) {
        this.friend_member_id = friend_member_id;
    }

    public String getmLogo() {
        return mLogo;
    }

    public void setmLogo(String mLogo) {
        this.mLogo = mLogo;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
