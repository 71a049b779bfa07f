/*
 * Parcels its three fields in a fixed order, areaId, areaName, number: writeToParcel writes them
 * in that order and the Parcel constructor reads them back in it. CREATOR lets a Bundle rebuild
 * single items and arrays, and the empty constructor plus setters build instances by hand.
 */
package cn.dorbetec.personnel.personnelmanagement.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 区域人数：区域 id、名称与区域内人数，经 Bundle 在页面间传递。
 */
public class AreaNumberData implements Parcelable {

    private int areaId;
    private String areaName;
    private int number;

    public AreaNumberData() {
    }

    /**
     * The reads must follow the write order, int, string, int. A new field has to be added at the
     * same place in both methods, or every later field reads the wrong data.
     */
    protected AreaNumberData(Parcel in) {
        areaId = in.readInt();
        areaName = in.readString();
        number = in.readInt();
    }

    public static final Creator<AreaNumberData> CREATOR = new Creator<AreaNumberData>() {
        @Override
        public AreaNumberData createFromParcel(Parcel in) {
            return new AreaNumberData(in);
        }

        @Override
        public AreaNumberData[] newArray(int size) {
            return new AreaNumberData[size];
        }
    };

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(areaId);
        // A null areaName is written as null and read back as null by readString.
        dest.writeString(areaName);
        dest.writeInt(number);
    }
}
