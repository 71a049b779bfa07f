/*
 * Multi-type list for a device editing form. Type 3 rows are section headers showing a title. Type
 * 5 rows show a title plus text and a hint from a CommonRecyclerRowData payload. The constructor
 * maps each type to its layout, and convert switches on the holder's view type to fill the
 * matching views.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.data.CommonRecyclerRowData;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public class ModifyDeviceAdapter extends BaseMultiItemQuickAdapter<MultiItemData, BaseViewHolder> {


    public ModifyDeviceAdapter(List<MultiItemData> data) {
        super(data);
        // Items must report type 3 or 5 to have a registered layout.
        addItemType(3, R.layout.common_row_head);
        addItemType(5, R.layout.common_row_text_more);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemData item) {
        switch (helper.getItemViewType()) {
            case 3:
                helper.setText(R.id.tv_title, item.getTitle());
                break;
            case 5:
                // The cast requires every type 5 item to carry a CommonRecyclerRowData payload;
                // any other payload throws ClassCastException.
                CommonRecyclerRowData textData = (CommonRecyclerRowData) item.getData();
                helper.setText(R.id.tv_title,item.getTitle())
                        .setText(R.id.tv_desc, textData.getText());
                TextView textView = helper.getView(R.id.tv_desc);
                // A TextView shows its hint only while its text is empty, so the hint appears when
                // getText() is empty.
                textView.setHint(textData.getHint());

        }
    }
}
