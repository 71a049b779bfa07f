/*
 * One safety measure, holding server fields (id, content, comment, status, company, creator and
 * modifier ids and times) plus two local flags for edit mode and selection. It implements
 * Parcelable so it can travel in Intents and Bundles. writeToParcel writes all eleven fields and
 * the Parcel constructor reads them back in the same order, while CREATOR is what the framework
 * uses to rebuild instances.
 */
package cn.dorbetec.zz.dangerwork.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DWSecurityMeasure implements Parcelable {

    /**
     * 是否为编辑
     */
    private boolean edit;

    /**
     * 勾选状态
     */
    private boolean checked;

    /**
     * 安全措施id
     */
    private int safeId;
    /**
     * 安全措施
     */
    private String content;
    /**
     * 注释
     */
    private String comment;

    /**
     * Boxed Long, so it may be null; writeValue and readValue carry that null through a Parcel.
     */
    private Long companyId;

    private int status;

    private String createId;

    private String modifyId;

    /**
     * Boxed like companyId, and passed through the Parcel the same way.
     */
    private Long gmtCreate;

    private Long gmtModify;
    public void setSafeId(int safeId) {
        this.safeId = safeId;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isEdit() {
        return edit;
    }

    public int getSafeId() {
        return safeId;
    }
    public String getContent() {
        return content;
    }
    public String getComment() {
        return comment;
    }
    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setModifyId(String modifyId) {
        this.modifyId = modifyId;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModify(Long gmtModify) {
        this.gmtModify = gmtModify;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateId() {
        return createId;
    }

    public String getModifyId() {
        return modifyId;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public Long getGmtModify() {
        return gmtModify;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with the Parcel constructor below. Adding or moving a
        // field means changing both in step, or every later read shifts and returns wrong values.
        dest.writeInt(this.safeId);
        dest.writeString(this.content);
        dest.writeString(this.comment);
        // Booleans travel as one byte, 1 for true and 0 for false.
        dest.writeByte(this.edit ? (byte) 1 : (byte) 0);
        // writeValue tags the value with its type, so a null Long survives the round trip where
        // writeLong could not take null.
        dest.writeValue(this.companyId);
        dest.writeInt(this.status);
        dest.writeString(this.createId);
        dest.writeString(this.modifyId);
        dest.writeValue(this.gmtCreate);
        dest.writeValue(this.gmtModify);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public DWSecurityMeasure() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: safeId, content, comment, edit, companyId,
     * status, createId, modifyId, gmtCreate, gmtModify, checked.
     */
    protected DWSecurityMeasure(Parcel in) {
        this.safeId = in.readInt();
        this.content = in.readString();
        this.comment = in.readString();
        // Any non-zero byte reads as true.
        this.edit = in.readByte() != 0;
        this.companyId = (Long) in.readValue(Long.class.getClassLoader());
        this.status = in.readInt();
        this.createId = in.readString();
        this.modifyId = in.readString();
        this.gmtCreate = (Long) in.readValue(Long.class.getClassLoader());
        this.gmtModify = (Long) in.readValue(Long.class.getClassLoader());
        this.checked = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static CREATOR field. The framework calls createFromParcel to
     * rebuild one object and newArray to make typed arrays.
     */
    public static final Parcelable.Creator<DWSecurityMeasure> CREATOR = new Parcelable.Creator<DWSecurityMeasure>() {
        @Override
        public DWSecurityMeasure createFromParcel(Parcel source) {
            return new DWSecurityMeasure(source);
        }

        @Override
        public DWSecurityMeasure[] newArray(int size) {
            return new DWSecurityMeasure[size];
        }
    };
}
