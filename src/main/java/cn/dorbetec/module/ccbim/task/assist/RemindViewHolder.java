/*
 * Caches a reminder grid cell's title, time and container views for reuse.
 */
package cn.dorbetec.module.ccbim.task.assist;

import android.widget.LinearLayout;
import android.widget.TextView;

public class RemindViewHolder {
    public TextView tvTitle;
    public TextView tvTime;
    public LinearLayout lay_tv;
}
