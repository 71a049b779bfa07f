/*
 * Binds video camera rows showing name and camera id. The ck_select mark is shown only on the row
 * whose "platformId,cameraUuid" pair equals the selectId passed at construction.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.MonitorVideoDeviceData;

public class UnbindDeviceAdapter extends XBaseQuickAdapter<MonitorVideoDeviceData, BaseViewHolder> {
    private String selectId = "";     //当前选中

    public UnbindDeviceAdapter(int layoutId, String selectId) {
        super(layoutId);

        this.selectId = selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitorVideoDeviceData item) {
        // For example, selectId "7,abc" matches the item with platform 7 and camera abc, so
        // setGone gets false and the mark shows. Every other row gets true and is hidden.
        helper.setText(R.id.tv_name, item.getCameraName())
                .setText(R.id.tv_desc, String.format("设备ID:%s", item.getCameraUuid()))
                .setGone(R.id.ck_select, !StrUtil.equals(selectId,String.format("%s,%s",item.getPlatformId(), item.getCameraUuid())));
    }

}
