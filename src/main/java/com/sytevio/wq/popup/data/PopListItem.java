package com.sytevio.wq.popup.data;

/**
 * One entry of a ListPopup: the text shown (name), an optional icon and the key the caller
 * reads back.
 */
public class PopListItem {

    private String key;
    private int icon;
    private String name;

    public PopListItem(String name) {
        this.name = name;
    }

    public PopListItem(String key, int icon, String name) {
        this.key = key;
        this.icon = icon;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
