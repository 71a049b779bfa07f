/*
 * Builds reminder-cycle rows, each a title and a radio button that ignores taps itself. Every bind
 * first unchecks the button and then calls the subclass's defultChecked, which decides whether
 * that row appears checked.
 */
package cn.dorbetec.module.ccbim.task.assist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;

public abstract class RemindCycleAdapter extends BaseAdapter {

    Context context;
    ArrayList<String> data;

    public RemindCycleAdapter(Context context, ArrayList<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RemindCycleViewHolder holder = new RemindCycleViewHolder();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_remind_cycle_item, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.rbRemind = (RadioButton) convertView.findViewById(R.id.rbRemind);
            convertView.setTag(holder);
        } else {
            holder = (RemindCycleViewHolder) convertView.getTag();
        }
        String name = data.get(position);
        holder.tvTitle.setText(name);
        // Reset before the hook, so a recycled row never keeps the check of its previous position
        // and the hook only ever has to check.
        holder.rbRemind.setChecked(false);
        // Because the button ignores taps, its checked state changes only through defultChecked
        // during a bind.
        holder.rbRemind.setClickable(false);
        defultChecked(position, holder);
        return convertView;
    }

    /**
     * Called after the reset with the row's position and its freshly bound holder.
     */
    public abstract void defultChecked(int position, RemindCycleViewHolder holder);

    public class RemindCycleViewHolder {
        public TextView tvTitle;
        public RadioButton rbRemind;
        public LinearLayout llRemindCycle;
    }
}
