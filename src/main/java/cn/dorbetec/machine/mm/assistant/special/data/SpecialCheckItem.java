/*
 * Describes one entry of the special-check list returned by specialCheckList and makes it passable
 * between Android components through Parcelable. writeToParcel and the Parcel constructor move the
 * eleven fields in one fixed sequence, and CREATOR lets the platform call that constructor, so the
 * write order and the read order must stay identical.
 */
package cn.dorbetec.machine.mm.assistant.special.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecialCheckItem implements Parcelable {
    private int specialId;
    private String number;
    /**
     * type and gmtCreate are boxed so they can hold null; writeValue and readValue carry that null
     * through a parcel.
     */
    private Integer type;
    private String checkName;
    private String memberPic;
    private Long gmtCreate;

    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    /**
     * Declared after its accessors but written and read last in the parcel; a new field must be
     * appended at the same place in both writeToParcel and the Parcel constructor.
     */
    private int checkType;
    private int isMaintenance;
    private int isChecked;
    private int status;

    private String machineId;

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public int getSpecialId() {
        return specialId;
    }

    public void setSpecialId(int specialId) {
        this.specialId = specialId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public int getIsMaintenance() {
        return isMaintenance;
    }

    public void setIsMaintenance(int isMaintenance) {
        this.isMaintenance = isMaintenance;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Public no-argument constructor for creation outside the parcel path, leaving primitives at 0
     * and objects null.
     */
    public SpecialCheckItem() {
    }



    @Override
    public int describeContents() {
        // 0 states that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.specialId);
        dest.writeString(this.number);
        // writeValue writes a type tag before the value, so this slot takes more space than
        // writeInt but can hold null.
        dest.writeValue(this.type);
        dest.writeString(this.checkName);
        dest.writeString(this.memberPic);
        dest.writeValue(this.gmtCreate);
        dest.writeInt(this.isMaintenance);
        dest.writeInt(this.isChecked);
        dest.writeInt(this.status);
        dest.writeString(this.machineId);
        dest.writeInt(this.checkType);
    }

    protected SpecialCheckItem(Parcel in) {
        this.specialId = in.readInt();
        this.number = in.readString();
        // readValue returns null when null was written; the cast then gives a null Integer, which
        // throws only if unboxed later.
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.checkName = in.readString();
        this.memberPic = in.readString();
        this.gmtCreate = (Long) in.readValue(Long.class.getClassLoader());
        this.isMaintenance = in.readInt();
        this.isChecked = in.readInt();
        this.status = in.readInt();
        this.machineId = in.readString();
        this.checkType = in.readInt();
    }

    /**
     * Required by Parcelable: the platform reads this static field to rebuild single items and
     * arrays of them.
     */
    public static final Creator<SpecialCheckItem> CREATOR = new Creator<SpecialCheckItem>() {
        @Override
        public SpecialCheckItem createFromParcel(Parcel source) {
            return new SpecialCheckItem(source);
        }

        @Override
        public SpecialCheckItem[] newArray(int size) {
            return new SpecialCheckItem[size];
        }
    };
}
