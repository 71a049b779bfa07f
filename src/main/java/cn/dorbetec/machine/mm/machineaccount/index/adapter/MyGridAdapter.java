/*
 * Supplies a grid of NodeData cells, each with a numbered title taken from the node's type and an
 * image. setItem swaps in a whole list and redraws the grid. getView reuses cells through a holder
 * tag and passes binding to setData. setData reads the same list by position.
 */
package cn.dorbetec.machine.mm.machineaccount.index.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.NodeData;

import java.util.List;

/**
 * 底部格子的Adapter
 */
public class MyGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Activity ctx;
    private List<NodeData> lists;

    public MyGridAdapter(Activity ctx) {
        this.ctx = ctx;
        this.inflater = LayoutInflater.from(ctx);
    }

    /**
     * Keeps the caller's list reference itself, so that list's contents decide what the grid
     * shows.
     */
    public void setItem(List<NodeData> lists) {
        this.lists = lists;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count is zero unless StrUtil.listNotNull accepts the list, for example when it is
        // null.
        if (StrUtil.listNotNull(lists))
            return lists.size();
        return 0;
    }

    @Override
    public Object getItem(int i) {
        if (StrUtil.listNotNull(lists))
            return lists.get(i);
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the item id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new MyViewHolder();
            view = inflater.inflate(R.layout.bottom_item, null);
            holder.text = (TextView) view.findViewById(R.id.text);
            holder.image = (ImageView) view.findViewById(R.id.image);
            view.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
            view = convertView;
        }
        // Binding runs on every call, new or recycled, so cells always reflect the current list.
        setData(i, holder);
        return view;

    }

    public void setData(int position, MyViewHolder holder) {
        if (lists != null) {
            NodeData node = lists.get(position);
            // A null node returns before binding, so a reused cell keeps its previous text and
            // image.
            if (node == null) return;
            String title = "";
            // A null type leaves the title empty, which hides the label.
            if (node.getNodeType() != null) {
                title = NodeData.enumType.valueOf(node.getNodeType().intValue()).strName();
            }
            if (StrUtil.notEmptyOrNull(title)) {
                holder.text.setVisibility(View.VISIBLE);
                // Labels count from one: position 0 with type name "Pump" shows "1.Pump".
                holder.text.setText((position + 1) + "." + title);
            } else {

                holder.text.setVisibility(View.GONE);
            }
            // A resource id of 0 means no image, so the default icon is used.
            if (node.getImgRes() != 0)
                holder.image.setImageResource(node.getImgRes());
            else
                holder.image.setImageResource(R.drawable.icon);
        }
    }

    public class MyViewHolder {
        public TextView text;
        public ImageView image;
    }
}
