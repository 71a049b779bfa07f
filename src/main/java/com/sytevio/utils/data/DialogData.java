package com.sytevio.utils.data;

import android.view.View;

/**
 * One button of a SharedFullScreenDialog: id becomes the button view's id (the listener tells the
 * buttons apart by it), title its text, bgResId an optional background drawable and titleColor an
 * optional text colour.
 */
public class DialogData {

    private Integer id;
    private String title;
    private View.OnClickListener listener;
    private Integer bgResId;
    private Integer titleColor;

    public DialogData(Integer id, String title, View.OnClickListener listener, Integer bgResId) {
        this.id = id;
        this.title = title;
        this.listener = listener;
        this.bgResId = bgResId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public Integer getBgResId() {
        return bgResId;
    }

    public void setBgResId(Integer bgResId) {
        this.bgResId = bgResId;
    }

    public Integer getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(Integer titleColor) {
        this.titleColor = titleColor;
    }
}
