package com.sytevio.wq.modules.work.task.assist;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.locate.SharedWorkViewHolder;

/**
 * The views of a task or project row (cell_lv_task_child), filled by TaskAdapter.
 */
public class ChildViewHolder extends SharedWorkViewHolder {
    public CommonImageView ivTaskRemind;
    public TextView tvChildTitle;
    public TextView tvPrin;
    public ImageView ivSelect;
    public CommonImageView ivAdd;
    public RelativeLayout rlContent;
    public TextView tvMore;
}
