/*
 * A Parcelable flag that tells whether the user may manage the company's organization data. It
 * defaults to false, and the single boolean crosses a Parcel as one byte.
 */
package cn.dorbetec.zz.base.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Organization settings of the company: whether the user may manage its data.
 */
public class ObsConfig implements Parcelable {

    private boolean hasDataAccess;

    public ObsConfig() {
    }

    protected ObsConfig(Parcel in) {
        hasDataAccess = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as 1 or 0, and the Parcel constructor treats any nonzero byte as true. Both
        // sides must therefore stay exactly one byte long.
        dest.writeByte((byte) (hasDataAccess ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ObsConfig> CREATOR = new Creator<ObsConfig>() {
        @Override
        public ObsConfig createFromParcel(Parcel in) {
            return new ObsConfig(in);
        }

        @Override
        public ObsConfig[] newArray(int size) {
            return new ObsConfig[size];
        }
    };

    public boolean getHasDataAccess() {
        return hasDataAccess;
    }

    public void setHasDataAccess(boolean hasDataAccess) {
        this.hasDataAccess = hasDataAccess;
    }
}
