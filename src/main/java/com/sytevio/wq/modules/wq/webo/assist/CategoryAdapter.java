/*
 * Supplies list rows for a collection of BaseData items, each built from one cell layout holding a
 * title, a push count view, an arrow and two divider views. getView creates or recycles a row and
 * keeps its child views in a ViewHolder stored as the row's tag. It then hands the holder and
 * position to the abstract setDatas, which each subclass implements to fill in the row.
 */
package com.sytevio.wq.modules.wq.webo.assist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.R;
import com.sytevio.wq.component.view.PushCountView;
import com.sytevio.wq.data.BaseData;

import java.util.List;

public abstract class CategoryAdapter extends BaseAdapter {

    private Context ctx;
    private List<? extends BaseData> items;
    public CategoryAdapter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Keeps the given list by reference and asks the attached list view to redraw; passing null
     * makes the adapter report zero rows.
     */
    public void setItems(List<? extends BaseData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return this.items != null ? this.items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions, so an item's id changes when the list is reordered.
        return position;
    }

    public abstract void setDatas(int position, ViewHolder holder);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(ctx);
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cell_lv_item_simple, null);

            holder = new ViewHolder();

            holder.tvTitle = (TextView) convertView.findViewById(R.id.item_title_tv);

            holder.pvIcon = (PushCountView) convertView.findViewById(R.id.v_push_count);
            holder.viewDiv = convertView.findViewById(R.id.v_div);
            holder.viewTopDiv = convertView.findViewById(R.id.v_top_div);
            holder.ivArrow = (CommonImageView) convertView.findViewById(R.id.iv_arrow);
            // The arrow is made visible only when a row is first built; a recycled row keeps
            // whatever visibility setDatas last gave it.
            holder.ivArrow.setVisibility(View.VISIBLE);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        this.setDatas(position, holder);

        return convertView;
    }

    public class ViewHolder {

        public TextView tvTitle;

        public PushCountView pvIcon;

        public CommonImageView ivArrow;
        public View viewDiv;
        public View viewTopDiv;

    }
}
