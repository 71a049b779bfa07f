/*
 * A ListView adapter that builds each company row in code and reuses rows through a holder kept as
 * the row's tag. Filling a row is left to the subclass's setData, which receives the position and
 * the holder. Items are untyped, so subclasses cast what getItem returns. setItems swaps the
 * backing list and tells the list to redraw.
 */
package cn.dorbetec.commonmodule.change.assist;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.ComponentInitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of the user's companies: logo, name, a check on the current one, a status mark.
 * Subclasses fill each cell in setData.
 */
public abstract class CoListAdapter extends BaseAdapter {

    protected final Context ctx;
    /**
     * Starts empty, so getCount is 0 until setItems is called.
     */
    private List<?> items = new ArrayList<Object>();

    public CoListAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public class CoViewHolder {
        public CommonImageView ivCo;
        public TextView coName;
        public ImageView coCheck;
        public ImageView ivStatus;
        public ImageView ivStatusRight;
    }

    /** Shows these companies (null shows none). */
    public void setItems(List<?> items) {
        // The caller's list is kept as given, not copied, so later changes to it show after the
        // next notify.
        this.items = items == null ? new ArrayList<Object>() : items;
        notifyDataSetChanged();
    }

    public BitmapUtil getBitmapUtil() {
        return SytevioApplication.getInstance().getBitmapUtil();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // An out-of-range position gives null instead of throwing, e.g. position 3 with 3 items.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow a company when setItems reorders the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CoViewHolder holder;
        // Children are added in this order: logo, name, hidden status mark, check, right status
        // image. The name has weight 1 and takes the width the others leave.
        if (convertView == null) {
            LinearLayout row = new LinearLayout(ctx);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = ComponentInitUtil.dip2px(12);
            row.setPadding(pad, pad, pad, pad);
            holder = new CoViewHolder();
            // 40 dp square logo.
            int size = ComponentInitUtil.dip2px(40);
            holder.ivCo = new CommonImageView(ctx);
            row.addView(holder.ivCo, new LinearLayout.LayoutParams(size, size));
            holder.coName = new TextView(ctx);
            holder.coName.setPadding(pad, 0, pad, 0);
            row.addView(holder.coName, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            holder.ivStatus = new ImageView(ctx);
            holder.ivStatus.setVisibility(View.GONE);
            row.addView(holder.ivStatus);
            holder.coCheck = new ImageView(ctx);
            holder.coCheck.setImageResource(android.R.drawable.checkbox_on_background);
            row.addView(holder.coCheck);
            holder.ivStatusRight = new ImageView(ctx);
            row.addView(holder.ivStatusRight);
            // The holder is stored on the row so a recycled row can be refilled at the cast below
            // without building the views again.
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (CoViewHolder) convertView.getTag();
        }
        // Runs for new and recycled rows alike, so setData must set every view it changes, or a
        // recycled row shows the previous company's check or status.
        setData(position, holder);
        return convertView;
    }

    /** Fills the cell of the company at position. */
    public abstract void setData(int position, CoViewHolder holder);
}
