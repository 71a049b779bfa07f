/*
 * The company's page-element settings, held as a wrapper whose data field carries the real values.
 * The inner ElementConfigData is Parcelable, so it can travel in intents or bundles. Its Parcel
 * constructor and writeToParcel must keep the same field order: the string array first, then
 * showMyFile, then showMyAssistance.
 */
package cn.dorbetec.zz.base.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Page-element settings of the company: which system-management entries are switched off and
 * whether "my files" and "my assistance" are shown.
 */
public class ElementConfig {

    /**
     * Null until set, so callers reading the flags need to check it first.
     */
    private ElementConfigData data;

    public ElementConfigData getData() {
        return data;
    }

    public void setData(ElementConfigData data) {
        this.data = data;
    }

    public static class ElementConfigData implements Parcelable {

        /**
         * Null unless set. The Parcel string-array calls write a null array and read it back as
         * null.
         */
        private String[] systemManageDisableList;
        private boolean showMyFile;
        private boolean showMyAssistance;

        public ElementConfigData() {
        }

        protected ElementConfigData(Parcel in) {
            systemManageDisableList = in.createStringArray();
            // Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte
            // reads back as true.
            showMyFile = in.readByte() != 0;
            showMyAssistance = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringArray(systemManageDisableList);
            dest.writeByte((byte) (showMyFile ? 1 : 0));
            dest.writeByte((byte) (showMyAssistance ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // No file descriptors are inside, so no special content flags are reported.
            return 0;
        }

        /**
         * Android rebuilds instances from a Parcel through this public static field named CREATOR.
         * newArray gives an array of nulls of the requested size.
         */
        public static final Creator<ElementConfigData> CREATOR = new Creator<ElementConfigData>() {
            @Override
            public ElementConfigData createFromParcel(Parcel in) {
                return new ElementConfigData(in);
            }

            @Override
            public ElementConfigData[] newArray(int size) {
                return new ElementConfigData[size];
            }
        };

        public String[] getSystemManageDisableList() {
            return systemManageDisableList;
        }

        public void setSystemManageDisableList(String[] systemManageDisableList) {
            this.systemManageDisableList = systemManageDisableList;
        }

        public boolean isShowMyFile() {
            return showMyFile;
        }

        public void setShowMyFile(boolean showMyFile) {
            this.showMyFile = showMyFile;
        }

        public boolean isShowMyAssistance() {
            return showMyAssistance;
        }

        public void setShowMyAssistance(boolean showMyAssistance) {
            this.showMyAssistance = showMyAssistance;
        }
    }
}
