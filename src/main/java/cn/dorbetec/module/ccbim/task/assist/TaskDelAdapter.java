/*
 * Lists CCBimTaskData items in task_del_list_item_view rows of a title and a time, and leaves all
 * filling to the subclass's setData. The list starts unset and arrives through setItem. Until
 * then, or whenever StrUtil.listNotNull rejects it, the adapter reports zero rows.
 */
package cn.dorbetec.module.ccbim.task.assist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public abstract class TaskDelAdapter extends BaseAdapter {

    private Context ctx;
    private List<CCBimTaskData> mList;

    public TaskDelAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        if (StrUtil.listNotNull(mList)) {
            return mList.size();
        }else{
            return 0;
        }
    }

    @Override
    public CCBimTaskData getItem(int position) {
        if (StrUtil.listNotNull(mList)) {
            return mList.get(position);
        }else{
            // Returns null instead of reading from a rejected list.
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        if (StrUtil.listNotNull(mList)) {
            return position;
        }else{
            // Ids are the row positions, so they change when the list changes.
            return 0;
        }
    }

    public void setItem(List<CCBimTaskData> mList) {
        // Kept by reference; the refresh makes the list query getCount and getView again.
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskDelHolder holder;
        // v is the row to return: either freshly inflated or the recycled one.
        View v;
        if (convertView == null) {
            holder = new TaskDelHolder();
            v = LayoutInflater.from(ctx).inflate(R.layout.task_del_list_item_view, null);
            holder.delTitle = (TextView) v.findViewById(R.id.tv_task_del_title);
            holder.delTimes = (TextView) v.findViewById(R.id.tv_task_del_time);
            v.setTag(holder);
        }else{
            holder = (TaskDelHolder) convertView.getTag();
            v = convertView;
        }

        setData(position, holder);
        return v;
    }

    /**
     * Called for every row, new or recycled, with that row's holder.
     */
    public abstract void setData(int position, TaskDelHolder holder);


    public class TaskDelHolder {
        public TextView delTitle;
        public TextView delTimes;
    }

}
