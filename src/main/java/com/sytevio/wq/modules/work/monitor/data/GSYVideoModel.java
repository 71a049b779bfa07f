/*
 * A url and title pair that can be passed through an Android Parcel. writeToParcel writes url and
 * then title, and the Parcel constructor reads them back in the same order. The two orders must
 * match, or the fields come back swapped.
 */
package com.sytevio.wq.modules.work.monitor.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.sytevio.wq.data.BaseData;

public class GSYVideoModel extends BaseData implements Parcelable {
    private String url;

    public String getUrl() {
        return url;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public GSYVideoModel() {
    }

    public GSYVideoModel(String url, String title) {
        this.url = url;
        this.title = title;
    }

    protected GSYVideoModel(Parcel in) {
        url = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable for rebuilding instances. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Creator<GSYVideoModel> CREATOR = new Creator<GSYVideoModel>() {
        @Override
        public GSYVideoModel createFromParcel(Parcel in) {
            return new GSYVideoModel(in);
        }

        @Override
        public GSYVideoModel[] newArray(int size) {
            return new GSYVideoModel[size];
        }
    };
}
