/*
 * Holds one sort option as an int resId, a String title and an int code, set either through the
 * three-argument constructor or through setters.
 */
package cn.dorbetec.module.ccbim.companyfile.data;

import com.sytevio.wq.data.BaseData;

public class SortData extends BaseData {
    /**
     * Leaves resId and code at 0 and title null.
     */
    public SortData() {
    }

    public SortData(int resId, String title, int code) {
        this.resId = resId;
        this.title = title;
        this.code = code;
    }

    private int resId;
    private String title;
    private int code;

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

}
