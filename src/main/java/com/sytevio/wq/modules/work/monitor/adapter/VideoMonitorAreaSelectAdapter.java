/*
 * Binds a checkable list of monitoring areas. Checked states are kept per position in a
 * SparseBooleanArray so they survive view recycling. Each checkbox listener writes that state,
 * each bind restores it, and setInitCheck pre-marks a position as checked.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import android.util.SparseBooleanArray;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.VideoMonitorAreaItem;

/**
 * @Description: 视频监控 区域列表适配器
 */
public class VideoMonitorAreaSelectAdapter extends RvAdapter<VideoMonitorAreaItem> {

	private SparseBooleanArray mCheckStates = new SparseBooleanArray();/*选中状态 数组*/

	public VideoMonitorAreaSelectAdapter(int layoutId) {
		super(layoutId);
	}

	@Override
	public void bindingData(final RvBaseViewHolder baseHoldData, VideoMonitorAreaItem data, final int position) {
		baseHoldData.setText(R.id.tvName, data.getName());
		((CheckBox)baseHoldData.getView(R.id.cbChoose)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Only checked positions are stored. Unchecking deletes the entry, so get falls
				// back to false.
				if (isChecked) {
					mCheckStates.put(position, true);
				} else {
					mCheckStates.delete(position);
				}
			}
		});
		((CheckBox)baseHoldData.getView(R.id.cbChoose)).setChecked(mCheckStates.get(position, false));
	}

	/**
	 * Only updates the stored state; the checkbox shows it on its next bind.
	 */
	public void setInitCheck(int position) {
		mCheckStates.delete(position);
		mCheckStates.put(position, true);
	}
}
