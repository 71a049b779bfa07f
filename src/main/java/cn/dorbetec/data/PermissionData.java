/*
 * Holds one organization's list of Jurisdiction permissions and carries it through a Parcel as a
 * single JSON string. writeToParcel serializes the list with fastjson, and the Parcel constructor,
 * reached through CREATOR, parses it back.
 */
package cn.dorbetec.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import cn.dorbetec.zz.kt.room.table.Jurisdiction;

/**
 * The function permissions of one organization, kept in its store as a Parcelable (the list is
 * carried as JSON).
 */
public class PermissionData implements Parcelable {

    /**
     * Starts as an empty list, so a fresh or unparcelled object returns a non-null list unless the
     * setter has put null in.
     */
    private List<Jurisdiction> permissionList = new ArrayList<Jurisdiction>();

    public PermissionData() {
    }

    protected PermissionData(Parcel in) {
        String json = in.readString();
        // A null string leaves the empty default in place. So a null list written by writeToParcel
        // reads back as an empty list, not null.
        if (json != null) {
            permissionList = JSON.parseArray(json, Jurisdiction.class);
        }
    }

    public List<Jurisdiction> getPermissionList() {
        return permissionList;
    }

    public void setPermissionList(List<Jurisdiction> permissionList) {
        this.permissionList = permissionList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes null instead of calling toJSONString when the list is null. The reading side
        // treats that null as "keep the empty default".
        dest.writeString(permissionList == null ? null : JSON.toJSONString(permissionList));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PermissionData> CREATOR = new Creator<PermissionData>() {
        @Override
        public PermissionData createFromParcel(Parcel in) {
            return new PermissionData(in);
        }

        @Override
        public PermissionData[] newArray(int size) {
            return new PermissionData[size];
        }
    };
}
