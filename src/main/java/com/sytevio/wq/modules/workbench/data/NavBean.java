package com.sytevio.wq.modules.workbench.data;

/**
 * One entry of a navigation grid: its picture and its title.
 */
public class NavBean {

    private int resId;
    private String title;

    public NavBean(int resId, String title) {
        this.resId = resId;
        this.title = title;
    }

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
}
