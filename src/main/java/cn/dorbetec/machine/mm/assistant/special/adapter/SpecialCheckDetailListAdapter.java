/*
 * Binds one check entry to a ZSuperTextView row showing its check name. The right-hand text is
 * chosen by isDetail: in detail mode it shows the check result, otherwise whether the entry was
 * submitted.
 */
package cn.dorbetec.machine.mm.assistant.special.adapter;

import cn.dorbetec.machine.mm.assistant.special.data.StartSpecialCheckListItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public class SpecialCheckDetailListAdapter extends XBaseQuickAdapter<StartSpecialCheckListItem.InfoVoListBean, BaseViewHolder> {

	private boolean isDetail;

	public SpecialCheckDetailListAdapter(int layoutResId, boolean isDetail) {
		super(layoutResId);
		this.isDetail = isDetail;
	}

	@Override
	protected void convert(BaseViewHolder holder, StartSpecialCheckListItem.InfoVoListBean item) {

		ZSuperTextView tv_content = holder.getView(R.id.tv_content);
		tv_content.setLeftTextColor(getContext().getResources().getColor(R.color.black))
				.setRightIcon(R.drawable.arrow_right)
				.setLeftString(item.getCheckName());

		// Status "1" clears the right text and its left drawable, and any other status shows a red
		// "异常". Outside detail mode, isSubmit "0" shows an orange "未提交" and any other value a
		// black "已提交".
		if (isDetail) {
			if (StrUtil.equals(item.getStatus(), "1")) {
				tv_content.setRightString("")
						.setRightTvDrawableLeft(null);
			} else {
				tv_content.setRightTextColor(getContext().getResources().getColor(R.color.color_f25e5e))
						.setRightString("异常");
			}
		} else {
			if (StrUtil.equals(item.getIsSubmit(), "0")) {
				tv_content.setRightTextColor(getContext().getResources().getColor(R.color.kq_orange))
						.setRightString("未提交");
			} else {
				tv_content.setRightTextColor(getContext().getResources().getColor(R.color.black))
						.setRightString("已提交");
			}
		}
	}
}
