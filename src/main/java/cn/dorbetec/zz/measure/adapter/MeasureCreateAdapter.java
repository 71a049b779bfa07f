/*
 * Binds measure task templates to a list, with each row showing only the template's name.
 */
package cn.dorbetec.zz.measure.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.dorbetec.zz.measure.model.MeasureTaskTemplatesData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class MeasureCreateAdapter extends XBaseQuickAdapter<MeasureTaskTemplatesData, BaseViewHolder> {

    /**
     * Starts with no data; rows appear once a template list is set on the adapter.
     */
    public MeasureCreateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MeasureTaskTemplatesData item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
    }
}
