/*
 * Models one item picked in a contact picker: a person's ids, name, picture and number, plus a
 * checked flag. The static of method turns an EnterpriseContact into one by copying five fields.
 * PartInContactActivity matches a row against a removed id through getMid or getsId, and shows
 * mName as the row text.
 */
package cn.dorbetec.contactmodule.contact.data;

import com.sytevio.wq.data.BaseData;

/**
 * A selected person (or department, group, project) of a contact picker.
 */
public class SelData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String mName;
    private String sId;
    /**
     * isChecked and getChecked both return this flag; its default is false.
     */
    private boolean checked;
    private String mid;
    private String mLogo;
    private String mNo;
    /**
     * Not set by of; it stays null unless the setter is called.
     */
    private String pic;

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getmLogo() {
        return mLogo;
    }

    public void setmLogo(String mLogo) {
        this.mLogo = mLogo;
    }

    public String getmNo() {
        return mNo;
    }

    public void setmNo(String mNo) {
        this.mNo = mNo;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /** The person of a contact row as a picked person (null for null). */
    public static SelData of(EnterpriseContact c) {
        // A null contact gives null instead of throwing, so callers must check the result.
        if (c == null) {
            return null;
        }
        // checked stays false and pic stays null; only the contact's mid, sId, mName, mLogo and
        // mNo are copied.
        SelData s = new SelData();
        s.setMid(c.getMid());
        s.setsId(c.getsId());
        s.setmName(c.getmName());
        s.setmLogo(c.getmLogo());
        s.setmNo(c.getmNo());
        return s;
    }
}
