/*
 * Binds each SpecialCheckItem to a list row. The row shows a title made of the machine kind's
 * name, the number and "#", plus the check name, the creation date, an error marker, the member
 * photo and a state row. The title text, photo and state row are reset on each bind, so recycled
 * rows do not keep a previous item's values.
 */
package cn.dorbetec.machine.mm.assistant.special.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.machine.mm.assistant.special.data.SpecialCheckItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;

public class SpecialCheckAdapter extends XBaseQuickAdapter<SpecialCheckItem, BaseViewHolder> {


	public SpecialCheckAdapter(int layoutResId) {
		super(layoutResId);
	}

	@Override
	protected void convert(BaseViewHolder holder, SpecialCheckItem item) {
		TextView tv_title = holder.getView(R.id.tv_title);
		// The title is cleared first, so a row whose type is null, whose number is empty, or whose
		// type matches none of the three kinds shows an empty title. For a QZJ item numbered 5,
		// the title is that kind's strName followed by "5#".
		tv_title.setText("");
		if (item.getType() != null) {
			tv_title.setVisibility(View.VISIBLE);
			if (StrUtil.notEmptyOrNull(item.getNumber())) {
				if (item.getType() == MachineClassData.typeEnum.QZJ.value()) {
					holder.setText(R.id.tv_title, MachineClassData.typeEnum.QZJ.strName() +
							item.getNumber() + "#");
				} else if (item.getType() == MachineClassData.typeEnum.SJJ.value()) {
					holder.setText(R.id.tv_title, MachineClassData.typeEnum.SJJ.strName() +
							item.getNumber() + "#");
				} else if (item.getType() == MachineClassData.typeEnum.TSJ.value()) {
					holder.setText(R.id.tv_title, MachineClassData.typeEnum.TSJ.strName() +
							item.getNumber() + "#");
				}
			}
		}

		holder.setText(R.id.tv_desc, item.getCheckName())
				.setText(R.id.tv_date, TimeUtils.getDateYMDFromLong(item.getGmtCreate()))
				.setVisible(R.id.tv_error, item.getStatus() != 1);
		ImageView imageView = holder.getView(R.id.iv_photo);
		// Without a picture, the default people drawable is set, replacing any photo left from a
		// recycled row.
		if (StrUtil.notEmptyOrNull(item.getMemberPic())) {
			SytevioApplication.getInstance().getBitmapUtil()
					.load(imageView, item.getMemberPic(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
		} else {
			imageView.setImageResource(cn.dorbetec.contactmodule.R.drawable.people);
		}

		// Only status 2 can show the state row. If both flags are 2, "待确认" is written last and
		// replaces "待维保". If neither flag is 2, the row is hidden.
		if(item.getStatus()== 2){
			holder.setVisible(R.id.ll_state,false);
			if(item.getIsMaintenance()==2){
				holder.setVisible(R.id.ll_state,true);
				holder.setText(R.id.tv_state, "待维保")
						.setTextColor(R.id.tv_icon, getContext().getResources().getColor(R.color.main_color))
						.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.main_color));
			}

			if(item.getIsChecked()==2){
				holder.setVisible(R.id.ll_state,true);
				holder.setText(R.id.tv_state, "待确认")
						.setTextColor(R.id.tv_icon, getContext().getResources().getColor(R.color.kq_orange))
						.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.kq_orange));
			}

		}else {
			holder.setVisible(R.id.ll_state,false);
		}

	}
}
