package com.sytevio.utils.dialog.quickaction;

import android.graphics.drawable.Drawable;

/**
 * One entry of a QuickAction menu: actionId is handed to the click listener, title is shown with
 * the optional icon; a selected entry is shown as the current choice.
 */
public class ActionItem {

    private int actionId;
    private String title;
    private Drawable icon;
    private boolean selected;

    public ActionItem(int actionId, String title) {
        this(actionId, title, null);
    }

    public ActionItem(int actionId, String title, Drawable icon) {
        this.actionId = actionId;
        this.title = title;
        this.icon = icon;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
