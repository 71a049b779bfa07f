/*
 * Builds the legend chips of a flow layout, one per ExpandItem, each showing the item's title next
 * to a swatch coloured from the item's data string.
 */
package cn.dorbetec.inspect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.commonmodule.widge.CornerTextView;

import com.sytevio.wq.data.ExpandItem;
import com.sytevio.wq.modules.work.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class InspectLegendAdapter extends TagAdapter<ExpandItem<String>> {
    Context context;
    public InspectLegendAdapter(Context context, List<ExpandItem<String>> data) {
        super(data);
        this.context = context;
    }

    /**
     * Only asks the layout to redraw from the adapter's current data; it takes no new list.
     */
    public void setData() {
        notifyDataChanged();
    }

    @Override
    public View getView(FlowLayout parent, int position, ExpandItem<String> item) {
        View tagView = LayoutInflater.from(context).inflate(R.layout.inspect_legend_item, null, false);
        TextView tvName = tagView.findViewById(R.id.tv_name);
        tvName.setText(item.getTitle());
        CornerTextView tvIcon = tagView.findViewById(R.id.tv_icon);
        // The data must be a colour string that Color.parseColor accepts, such as "#FF5722";
        // anything else throws IllegalArgumentException.
        tvIcon.setBackgroundColor(Color.parseColor(item.getData()));
        return tagView;
    }
}
