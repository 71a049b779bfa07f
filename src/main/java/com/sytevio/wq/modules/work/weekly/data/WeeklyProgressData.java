/*
 * Holds a title, a count num with its totalNum, and an int kept under progressDrawable. Plain
 * getters and setters, no checks; the numbers start at 0 and the title at null.
 */
package com.sytevio.wq.modules.work.weekly.data;

import com.sytevio.wq.data.BaseData;

public class WeeklyProgressData extends BaseData {
    private int num;
    private int progressDrawable;
    private String title;
    private int totalNum;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getProgressDrawable() {
        return progressDrawable;
    }

    public void setProgressDrawable(int progressDrawable) {
        this.progressDrawable = progressDrawable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
