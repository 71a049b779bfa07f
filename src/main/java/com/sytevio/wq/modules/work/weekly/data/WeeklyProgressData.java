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

    public int getProgressDrawable() {
        return progressDrawable;
    }

    public void setProgressDrawable(int progressDrawable) {
        this.progressDrawable = progressDrawable;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalNum() {
        return totalNum;
    }
}
