/*
 * Caches a group row's title, count and add-icon views for reuse.
 */
package cn.dorbetec.module.ccbim.task.assist;

import android.widget.TextView;

import com.sytevio.utils.view.CommonImageView;

public class GroupViewHolder {
    public TextView tvGroupTitle;
    public TextView tvCount;
    public CommonImageView ivAdd;
}
