/*
 * Binds a single-choice list of special workers from TowerDriverData: photo, name, ID card number
 * and a checkbox. The checkbox is ticked only for the worker whose id equals selectId. The
 * selection lives in the adapter, not in the items. setSelectId only stores the id, so visible
 * rows change on their next bind.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverData;

public class TowerSpecialWorkAdapter extends XBaseQuickAdapter<TowerDriverData, BaseViewHolder> {
    /**
     * Starts at 0, so before setSelectId is called a worker whose id is 0 shows as checked.
     */
    private int selectId;

    public TowerSpecialWorkAdapter() {
        super(R.layout.item_activity_specialworker);
    }

    @Override
    protected void convert(BaseViewHolder helper, TowerDriverData item) {


        CheckBox ck = helper.getView(R.id.check);
        // The checkbox is set on every bind, so a recycled row never keeps another worker's tick.
        ck.setChecked(item.getWorkerId() == selectId);


        ImageView imageView = helper.getView(R.id.iv_worker_head);

        // Falls back to the default drawable when the photo uuid is empty, also resetting an image
        // left from a recycled holder.
        if(!TextUtils.isEmpty(item.getWorkerPhotoUuid())){
            SytevioApplication.getInstance().getBitmapUtil().
                    load(imageView, item.getWorkerPhotoUuid(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
        }else{
            imageView.setImageResource(R.drawable.people);
        }
        helper.setText(R.id.tv_worker_name, item.getWorkerName())
                .setText(R.id.tv_worker_id, String.format("身份证号:%s", item.getIdCard()));
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    public int getSelectId() {
        return selectId;
    }
}
