/*
 * Describes one video category by a code, a display name and an online-video count, so it can be
 * shown as a picker item and passed between Android components in a Parcel. The Parcel constructor
 * reads the fields in the order writeToParcel writes them: int code, then string name, then int
 * count. Changing one order without the other mixes up the fields.
 */
package com.sytevio.wq.modules.work.monitor.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

public class VideoTypeEntity implements IPickerViewData, Parcelable {
    private int companyFunctionCode;
    private String companyFunctionName;
    private int onlineVideoNum;

    /**
     * Leaves onlineVideoNum at 0; only the setter or unparcelling fills it.
     */
    public VideoTypeEntity(int companyFunctionCode, String companyFunctionName) {
        this.companyFunctionCode = companyFunctionCode;
        this.companyFunctionName = companyFunctionName;
    }

    public VideoTypeEntity() {
    }

    protected VideoTypeEntity(Parcel in) {
        companyFunctionCode = in.readInt();
        companyFunctionName = in.readString();
        onlineVideoNum = in.readInt();
    }

    public static final Creator<VideoTypeEntity> CREATOR = new Creator<VideoTypeEntity>() {
        @Override
        public VideoTypeEntity createFromParcel(Parcel in) {
            return new VideoTypeEntity(in);
        }

        @Override
        public VideoTypeEntity[] newArray(int size) {
            return new VideoTypeEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(companyFunctionCode);
        dest.writeString(companyFunctionName);
        dest.writeInt(onlineVideoNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCompanyFunctionCode() {
        return companyFunctionCode;
    }

    /**
     * The Byte is unboxed and widened to int, so this setter can store only -128 to 127, and a
     * null argument throws NullPointerException.
     */
    public void setCompanyFunctionCode(Byte companyFunctionCode) {
        this.companyFunctionCode = companyFunctionCode;
    }

    public String getCompanyFunctionName() {
        return companyFunctionName;
    }

    public void setCompanyFunctionName(String companyFunctionName) {
        this.companyFunctionName = companyFunctionName;
    }

    public int getOnlineVideoNum() {
        return onlineVideoNum;
    }

    public void setOnlineVideoNum(int onlineVideoNum) {
        this.onlineVideoNum = onlineVideoNum;
    }

    /**
     * The picker shows the name as the text of each item.
     */
    @Override
    public String getPickerViewText() {
        return companyFunctionName;
    }
}
