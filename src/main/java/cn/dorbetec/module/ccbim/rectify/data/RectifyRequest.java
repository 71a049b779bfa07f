/*
 * Gathers the values for one rectify request: a type code, principal, auditor, reviewer, a
 * deadline as a long, the rectifying unit's id and name, people to inform, and the check items
 * concerned. Getters return fields as set, so unset lists and strings are null and unset numbers
 * are zero. Each CheckItemsBean pairs an integer inspection id with a string detail id and, unlike
 * the outer class, implements Parcelable.
 */
package cn.dorbetec.module.ccbim.rectify.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RectifyRequest {

    private int rtype;
    private String auditor;
    /**
     * rectifyDate is stored as a raw long; no conversion or range check happens here.
     */
    private long rectifyDate;
    private String reviewer;
    /**
     * checkItems and informedManList are stored by reference, so changes made to a list after
     * setting it show through the getter.
     */
    private List<CheckItemsBean> checkItems;
    private List<String> informedManList;
    private String principal;
    private int unitId;
    private String unitMid;

    public int getRtype() {
        return rtype;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    /**
     * 责任人
     */
    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    /**
     * 审核人
     */
    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    /**
     * 整改期限
     */
    public long getRectifyDate() {
        return rectifyDate;
    }

    public void setRectifyDate(long rectifyDate) {
        this.rectifyDate = rectifyDate;
    }

    /**
     * 整改单位 id
     */
    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    /**
     * 整改单位
     */
    public String getUnitMid() {
        return unitMid;
    }

    public void setUnitMid(String unitMid) {
        this.unitMid = unitMid;
    }

    public List<CheckItemsBean> getCheckItems() {
        return checkItems;
    }

    public void setCheckItems(List<CheckItemsBean> checkItems) {
        this.checkItems = checkItems;
    }

    public List<String> getInformedManList() {
        return informedManList;
    }

    /**
     * 复查人员
     */
    public String getReviewer() {
        return reviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public void setInformedManList(List<String> informedManList) {
        this.informedManList = informedManList;
    }

    /**
     * Static nested, so items can be created alone and parcelled individually, for example inside
     * an Intent.
     */
    public static class CheckItemsBean implements Parcelable {
        /**
         * 整改内容id
         */
        private int inspectionId;
        /**
         * 整改内容详情id
         */
        private String inspectionDetailId;

        public int getInspectionId() {
            return inspectionId;
        }

        public void setInspectionId(int inspectionId) {
            this.inspectionId = inspectionId;
        }

        public String getInspectionDetailId() {
            return inspectionDetailId;
        }

        public void setInspectionDetailId(String inspectionDetailId) {
            this.inspectionDetailId = inspectionDetailId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The int is written before the string, and the Parcel constructor reads them in that
            // order; a null detail id survives the round trip as null.
            dest.writeInt(this.inspectionId);
            dest.writeString(this.inspectionDetailId);
        }

        public CheckItemsBean() {
        }

        protected CheckItemsBean(Parcel in) {
            this.inspectionId = in.readInt();
            this.inspectionDetailId = in.readString();
        }

        /**
         * CREATOR rebuilds items through the protected Parcel constructor, the only path here from
         * a Parcel back to a CheckItemsBean.
         */
        public static final Parcelable.Creator<CheckItemsBean> CREATOR = new Parcelable.Creator<CheckItemsBean>() {
            @Override
            public CheckItemsBean createFromParcel(Parcel source) {
                return new CheckItemsBean(source);
            }

            @Override
            public CheckItemsBean[] newArray(int size) {
                return new CheckItemsBean[size];
            }
        };
    }

}
