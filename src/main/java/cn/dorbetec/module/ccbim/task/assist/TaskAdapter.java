/*
 * Task list adapter that replaces the inherited row with the cell_lv_task_child layout and caches
 * ten of its views in a ChildViewHolder. Its getView fully replaces the base version: the base's
 * push count setup and its setData(int, SharedWorkViewHolder) are not reached from here. Binding
 * goes through the ChildViewHolder overload of setData, which is empty in this class.
 */
package cn.dorbetec.module.ccbim.task.assist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.modules.work.R;

public class TaskAdapter<T> extends SharedWorkListAdapter<T> {

    public TaskAdapter(SharedTitleActivity ctx) {
        super(ctx);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        ChildViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.cell_lv_task_child, null);
            holder = new ChildViewHolder();
            holder.ivTaskRemind = (CommonImageView) convertView.findViewById(R.id.iv_task_remind);
            holder.tvChildTitle = (TextView) convertView.findViewById(R.id.tv_task_title);
            holder.tvPrin = (TextView) convertView.findViewById(R.id.tv_task_prin);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_task_time);
            holder.ivSelect = (ImageView) convertView.findViewById(R.id.cb_runquick);
            holder.ivAdd = (CommonImageView) convertView.findViewById(R.id.iv_child_click);
            holder.tvBlank = (TextView) convertView.findViewById(R.id.tv_blank);
            holder.tvTaskProject = (TextView) convertView.findViewById(R.id.tv_task_project);
            holder.tvTaskState = (TextView) convertView.findViewById(R.id.tv_task_state);
            holder.tvTaskImage = (TextView) convertView.findViewById(R.id.tv_task_title_iv);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Runs for new and recycled rows, so an override must set every view it uses.
        setData(i, holder);
        return convertView;
    }


    /**
     * An overload, not an override, because its parameter type differs from the base's setData;
     * subclasses must override this signature to fill task rows.
     */
    public void setData(int i, ChildViewHolder childViewHolder) {

    }
}
