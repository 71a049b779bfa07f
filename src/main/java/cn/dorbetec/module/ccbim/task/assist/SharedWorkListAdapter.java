/*
 * Base list adapter for reusable work rows built from cell_lv_reused on top of
 * SharedSearchAdapter. getView inflates or recycles a row, caches its push count, title, content
 * and time views in a SharedWorkViewHolder, and hands the holder to setData. setData is empty
 * here, so rows stay unfilled unless a subclass overrides it.
 */
package cn.dorbetec.module.ccbim.task.assist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.activity.assist.SharedSearchAdapter;
import com.sytevio.wq.component.view.PushCountView;
import com.sytevio.wq.modules.locate.SharedWorkViewHolder;
import com.sytevio.wq.modules.work.R;

public abstract class SharedWorkListAdapter<T> extends SharedSearchAdapter<T> {
    /**
     * Kept as well as passed to the base; used for inflation here and open to subclasses.
     */
    protected SharedTitleActivity ctx;

    public SharedWorkListAdapter(SharedTitleActivity ctx) {
        super(ctx);
        this.ctx = ctx;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        SharedWorkViewHolder sharedWorkViewHolder;
        if (null != convertView) {
            sharedWorkViewHolder = (SharedWorkViewHolder) convertView.getTag();
        } else {
            sharedWorkViewHolder = new SharedWorkViewHolder();
            convertView = LayoutInflater.from(ctx).inflate(R.layout.cell_lv_reused, null);
            sharedWorkViewHolder.pushView = (PushCountView) convertView.findViewById(R.id.v_push_count);
            sharedWorkViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_reused_title);
            sharedWorkViewHolder.tvContent = (TextView) convertView.findViewById(R.id.tv_reused_content);
            sharedWorkViewHolder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);

            // Set to 0 only when the row is first inflated; a recycled row keeps whatever count
            // setData last gave it.
            sharedWorkViewHolder.pushView.setCount("0");
            convertView.setTag(sharedWorkViewHolder);
        }
        // Called for new and recycled rows alike, so an override must set every field it shows.
        setData(i, sharedWorkViewHolder);
        return convertView;
    }

    public void setData(int i, SharedWorkViewHolder sharedWorkViewHolder) {

    }
}
