/*
 * Describes one project marker on a Baidu map: its LatLng position, a count, and the project ID
 * and name, all set through the four-argument constructor or setters. The class is Parcelable so
 * it can travel in Intents or Bundles. writeToParcel writes pjName, latLng, count and pjId in that
 * order, which differs from the field order, and the Parcel constructor must read in exactly that
 * sequence.
 */
package com.sytevio.wq.modules.work.monitor.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

/**
 * 塔机地图标点
 */
public class TowerCraneLiftMapMarkData implements Parcelable {
    private LatLng latLng;
    private int count;
    private String pjId;
    private String pjName;

    /**
     * Stores the arguments as given without checks, so latLng or either string may be null.
     */
    public TowerCraneLiftMapMarkData(LatLng latLng, int count, String pjId, String pjName) {
        this.latLng = latLng;
        this.count = count;
        this.pjId = pjId;
        this.pjName = pjName;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getPjName() {
        return pjName;
    }

    public void setPjName(String pjName) {
        this.pjName = pjName;
    }

    /**
     * Returns 0 because none of the written fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order pjName, latLng, count, pjId is the only record of the layout. Reordering
     * these lines without changing the constructor the same way would hand pjName's value to pjId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pjName);
        // writeParcelable records the object's class name before its data, which lets
        // readParcelable rebuild a LatLng on the other side.
        dest.writeParcelable(this.latLng, flags);
        dest.writeInt(this.count);
        dest.writeString(this.pjId);
    }

    /**
     * Mirrors writeToParcel's order. LatLng's class loader is passed so readParcelable can resolve
     * the map library class that was named in the parcel.
     */
    protected TowerCraneLiftMapMarkData(Parcel in) {
        this.pjName = in.readString();
        this.latLng = in.readParcelable(LatLng.class.getClassLoader());
        this.count = in.readInt();
        this.pjId = in.readString();
    }

    /**
     * Android finds this public static CREATOR field to rebuild markers and typed marker arrays
     * from a Parcel.
     */
    public static final Creator<TowerCraneLiftMapMarkData> CREATOR = new Creator<TowerCraneLiftMapMarkData>() {
        @Override
        public TowerCraneLiftMapMarkData createFromParcel(Parcel source) {
            return new TowerCraneLiftMapMarkData(source);
        }

        @Override
        public TowerCraneLiftMapMarkData[] newArray(int size) {
            return new TowerCraneLiftMapMarkData[size];
        }
    };
}
