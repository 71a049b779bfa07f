/*
 * Shows one legend row per EnvAlarmData, with getValue as the label and getName as the swatch
 * color.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.EnvAlarmData;

public class EnvStaticAdapter extends XBaseQuickAdapter<EnvAlarmData, BaseViewHolder> {
    public EnvStaticAdapter() {
        super(R.layout.item_env_colorstate);
    }


    @Override
    protected void convert(BaseViewHolder helper, EnvAlarmData item) {
        helper.setText(R.id.tv_name, item.getValue());
        // getName must be a color string that Color.parseColor accepts, such as "#RRGGBB";
        // otherwise parseColor throws IllegalArgumentException.
        helper.<ImageView>getView(R.id.iv_state).setBackgroundColor(Color.parseColor(item.getName()));
    }
}
