/*
 * Represents one video area that can act as a picker entry and be passed through a Parcel. Its
 * three strings are written and read in the same fixed order. The picker label comes from
 * areaName.
 */
package com.sytevio.wq.modules.work.monitor.data;

import android.os.Parcel;
import android.os.Parcelable;
import com.contrarywind.interfaces.IPickerViewData;
import com.sytevio.wq.data.BaseData;

public class VideoAreaData extends BaseData implements IPickerViewData, Parcelable {
    private String areaId;
    private String areaName;
    private String pickerViewText;

    public VideoAreaData() {
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled content holds no file descriptors or other special objects
        // needing flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order areaId, areaName, pickerViewText must match the reads in the Parcel constructor;
        // null strings round-trip as null.
        dest.writeValue(areaId);
        dest.writeValue(areaName);
        dest.writeValue(pickerViewText);
    }

    protected VideoAreaData(Parcel in) {
        areaId = (String) in.readValue(VideoAreaData.class.getClassLoader());
        areaName = (String) in.readValue(VideoAreaData.class.getClassLoader());
        pickerViewText = (String) in.readValue(VideoAreaData.class.getClassLoader());
    }

    /**
     * Looked up by the Parcelable framework through this static field to rebuild instances and
     * arrays.
     */
    public static final Creator<VideoAreaData> CREATOR = new Creator<VideoAreaData>() {
        @Override
        public VideoAreaData createFromParcel(Parcel in) {
            return new VideoAreaData(in);
        }

        @Override
        public VideoAreaData[] newArray(int size) {
            return new VideoAreaData[size];
        }
    };

    /**
     * Leaves pickerViewText null; it is set only through setPickerViewText or when rebuilt from a
     * Parcel.
     */
    public VideoAreaData(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    @Override
    public String getPickerViewText() {
        // Returns areaName, so setPickerViewText changes only what gets parcelled, not the label
        // shown.
        return areaName;
    }

    public void setPickerViewText(String pickerViewText) {
        this.pickerViewText = pickerViewText;
    }
}
