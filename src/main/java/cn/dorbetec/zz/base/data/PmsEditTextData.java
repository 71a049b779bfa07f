/*
 * Editor settings that reach their screen through a Parcel. Apart from the Parcel constructor,
 * nothing in this class assigns the fields, and outside code reads them through getters.
 * writeToParcel and the Parcel constructor must keep the same order: title, hint, text, the
 * required flag, then inputType. A new field must go at the same place on both sides.
 */
package cn.dorbetec.zz.base.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable spec for PmsEditTextActivity: title, initial text, hint, required flag and input
 * type.
 */
public class PmsEditTextData implements Parcelable {
    private String title;
    private String hint;
    private String text;
    /**
     * When true, the editor disables its confirm button while the text is empty.
     */
    private boolean forceValue;
    private int inputType;

    /**
     * Leaves the strings null, forceValue false and inputType 0.
     */
    public PmsEditTextData() {
    }

    protected PmsEditTextData(Parcel in) {
        title = in.readString();
        hint = in.readString();
        text = in.readString();
        // One byte on the wire, where any nonzero value means true.
        forceValue = in.readByte() != 0;
        inputType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(hint);
        dest.writeString(text);
        dest.writeByte((byte) (forceValue ? 1 : 0));
        dest.writeInt(inputType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PmsEditTextData> CREATOR = new Creator<PmsEditTextData>() {
        @Override
        public PmsEditTextData createFromParcel(Parcel in) {
            return new PmsEditTextData(in);
        }

        @Override
        public PmsEditTextData[] newArray(int size) {
            return new PmsEditTextData[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public String getText() {
        return text;
    }

    public boolean isForceValue() {
        return forceValue;
    }

    public int getInputType() {
        return inputType;
    }
}
