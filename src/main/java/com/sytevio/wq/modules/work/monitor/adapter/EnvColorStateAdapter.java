/*
 * Shows a colour legend with one row per enum constant: the constant's description beside a swatch
 * filled with its colour.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import cn.dorbetec.monitor.enums.EnvTargetEnums;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class EnvColorStateAdapter extends XBaseQuickAdapter<EnvTargetEnums, BaseViewHolder> {
    public EnvColorStateAdapter() {
        super(R.layout.item_env_colorstate);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EnvTargetEnums item) {
        baseViewHolder.setText(R.id.tv_name, item.getDesc());
        ImageView iv = baseViewHolder.getView(R.id.iv_state);
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for a string it cannot parse.
        iv.setBackgroundColor(Color.parseColor(item.getColor()));
    }
}
