/*
 * Binds a two-type list of tower driver info. View type 3 shows a section header title. View type
 * 5 shows one driver row built from the TowerDriverListData carried in each MultiItemData. A row
 * with no data or no driver name hides the details layout and shows the tvNone placeholder
 * instead. Entry and leave dates come from epoch-millisecond fields formatted by pasrseTime.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverListData;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TowerDriverinfoAdapter extends BaseMultiItemQuickAdapter<MultiItemData, BaseViewHolder> {
    public TowerDriverinfoAdapter() {
        addItemType(3, R.layout.common_row_head);
        addItemType(5, R.layout.item_activity_driverinfo);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemData item) {
        switch (helper.getItemViewType()) {
            case 3:
                helper.setText(R.id.tv_title, item.getTitle());
                break;
            case 5:

                TextView tvNone = helper.getView(R.id.tvNone);
                RelativeLayout rlLayout = helper.getView(R.id.rlLayout);
                // The cast requires every type-5 item to carry a TowerDriverListData or null; any
                // other payload throws ClassCastException here.
                TowerDriverListData data = (TowerDriverListData) item.getData();

                // Both checks are needed: a null payload and a blank driver name each fall through
                // to the placeholder branch.
                if (data != null && StrUtil.notEmptyOrNull(data.getDriverName())) {
                    tvNone.setVisibility(View.GONE);
                    rlLayout.setVisibility(View.VISIBLE);
                    ImageView imageView = helper.getView(R.id.iv_worker_head);
                    // The default drawable is set when the photo is empty, which also clears a
                    // photo left behind in a recycled holder.
                    if(!TextUtils.isEmpty(data.getDriverPhoto())){
                        SytevioApplication.getInstance().getBitmapUtil().
                                load(imageView, data.getDriverPhoto(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                    }else{
                        imageView.setImageResource(R.drawable.people);
                    }

                    // When isAbsences is true, tv_date shows the leave date from gmtModify and
                    // tv_date_modify shows the entry date from gmtCreate. Otherwise tv_date shows
                    // the entry date and tv_date_modify is set to an empty string.
                    helper.setText(R.id.tv_worker_name, data.getDriverName())
                            .setText(R.id.tv_worker_id, String.format("身份证号:%s", data.getIdentityCard()))
                            .setText(R.id.tv_date, data.isAbsences() ? String.format("离岗日期:%s", pasrseTime(data.getGmtModify())) : String.format("入岗日期:%s", pasrseTime(data.getGmtCreate())))
                            .setText(R.id.tv_date_modify, data.isAbsences() ? String.format("入岗日期:%s", pasrseTime(data.getGmtCreate())) : "");

                } else {
                    // Both views are toggled in each branch so a recycled holder never keeps the
                    // other branch's visibility.
                    tvNone.setVisibility(View.VISIBLE);
                    rlLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd in the device's default time zone, e.g. 86400000
     * gives 1970-01-02 in UTC. A fresh formatter is built on each call.
     */
    private String pasrseTime(long date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(new Date(date));
    }

}
