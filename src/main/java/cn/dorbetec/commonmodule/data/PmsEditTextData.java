/*
 * Carries the settings for one text-editing screen (title, hint, preset text, whether a value is
 * required, and an input type) and flattens them into a Parcel so they can travel in an Intent or
 * Bundle.
 */
package cn.dorbetec.commonmodule.data;

import android.os.Parcel;
import android.os.Parcelable;

public class PmsEditTextData implements Parcelable {
    private String title;
    private String hint;
    private String text;
    /**
     * When true, the editing screen keeps its confirm button disabled while the field is empty.
     */
    private boolean forceValue;//必须设置值
    /**
     * Zero is the default and means unset; the editor applies only values above zero.
     */
    private int inputType;

    public PmsEditTextData(String title){
        this.title = title;
    }
    public PmsEditTextData(String title, String text,String hint){
        this.title = title;
        this.text = text;
        this.hint = hint;
    }

    public PmsEditTextData(String title, String text){
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isForceValue() {
        return forceValue;
    }

    public void setForceValue(boolean forceValue) {
        this.forceValue = forceValue;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly, because Parcel values are read
     * back by position. The boolean is written as byte 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.hint);
        dest.writeString(this.text);
        dest.writeByte(this.forceValue ? (byte) 1 : (byte) 0);
        dest.writeInt(this.inputType);
    }

    /**
     * Leaves every field at its default: null strings, false, and input type 0.
     */
    public PmsEditTextData() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; any nonzero byte counts as
     * true.
     */
    protected PmsEditTextData(Parcel in) {
        this.title = in.readString();
        this.hint = in.readString();
        this.text = in.readString();
        this.forceValue = in.readByte() != 0;
        this.inputType = in.readInt();
    }

    public static final Parcelable.Creator<PmsEditTextData> CREATOR = new Parcelable.Creator<PmsEditTextData>() {
        @Override
        public PmsEditTextData createFromParcel(Parcel source) {
            return new PmsEditTextData(source);
        }

        @Override
        public PmsEditTextData[] newArray(int size) {
            return new PmsEditTextData[size];
        }
    };
}
