/*
 * A dictionary entry with a value, a dictionary id and a numeric id, passable between components
 * as a Parcelable, plus a select flag for the permission-items screen. Only the three data fields
 * go into the parcel, so select comes back false in every copy.
 */
package cn.dorbetec.zz.labor.ls.data;

import android.os.Parcel;
import android.os.Parcelable;

public class PermissionItemData implements Parcelable {
    private String dictValue;
    private String dictId;
    private int id;
    /** Chosen on the permission-items screen (not sent to the server) */
    private boolean select;

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public String getDictId() {
        return dictId;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public PermissionItemData() {
    }

    /**
     * Reads dictValue, dictId and id in the same order writeToParcel writes them; that shared
     * order is all that ties the two together.
     */
    protected PermissionItemData(Parcel in) {
        dictValue = in.readString();
        dictId = in.readString();
        id = in.readInt();
    }

    /**
     * The static CREATOR field is what the Parcelable contract needs to rebuild instances and
     * arrays.
     */
    public static final Creator<PermissionItemData> CREATOR = new Creator<PermissionItemData>() {
        @Override
        public PermissionItemData createFromParcel(Parcel in) {
            return new PermissionItemData(in);
        }

        @Override
        public PermissionItemData[] newArray(int size) {
            return new PermissionItemData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dictValue);
        dest.writeString(dictId);
        dest.writeInt(id);
    }

}
