/*
 * Member entry that can be passed between Android components as a Parcelable. writeToParcel writes
 * its five fields in a fixed order, and the Parcel constructor reads them back in that same order.
 * CREATOR exposes that constructor to the framework. The selection flag travels with the entry, so
 * a selected state set on one side is still set after the entry is rebuilt.
 */
package cn.dorbetec.module.ccbim.rectify.data;

import android.os.Parcel;
import android.os.Parcelable;
import com.sytevio.wq.data.BaseData;
import java.util.ArrayList;

public class BimProjecctMemberItem extends BaseData implements Parcelable {
    private String mid;
    private String mpic;
    private String name;
    private boolean select;
    private String deptName;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMpic() {
        return mpic;
    }

    public void setMpic(String mpic) {
        this.mpic = mpic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public BimProjecctMemberItem() {
    }

    /**
     * Reads must stay in the order writeToParcel writes them; a new field has to be added at the
     * same position in both.
     */
    protected BimProjecctMemberItem(Parcel in) {
        mid = in.readString();
        mpic = in.readString();
        name = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 written for select.
        select = in.readByte() != 0;
        deptName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mid);
        dest.writeString(mpic);
        dest.writeString(name);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeString(deptName);
    }

    @Override
    public int describeContents() {
        // Returns zero, since no field holds a file descriptor.
        return 0;
    }

    public static final Creator<BimProjecctMemberItem> CREATOR = new Creator<BimProjecctMemberItem>() {
        @Override
        public BimProjecctMemberItem createFromParcel(Parcel in) {
            return new BimProjecctMemberItem(in);
        }

        @Override
        public BimProjecctMemberItem[] newArray(int size) {
            return new BimProjecctMemberItem[size];
        }
    };

}
