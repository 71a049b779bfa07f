/*
 * Carries the parent organization's id, company id, name and business type between
 * create-organization screens as a Parcelable. writeToParcel writes the four fields and the Parcel
 * constructor, reached through CREATOR, reads them back. Both must keep the same field order and
 * types.
 */
package cn.dorbetec.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.sytevio.wq.data.BaseData;

/**
 * Input of the create-organization screens: the parent organization's id, company, name and
 * business type. Screens hand it on in a Bundle (putParcelable).
 */
public class CreateOrganizationData extends BaseData implements Parcelable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String coId;
    private String deptName;
    private String businessType;

    public CreateOrganizationData() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: int id, then coId, deptName and
     * businessType as strings. Reordering either side would shift every later value.
     */
    protected CreateOrganizationData(Parcel in) {
        id = in.readInt();
        coId = in.readString();
        deptName = in.readString();
        businessType = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild the object from a Parcel, and newArray sizes
     * typed arrays for it.
     */
    public static final Creator<CreateOrganizationData> CREATOR = new Creator<CreateOrganizationData>() {
        @Override
        public CreateOrganizationData createFromParcel(Parcel in) {
            return new CreateOrganizationData(in);
        }

        @Override
        public CreateOrganizationData[] newArray(int size) {
            return new CreateOrganizationData[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** Ids that callers hold as long (converted from text); organization ids fit an int. */
    public void setId(long id) {
        // The (int) cast keeps the low 32 bits of the long, so an id in int range, for example
        // 1024L, arrives unchanged as 1024.
        this.id = (int) id;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract the Parcel constructor depends on. A null string is
     * written as null and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(coId);
        dest.writeString(deptName);
        dest.writeString(businessType);
    }
}
