/*
 * Holds a list of TaskData and turns each entry into a row with a title view and a time view. A
 * null list shows as empty. Recycled rows keep their TaskDelHolder in the view tag, and every row,
 * new or recycled, is handed to setData.
 */
package com.sytevio.wq.modules.work.task.assist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.R;
import com.sytevio.wq.data.net.work.task.TaskData;

import java.util.List;

/**
 * List adapter of deleted tasks, a title and a time each (task_del_list_item_view); subclasses bind
 * rows in setData.
 */
public abstract class TaskDelAdapter extends BaseAdapter {

    private final Context ctx;
    private List<TaskData> mList;

    public TaskDelAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        // A null list (none set yet) gives 0 rows.
        return StrUtil.listNotNull(mList) ? mList.size() : 0;
    }

    @Override
    public TaskData getItem(int position) {
        // Returns null only when no list is set; a position beyond the list is not checked here.
        return StrUtil.listNotNull(mList) ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The list is held as passed and the view refreshes at once.
     */
    public void setItem(List<TaskData> mList) {
        // A later change to the caller's list shows only after another notifyDataSetChanged.
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskDelHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.task_del_list_item_view, null);
            holder = new TaskDelHolder();
            holder.delTitle = convertView.findViewById(R.id.tv_task_del_title);
            holder.delTimes = convertView.findViewById(R.id.tv_task_del_time);
            convertView.setTag(holder);
        } else {
            holder = (TaskDelHolder) convertView.getTag();
        }
        // Called for recycled rows as well, so setData must set both text views every time.
        setData(position, holder);
        return convertView;
    }

    public abstract void setData(int position, TaskDelHolder holder);

    /**
     * An inner class that is not static, so each holder keeps a reference to its adapter.
     */
    public class TaskDelHolder {
        public TextView delTitle;
        public TextView delTimes;
    }
}
