/*
 * Turns a list of reminder label strings into grid cells that show the label and, for some labels,
 * a fixed time of day chosen by a keyword in the text.
 */
package cn.dorbetec.module.ccbim.task.assist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;

public class RemindAdapter extends BaseAdapter {

    /**
     * Held by reference, so the caller's changes appear after notifyDataSetChanged.
     */
    private ArrayList<String> remindGrids;
    private SharedTitleActivity context;

    public RemindAdapter(SharedTitleActivity context, ArrayList<String> selRemindList) {
        this.context = context;
        this.remindGrids = selRemindList;
    }

    @Override
    public int getCount() {
        return remindGrids.size();
    }

    @Override
    public Object getItem(int position) {
        return remindGrids.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A fresh holder is made on every call, but it is only kept for a new row; for a recycled
        // row the tag's holder replaces it.
        RemindViewHolder holder = new RemindViewHolder();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_remind_grid_item, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            holder.lay_tv = (LinearLayout) convertView.findViewById(R.id.lay_tv);
            convertView.setTag(holder);
        } else {
            holder = (RemindViewHolder) convertView.getTag();
        }
        String name = remindGrids.get(position);
        holder.tvTitle.setText(name);
        // Reset to visible first because a recycled cell may still have its time hidden from a
        // previous label.
        holder.tvTime.setVisibility(View.VISIBLE);
        // Checks run in order, so a label containing both 上午 and 下午 shows 9:00; 中午 gives 12:00, 下午
        // gives 17:30, and none of them hides the time.
        if (name.contains("上午")) {
            holder.tvTime.setText("9:00");
        } else if (name.contains("中午")) {
            holder.tvTime.setText("12:00");
        } else if (name.contains("下午")) {
            holder.tvTime.setText("17:30");
        } else {
            holder.tvTime.setVisibility(View.GONE);
        }
        return convertView;
    }
}
