/*
 * Each row reuses its recycled view and ChildViewHolder when one exists. Otherwise it inflates a
 * new row and looks up its views once. Either way it calls setData, so the subclass must bind
 * every row.
 */
package com.sytevio.wq.modules.work.task.assist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.assist.SharedSearchAdapter;

/**
 * List adapter of task and project rows: inflates cell_lv_task_child once per row, keeps its views
 * in a ChildViewHolder and lets the subclass fill them in setData.
 */
public abstract class TaskAdapter<T> extends SharedSearchAdapter<T> {

    private final Context ctx;

    public TaskAdapter(Context ctx) {
        super(ctx);
        this.ctx = ctx;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            // A null parent inflates the row without layout params from the list.
            convertView = LayoutInflater.from(ctx).inflate(R.layout.cell_lv_task_child, null);
            holder = new ChildViewHolder();
            holder.ivTaskRemind = convertView.findViewById(R.id.iv_task_remind);
            holder.tvChildTitle = convertView.findViewById(R.id.tv_task_title);
            holder.tvPrin = convertView.findViewById(R.id.tv_task_prin);
            // tvTime is inherited from SharedWorkViewHolder; the other views are fields of
            // ChildViewHolder.
            holder.tvTime = convertView.findViewById(R.id.tv_task_time);
            holder.ivSelect = convertView.findViewById(R.id.cb_runquick);
            holder.ivAdd = convertView.findViewById(R.id.iv_child_click);
            holder.rlContent = convertView.findViewById(R.id.rl_content);
            holder.tvMore = convertView.findViewById(R.id.tv_more);
            // Keeping the holder in the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // setData also runs for recycled rows, so each view it leaves unset keeps the value from
        // the row shown there before.
        setData(position, holder);
        return convertView;
    }

    public abstract void setData(int position, ChildViewHolder holder);
}
