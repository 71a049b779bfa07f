/*
 * Adapter for a grid of member cells that reuses the picture-adder base adapter but inflates a
 * member layout with an icon, a name label and a delete icon. getView inflates or recycles a cell
 * and then hands its holder to setData. setData is empty here, so subclasses supply the actual
 * binding for each position.
 */
package cn.dorbetec.zz.monitorcenter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.picture.PictureAddAdapter;
import com.sytevio.wq.modules.work.R;

public class MemberAddAdapter extends PictureAddAdapter {


    public MemberAddAdapter(Context context, boolean isResourceShow, int size, boolean isAdd) {
        super(context, isResourceShow, size, isAdd);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PictureViewHolder holder;
        // A recycled cell already carries its holder as its tag, so the findViewById lookups run
        // only once for each inflated view.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int itemLayout = R.layout.item_cell_member;
            convertView = inflater.inflate(itemLayout, null);
            holder = new PictureViewHolder();
            holder.ivIcon = (CommonImageView) convertView.findViewById(R.id.iv_icon);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.ivDelete = (CommonImageView) convertView.findViewById(R.id.iv_delete);
            convertView.setTag(holder);
        } else {
            holder = (PictureViewHolder) convertView.getTag();
        }
        setData(position, holder);
        return convertView;

    }

    /**
     * Left empty, so cells show only what the layout defines unless a subclass overrides this.
     */
    @Override
    public void setData(int position, PictureViewHolder holder) {

    }
}
