/*
 * Holds the configuration and current text of one input field: its title, value, hint and
 * surrounding text, keyboard kind (number or decimal), whether to save, and the PageEnum page it
 * belongs to. Implementing Parcelable lets an instance travel in Android Intents or Bundles, where
 * writeToParcel and the Parcel constructor must stay in the same field order.
 */
package cn.dorbetec.monitor.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>@Description:(输入框数据entity) </p>
 */
public class CommonInputEntity implements Parcelable {
    private String id;
    private String title;
    private String value;
    private String head;
    private String bottom;
    private String hint;
    private String msg;
    private int type;  //输入框类型
    private boolean isSave = true; //是否保存
    private boolean isNumber = false;   //是否数字键盘
    private boolean isFloat = false;    //是否小数
    private PageEnum page;    //输入框属于哪个页面

    /**
     * Leaves isSave true and isNumber/isFloat false, so a freshly built entity saves its value and
     * uses the normal keyboard unless a setter changes it.
     */
    public CommonInputEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getBottom() {
        return bottom;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean save) {
        isSave = save;
    }

    public boolean isNumber() {
        return isNumber;
    }

    public void setNumber(boolean number) {
        isNumber = number;
    }

    public boolean isFloat() {
        return isFloat;
    }

    public void setFloat(boolean aFloat) {
        isFloat = aFloat;
    }

    public PageEnum getPage() {
        return page;
    }

    public void setPage(PageEnum page) {
        this.page = page;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The write order here is the read order in the Parcel constructor; adding, removing or
     * reordering a field on one side only shifts every later read and corrupts the object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.value);
        dest.writeString(this.head);
        dest.writeString(this.bottom);
        dest.writeString(this.hint);
        dest.writeString(this.msg);
        dest.writeInt(this.type);
        // Booleans go out as one byte each, 1 for true and 0 for false, and are read back as any
        // non-zero byte meaning true.
        dest.writeByte(this.isSave ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNumber ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFloat ? (byte) 1 : (byte) 0);
        // A null page is written as -1 because an ordinal is never negative; otherwise the enum's
        // position is written, e.g. the third constant becomes 2.
        dest.writeInt(this.page == null ? -1 : this.page.ordinal());
    }

    /**
     * Mirrors writeToParcel field for field, rebuilding the object on the receiving side.
     */
    protected CommonInputEntity(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.value = in.readString();
        this.head = in.readString();
        this.bottom = in.readString();
        this.hint = in.readString();
        this.msg = in.readString();
        this.type = in.readInt();
        this.isSave = in.readByte() != 0;
        this.isNumber = in.readByte() != 0;
        this.isFloat = in.readByte() != 0;
        int tmpPage = in.readInt();
        // Restores the page by position in PageEnum.values(), so reordering PageEnum constants
        // while a parceled instance is outstanding maps it to a different page.
        this.page = tmpPage == -1 ? null : PageEnum.values()[tmpPage];
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR field by name to unparcel
     * instances and typed arrays.
     */
    public static final Creator<CommonInputEntity> CREATOR = new Creator<CommonInputEntity>() {
        @Override
        public CommonInputEntity createFromParcel(Parcel source) {
            return new CommonInputEntity(source);
        }

        @Override
        public CommonInputEntity[] newArray(int size) {
            return new CommonInputEntity[size];
        }
    };
}
