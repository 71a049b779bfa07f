/*
 * A project's id and title that can be passed between screens as a Parcel. Both strings may be
 * null, and Parcel strings keep that null. The reading constructor takes pjId before title, in the
 * same order writeToParcel writes them.
 */
package cn.dorbetec.zz.base.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A project of the company: id and name.
 */
public class ProjectData implements Parcelable {

    private String pjId;
    private String title;

    public ProjectData() {
    }

    protected ProjectData(Parcel in) {
        pjId = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pjId);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform rebuilds instances from a Parcel through this field, and newArray gives an
     * array of nulls of the given size.
     */
    public static final Creator<ProjectData> CREATOR = new Creator<ProjectData>() {
        @Override
        public ProjectData createFromParcel(Parcel in) {
            return new ProjectData(in);
        }

        @Override
        public ProjectData[] newArray(int size) {
            return new ProjectData[size];
        }
    };

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
