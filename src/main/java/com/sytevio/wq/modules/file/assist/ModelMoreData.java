package com.sytevio.wq.modules.file.assist;

/**
 * An action of a file's "more" list: its icon, its title and the action's number.
 */
public class ModelMoreData {

    private final int resId;
    private final String title;
    private final int type;

    public ModelMoreData(int resId, String title, int type) {
        this.resId = resId;
        this.title = title;
        this.type = type;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
