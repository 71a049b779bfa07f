/*
 * Shows selectable filter options, one text per row, with each view's selected state taken from
 * the item so the layout can style chosen options.
 */
package cn.dorbetec.zz.dangerwork.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.dorbetec.zz.dangerwork.entity.DWFilter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class DangerWorkFilterAdapter extends XBaseQuickAdapter<DWFilter, BaseViewHolder> {

    public DangerWorkFilterAdapter() {
        super(R.layout.item_dangerwork_filter);
        // Registers the text view for child clicks, so the host's child-click listener receives
        // taps on the option itself.
        addChildClickViewIds(R.id.content);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DWFilter item) {
        TextView tv = helper.getView(R.id.content);
        tv.setText(item.getContent());
        tv.setSelected(item.isSelect());
    }
}
