/*
 * A name paired with an int resource id, held as a plain BaseData bean with an empty constructor
 * and a constructor that sets both fields.
 */
package cn.dorbetec.module.ccbim.projectfile.data;

import com.sytevio.wq.data.BaseData;

public class PowerOperateData extends BaseData {
    public PowerOperateData() {
    }

    public PowerOperateData(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    private String name;
    /**
     * Stored as given, with no check; it stays 0 when never set.
     */
    private int resId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

}
