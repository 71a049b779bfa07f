/*
 * Carries one progress-row cell: a title, a current value measured against a total, a detail
 * string, right-hand text and a progress drawable. The single constructor supplies all of them,
 * and plain setters can change them later.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class CellProgressData extends BaseData {
    /**
     * title  此数据列的title
     */
    private String title;                    // cell title
    /**
     * total  总值
     */
    private int total;                        // total value
    /**
     * current 当前值
     */
    private int current;                       //current value
    /**
     * detailStr
     */
    private String detailStr;              //details info

    /**
     * 右侧文字
     */
    private String rightText;                   //right text

    /**
     * 进度条颜色
     */
    private int progressDrawable;


    /**
     * Parameters run title, total, current, detailStr, progressDrawable, rightText, so
     * progressDrawable comes before rightText, unlike the field order. For example, a row built
     * with total 100 and current 40 stands for 40 out of 100.
     */
    public CellProgressData(String title, int total, int current, String detailStr, int progressDrawable, String rightText) {
        this.title = title;
        // Nothing checks total against current: current may exceed total or total may be 0, so any
        // code that divides current by total must handle those cases itself.
        this.total = total;
        this.current = current;
        this.detailStr = detailStr;
        this.progressDrawable = progressDrawable;
        this.rightText = rightText;
    }

    public String getDetailStr() {
        return detailStr;
    }

    public void setDetailStr(String detailStr) {
        this.detailStr = detailStr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public int getProgressDrawable() {
        return progressDrawable;
    }

    public void setProgressDrawable(int progressDrawable) {
        this.progressDrawable = progressDrawable;
    }
}
