/*
 * Binds each PersonTypeData to a row by writing its check name into tvCheckName; no other view in
 * the row is touched here.
 */
package cn.dorbetec.machine.mm.assistant.special.adapter;

import cn.dorbetec.machine.mm.assistant.special.data.PersonTypeData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class SpecialCheckScanAdapter extends XBaseQuickAdapter<PersonTypeData, BaseViewHolder> {


	public SpecialCheckScanAdapter(int layoutResId) {
		super(layoutResId);
	}

	@Override
	protected void convert(BaseViewHolder holder, PersonTypeData item) {
		holder.setText(R.id.tvCheckName,item.getCheckName());
	}
}
