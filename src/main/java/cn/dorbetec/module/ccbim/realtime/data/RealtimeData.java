/*
 * A summary row bean: a resource id, a title, a count and an amount kept as strings, and an int
 * device type. Values are stored as given, with no parsing, so cnt and amount may hold any text.
 */
package cn.dorbetec.module.ccbim.realtime.data;

import com.sytevio.wq.data.BaseData;

public class RealtimeData extends BaseData {
    private int resId;
    private String title;
    private String cnt;
    private String amount;
    /**
     * Reads 0 when never set.
     */
    private int deviceType;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

}
