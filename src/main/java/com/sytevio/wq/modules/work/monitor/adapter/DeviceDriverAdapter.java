/*
 * Binds a list of driver records grouped under date headings: type 3 rows show the heading text
 * and type 5 rows show one driver's name, ID card, special operation certificate, first and last
 * confirmation times and photo. The first row in the adapter gets a 12dp top margin, and every
 * other row is reset to none.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.DeviceDriverData;

import java.util.List;

public class DeviceDriverAdapter extends BaseMultiItemQuickAdapter<MultiItemData, BaseViewHolder> {
    /**
     * Holds 12dp already converted to pixels, so the conversion runs once per adapter rather than
     * on every bind.
     */
    int dp_12 = 0;

    public DeviceDriverAdapter(List<MultiItemData> mList) {
        super(mList);
        dp_12 = ComponentInitUtil.dip2px(12f);
        addItemType(3, R.layout.monitor_driver_device_head);//分组title
        addItemType(5, R.layout.monitor_device_driver_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemData item) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Only position 0 gets the top margin. Other rows are set back to 0 because a recycled
        // view keeps whatever margin it had at its earlier position.
        layoutParams.setMargins(0, (helper.getAdapterPosition() == 0) ? dp_12 : 0, 0, 0);
        if (helper.getItemViewType() == 3) {
            helper.setText(R.id.tv_date, item.getTitle());
        } else if (helper.getItemViewType() == 5) {
            // Type 5 rows must hold a DeviceDriverData payload, or this cast fails.
            DeviceDriverData bean = (DeviceDriverData) item.getData();
            helper.setText(R.id.tv_name, bean.getDriverName())
                    .setText(R.id.tv_card_no, String.format("身份证：%s", bean.getIdCard()))
                    .setText(R.id.tv_driver_no, String.format("特种作业证：%s", bean.getSpecialNo()))
                    .setText(R.id.tv_date, String.format("首次确认时间：%s      最后确认时间：%s", bean.getFirstDriverDate(), bean.getLastDriverDate()));

            // The photo is loaded asynchronously from a URL by the shared bitmap loader into the
            // row's image view.
            BitmapUtil.getInstance().load(((ImageView) helper.getView(R.id.iv_photo)), bean.getPhotoUrl());
        }

    }
}
