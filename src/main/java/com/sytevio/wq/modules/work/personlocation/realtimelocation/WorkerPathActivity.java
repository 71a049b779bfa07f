/*
 * Hosts one worker's path screen: the RealTimeLocationData received under the
 * "RealTimeLocationData" extra is handed unchanged to a WorkerPathFt placed in the container, and
 * the right title button shows the selected day. Tapping that button opens a date dialog. A date
 * later than now is refused with a toast. Any other date becomes mDate, the title is redrawn, and
 * the fragment is asked to refresh for that day.
 */
package com.sytevio.wq.modules.work.personlocation.realtimelocation;

import android.os.Bundle;
import android.view.View;

import com.sytevio.utils.L;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.data.RealTimeLocationData;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.ft.WorkerPathFt;

import java.io.Serializable;
import java.util.Date;

public class WorkerPathActivity extends SharedDetailTitleActivity {


	private RealTimeLocationData realTimeLocationData;
	private WorkerPathFt workerPathFt;
	/**
	 * Selected day as epoch milliseconds; it starts at the moment the screen is created.
	 */
	private Long mDate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ft);
		sharedTitleView.initTopBanner("人员路径", "日期");
		sharedTitleView.getTvRight().setOnClickListener(this);
		mDate = new Date().getTime();
		initTitle();
		Serializable serializableExtra = getIntent().getSerializableExtra("RealTimeLocationData");
		if (serializableExtra != null) {
			realTimeLocationData = (RealTimeLocationData) serializableExtra;
		}
		workerPathFt = new WorkerPathFt();
		Bundle bundle = new Bundle();
		// Stored even when no extra arrived, so the fragment then receives a null record under the
		// same key.
		bundle.putSerializable("RealTimeLocationData", realTimeLocationData);
		workerPathFt.setArguments(bundle);
		getSupportFragmentManager().beginTransaction().add(R.id.container, workerPathFt).commit();
	}

	private void initTitle() {
		sharedTitleView.getButtonStringRight()
				.setText(TimeUtils.getDateYMDFromLong(mDate));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int i = v.getId();
		if (R.id.topbanner_button_string_right == i) {
			new SharedDateDialog(this, false, System.currentTimeMillis(),
					"选择时间", new SharedDateDialog.onDateChangedListener() {
				@Override
				public void dateChanged(Long date) {
					// Compared with the clock at selection time, so any moment up to now is
					// accepted.
					if (date > System.currentTimeMillis()) {
						L.toastShort("选择时间不能晚于当前时间！");
						return;
					}
					mDate = date;
					initTitle();
					// The fragment receives the millisecond value as a decimal string, for example
					// 1700000000000 becomes "1700000000000".
					workerPathFt.getMonthRefresh("" + String.valueOf(mDate));
				}
			}).show();
		}
	}
}
