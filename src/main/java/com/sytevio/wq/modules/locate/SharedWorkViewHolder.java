package com.sytevio.wq.modules.locate;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytevio.wq.component.view.PushCountView;

/**
 * The views of a shared work list row (cell_lv_reused and the rows built on it); the adapter that
 * inflates the row fills the fields it has.
 */
public class SharedWorkViewHolder {
    public PushCountView pushView;
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvTime;
    public ImageView ivIcon;
    public ImageView ivArrow;
    public ImageView ivTime;
    public ImageView ivZanIcon;
    public TextView tvZanCount;
    public RelativeLayout rlZan;
}
