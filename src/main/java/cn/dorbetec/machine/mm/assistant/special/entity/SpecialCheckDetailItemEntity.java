/*
 * Carries one check detail item's ids, flags, title, status and type codes, and lets Android pass
 * it between components as a Parcelable. writeToParcel and the Parcel constructor must handle all
 * eleven fields in the same order and with matching types, because Parcel data is positional.
 * CREATOR is what the framework calls to rebuild instances. Booleans travel as single bytes, and
 * strings may be null in both directions.
 */
package cn.dorbetec.machine.mm.assistant.special.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecialCheckDetailItemEntity implements Parcelable {

    private int templateId;
    private int specialId;
    private String templateInfoIds;
    private boolean isAdd;
    private String title;
    private boolean isSubmit;
    private int manType;
    /**
     * isMaintenance and isChecked are ints, not booleans. They are copied through unchanged, with
     * no range check.
     */
    private int isMaintenance;
    private int isChecked;
    private String status;
    private int checkType;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public int getSpecialId() {
        return specialId;
    }

    public void setSpecialId(int specialId) {
        this.specialId = specialId;
    }

    public String getTemplateInfoIds() {
        return templateInfoIds;
    }

    public void setTemplateInfoIds(String templateInfoIds) {
        this.templateInfoIds = templateInfoIds;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSubmit() {
        return isSubmit;
    }

    public void setSubmit(boolean submit) {
        isSubmit = submit;
    }

    public int getManType() {
        return manType;
    }

    public void setManType(int manType) {
        this.manType = manType;
    }

    @Override
    public int describeContents() {
        // Nothing here writes file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.templateId);
        dest.writeInt(this.specialId);
        dest.writeString(this.templateInfoIds);
        // Booleans are written as 1 or 0. The constructor reads any nonzero byte back as true.
        dest.writeByte(this.isAdd ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeByte(this.isSubmit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.manType);
        dest.writeInt(this.isMaintenance);
        dest.writeInt(this.isChecked);
        dest.writeString(this.status);
        // To add a field, append a write here and a read at the same position in the Parcel
        // constructor. Without the matching read, every later field is read from the wrong bytes.
        dest.writeInt(this.checkType);

    }

    /**
     * Leaves ints at 0, booleans false and strings null.
     */
    public SpecialCheckDetailItemEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. For example, templateInfoIds is the third
     * value both ways and status the tenth.
     */
    protected SpecialCheckDetailItemEntity(Parcel in) {
        this.templateId = in.readInt();
        this.specialId = in.readInt();
        this.templateInfoIds = in.readString();
        this.isAdd = in.readByte() != 0;
        this.title = in.readString();
        this.isSubmit = in.readByte() != 0;
        this.manType = in.readInt();
        this.isMaintenance = in.readInt();
        this.isChecked = in.readInt();
        this.status = in.readString();
        this.checkType = in.readInt();
    }

    /**
     * Static creator the framework looks up when unparcelling single instances or arrays of this
     * type.
     */
    public static final Creator<SpecialCheckDetailItemEntity> CREATOR = new Creator<SpecialCheckDetailItemEntity>() {
        @Override
        public SpecialCheckDetailItemEntity createFromParcel(Parcel source) {
            return new SpecialCheckDetailItemEntity(source);
        }

        @Override
        public SpecialCheckDetailItemEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new SpecialCheckDetailItemEntity[size];
        }
    };
}
