package cn.dorbetec.commonmodule.msgcenter.assist;

import android.widget.TextView;

/**
 * View holder of a cell of a level-two message list (WqListViewAdapter); modules that draw
 * their own cells are handed it.
 */
public class WqLVViewHolder {

    /** The label before the title. */
    public TextView tvHead;
    public TextView tvTitle;
}
