/*
 * A share option bean made of an id, a display name and an int resource, set through the
 * three-argument constructor or through setters. No values are checked, so an unset name stays
 * null and the ints stay 0.
 */
package cn.dorbetec.module.ccbim.projectfile.data;

import com.sytevio.wq.data.BaseData;

public class ShareData extends BaseData {
    public ShareData() {
    }

    public ShareData(int shareId, String shareName, int shareRes) {
        this.shareId = shareId;
        this.shareName = shareName;
        this.shareRes = shareRes;
    }

    private int shareRes;
    private String shareName;
    /**
     * Set by the caller; nothing here keeps it unique.
     */
    private int shareId;

    public int getShareRes() {
        return shareRes;
    }

    public void setShareRes(int shareRes) {
        this.shareRes = shareRes;
    }

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

}
