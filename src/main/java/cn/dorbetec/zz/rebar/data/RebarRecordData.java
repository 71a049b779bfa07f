/*
 * Holds the result of the record list call: dataList carries the individual records and cntList
 * carries total and date pairs. Both getters fall back to a new ArrayList when StrUtil.listIsNull
 * flags the stored list, so callers can iterate without a null check. DataListBean is the record
 * the list adapter binds, and it is Parcelable, so a single record can be written to and rebuilt
 * from a Parcel.
 */
package cn.dorbetec.zz.rebar.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.sytevio.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;

public class RebarRecordData {


    private List<DataListBean> dataList;
    private List<CntListBean> cntList;

    public List<DataListBean> getDataList() {
        // The fallback list is created fresh on each call and never stored, so anything added to
        // it is lost. Call setDataList to keep data.
        if (StrUtil.listIsNull(dataList)) {
            return new ArrayList<>();
        }
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public List<CntListBean> getCntList() {
        // Uses the same fallback as getDataList: a fresh, unstored list each time.
        if (StrUtil.listIsNull(cntList)) {
            return new ArrayList<>();
        }
        return cntList;
    }

    public void setCntList(List<CntListBean> cntList) {
        this.cntList = cntList;
    }

    /**
     * One total paired with the date string it belongs to, kept as text rather than parsed.
     */
    public static class CntListBean {

        private int total;
        private String date;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

    /**
     * One record. The adapter reads readPicUuid for the photo, readCnt for the count and gmtCreate
     * for the time. It uses rebarTypeDesc to pick which of rebarLwh, rebarLength, rebarWeight,
     * rebarSpecDesc and rebarLevelDesc to show.
     */
    public static class DataListBean implements Parcelable {

        private int recordId;
        /**
         * Count kept as a string and shown as is, followed by the 根 unit.
         */
        private String readCnt;
        private String originalPicUuid;
        private String readPicUuid;
        private String rebarType;
        private String rebarLevel;
        private String rebarSpec;
        private String rebarTypeDesc;
        private String rebarLevelDesc;
        private String rebarSpecDesc;
        private String modelVersion;
        private String createId;
        /**
         * Creation time as a long, which the adapter turns into a Date, so it is read as epoch
         * milliseconds.
         */
        private long gmtCreate;
        private String rebarLength;
        private String rebarWeight;
        /**
         * Size text, shown by the adapter only for 方木 records.
         */
        private String rebarLwh;

        public String getRebarLength() {
            return rebarLength;
        }

        public void setRebarLength(String rebarLength) {
            this.rebarLength = rebarLength;
        }

        public String getRebarWeight() {
            return rebarWeight;
        }

        public void setRebarWeight(String rebarWeight) {
            this.rebarWeight = rebarWeight;
        }

        public String getRebarLwh() {
            return rebarLwh;
        }

        public void setRebarLwh(String rebarLwh) {
            this.rebarLwh = rebarLwh;
        }

        public String getRebarTypeDesc() {
            return rebarTypeDesc;
        }

        public void setRebarTypeDesc(String rebarTypeDesc) {
            this.rebarTypeDesc = rebarTypeDesc;
        }

        public String getRebarLevelDesc() {
            return rebarLevelDesc;
        }

        public void setRebarLevelDesc(String rebarLevelDesc) {
            this.rebarLevelDesc = rebarLevelDesc;
        }

        public String getRebarSpecDesc() {
            return rebarSpecDesc;
        }

        public void setRebarSpecDesc(String rebarSpecDesc) {
            this.rebarSpecDesc = rebarSpecDesc;
        }

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public String getReadCnt() {
            return readCnt;
        }

        public void setReadCnt(String readCnt) {
            this.readCnt = readCnt;
        }

        public String getOriginalPicUuid() {
            return originalPicUuid;
        }

        public void setOriginalPicUuid(String originalPicUuid) {
            this.originalPicUuid = originalPicUuid;
        }

        public String getReadPicUuid() {
            return readPicUuid;
        }

        public void setReadPicUuid(String readPicUuid) {
            this.readPicUuid = readPicUuid;
        }

        public String getRebarType() {
            return rebarType;
        }

        public void setRebarType(String rebarType) {
            this.rebarType = rebarType;
        }

        public String getRebarLevel() {
            return rebarLevel;
        }

        public void setRebarLevel(String rebarLevel) {
            this.rebarLevel = rebarLevel;
        }

        public String getRebarSpec() {
            return rebarSpec;
        }

        public void setRebarSpec(String rebarSpec) {
            this.rebarSpec = rebarSpec;
        }

        public String getModelVersion() {
            return modelVersion;
        }

        public void setModelVersion(String modelVersion) {
            this.modelVersion = modelVersion;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        /**
         * No-arg constructor for building a record field by field. Strings start null, and
         * recordId and gmtCreate start at 0.
         */
        public DataListBean(){}

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 16 values: the int recordId, eleven strings, the long gmtCreate, then three more
         * strings. The Parcel constructor reads the same sequence, so reordering or adding a field
         * must be done in both places.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.recordId);
            dest.writeString(this.readCnt);
            dest.writeString(this.originalPicUuid);
            dest.writeString(this.readPicUuid);
            dest.writeString(this.rebarType);
            dest.writeString(this.rebarLevel);
            dest.writeString(this.rebarSpec);
            dest.writeString(this.rebarTypeDesc);
            dest.writeString(this.rebarLevelDesc);
            dest.writeString(this.rebarSpecDesc);
            dest.writeString(this.modelVersion);
            dest.writeString(this.createId);
            dest.writeLong(this.gmtCreate);
            dest.writeString(this.rebarLength);
            dest.writeString(this.rebarWeight);
            dest.writeString(this.rebarLwh);
        }

        /**
         * Reads back in writeToParcel's order. A type or position mismatch here corrupts every
         * field after it.
         */
        protected DataListBean(Parcel in) {
            this.recordId = in.readInt();
            this.readCnt = in.readString();
            this.originalPicUuid = in.readString();
            this.readPicUuid = in.readString();
            this.rebarType = in.readString();
            this.rebarLevel = in.readString();
            this.rebarSpec = in.readString();
            this.rebarTypeDesc = in.readString();
            this.rebarLevelDesc = in.readString();
            this.rebarSpecDesc = in.readString();
            this.modelVersion = in.readString();
            this.createId = in.readString();
            this.gmtCreate = in.readLong();
            this.rebarLength = in.readString();
            this.rebarWeight = in.readString();
            this.rebarLwh = in.readString();
        }

        /**
         * Required static CREATOR that rebuilds records and sized arrays from a Parcel.
         */
        public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
            @Override
            public DataListBean createFromParcel(Parcel source) {
                return new DataListBean(source);
            }

            @Override
            public DataListBean[] newArray(int size) {
                return new DataListBean[size];
            }
        };
    }
}
