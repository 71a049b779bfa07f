/*
 * Binds a detail list of label rows: type 3 shows a group heading, and types 5 and 10 share one
 * super text view layout. Type 5 fills both the left label and the centre value, while type 10
 * fills only the left label.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public class DeviceMonitorDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemData, BaseViewHolder> {

    public DeviceMonitorDetailAdapter(List<MultiItemData> mList) {
        super(mList);
        addItemType(3, R.layout.common_row_head);//分组title
        // Types 5 and 10 use the same layout but are registered separately, so RecyclerView pools
        // their holders apart and a type 10 row never picks up a centre string left behind by a
        // type 5 row.
        addItemType(5, R.layout.common_supertextview);
        addItemType(10, R.layout.common_supertextview);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemData item) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 3:
                helper.setText(R.id.tv_title, item.getTitle());
                break;
            case 5:
                ZSuperTextView supserView = helper.getView(R.id.tv_content);
                supserView.setLeftString(item.getTitle());
                // Type 5 payloads must be a String, or this cast throws.
                supserView.setCenterString((String) item.getData());
                break;
            case 10:
                ZSuperTextView supserView1 = helper.getView(R.id.tv_content);
                supserView1.setLeftString(item.getTitle());
                break;
        }
    }
}
