/*
 * Parcelable pair of entry switches: per the field notes, a value of 1 allows entry by app or
 * mini-program, or by H5. writeToParcel and the Parcel constructor must write and read the two
 * ints in the same order, app flag first, or the values swap.
 */
package cn.dorbetec.zz.labor.ls.data;

import android.os.Parcel;
import android.os.Parcelable;

public class EnableEntity implements Parcelable {

    private int enableAppEntry;/*1=允许用户小程序或者APP方式进场*/
    private int enableH5Entry;/*1=允许H5方式进场*/


    public EnableEntity() {
    }

    protected EnableEntity(Parcel in) {
        enableAppEntry = in.readInt();
        enableH5Entry = in.readInt();
    }

    public static final Creator<EnableEntity> CREATOR = new Creator<EnableEntity>() {
        @Override
        public EnableEntity createFromParcel(Parcel in) {
            return new EnableEntity(in);
        }

        @Override
        public EnableEntity[] newArray(int size) {
            return new EnableEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enableAppEntry);
        dest.writeInt(enableH5Entry);
    }

    public int getEnableAppEntry() {
        return enableAppEntry;
    }

    public void setEnableAppEntry(int enableAppEntry) {
        this.enableAppEntry = enableAppEntry;
    }

    public int getEnableH5Entry() {
        return enableH5Entry;
    }

    public void setEnableH5Entry(int enableH5Entry) {
        this.enableH5Entry = enableH5Entry;
    }
}
