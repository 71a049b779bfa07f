package com.sytevio.wq.component.view.title_pop;

import android.content.Context;

/**
 * One row of a TitlePopup: id (the caller's code for it), the text, an icon on the left and one on
 * the right (null: none).
 */
public class TitleItem {

    public Context ctx;

    public int id;

    public String mTitle;

    public Integer drawableId;

    public Integer drawableRightId;

    public TitleItem(Context ctx, String title, Integer drawableId) {
        this(ctx, 0, title, drawableId, null);
    }

    public TitleItem(Context ctx, int id, String title, Integer drawableId) {
        this(ctx, id, title, drawableId, null);
    }

    public TitleItem(Context ctx, int id, String title, Integer drawableId, Integer drawableRightId) {
        this.ctx = ctx;
        this.id = id;
        this.mTitle = title;
        this.drawableId = drawableId;
        this.drawableRightId = drawableRightId;
    }
}
