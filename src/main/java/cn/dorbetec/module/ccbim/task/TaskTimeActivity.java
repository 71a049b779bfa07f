/*
 * A screen for choosing a task's start and end time and returning both to the caller. Start
 * defaults to now and end starts empty, unless the caller passes startTime and endTime text with
 * their millisecond values. The start and end dialogs and the EndTimeView scroller update the
 * shown text, the millisecond fields, and the bDate or eDate held in taskNewParams, which the
 * dialogs use as their defaults. Confirming returns the shown text and both millisecond values;
 * back or the left button clears the text first, so empty strings return with the millisecond
 * values unchanged.
 */
package cn.dorbetec.module.ccbim.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.task.data.params.TaskDataParams;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.view.EndTimeView;
import com.sytevio.wq.modules.work.R;

import java.util.Date;

public class TaskTimeActivity extends SharedDetailTitleActivity {

	private LinearLayout startLayout, endLayout;
	private TextView tvStartTime, tvEndTime;
	/**
	 * Millisecond values returned to the caller; an end of 0 means no end time.
	 */
	private long endTimeData, strTimeData;

	private String startTime = null;
	private String endTime = null;

	private static final String TAG = "TaskTimeActivity";

	private TaskDataParams taskNewParams;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.task_new_voice_time);
		sharedTitleView.initTopBanner("管理时间", "确定");
		initView();
	}

	private void initView() {
		tvStartTime = (TextView) findViewById(R.id.tv_start_time_voice);
		tvEndTime = (TextView) findViewById(R.id.tv_end_time_voice);
		startLayout = (LinearLayout) findViewById(R.id.ll_start_time_voice);
		endLayout = (LinearLayout) findViewById(R.id.ll_end_time_voice);
		startLayout.setOnClickListener(this);
		endLayout.setOnClickListener(this);

		ViewUtils.setTextView(tvStartTime, TimeUtils.getDateFromLong(System.currentTimeMillis()));
		// Gives the start dialog a default of the current time.
		this.getTaskNewParams().setbDate(System.currentTimeMillis());
		strTimeData = System.currentTimeMillis();
		endTimeData = 0;

		new EndTimeView(this) {
			@Override
			public void onChangeTimeByScroller(long day) {
				// Zero clears the shown end time and endTimeData, but eDate keeps its previous value.
				if (day == 0) {
					ViewUtils.setTextView(tvEndTime, "");
					endTimeData = 0;
				} else {
					String dateFromLong;
					String strTime = tvStartTime.getText().toString();
					// The end is built from the start time currently shown, so changing the start
					// changes what later scroller values produce.
					Date dateFromString = TimeUtils.dateFromString(strTime);

					// For day 1 the hour and minute are set to 23:59 on the start's date, and 1 is
					// then added to that time in milliseconds. Other values are added to the
					// parsed start time directly.
					if (day == 1) {
						dateFromString.setHours(23);
						dateFromString.setMinutes(59);
					}

					long time = dateFromString.getTime();

					dateFromLong = TimeUtils.getDateFromLong(time + day);
					ViewUtils.setTextView(tvEndTime, dateFromLong);
					// The scroller sets the text, eDate and endTimeData, as the end-date dialog does.
					getTaskNewParams().seteDate(time + day);
					endTimeData = time + day;
				}
			}
		};

		Intent intent = getIntent();
		startTime = intent.getStringExtra("startTime");
		endTime = intent.getStringExtra("endTime");

		// An incoming value replaces the shown text, and its time (strTimeData, endTimeData) comes
		// from the caller with it. bDate and eDate stay as they are.
		if (StrUtil.notEmptyOrNull(startTime)) {
			tvStartTime.setText(startTime);
			strTimeData = intent.getLongExtra("strTimeData", strTimeData);
		}
		if (StrUtil.notEmptyOrNull(endTime)) {
			tvEndTime.setText(endTime);
			endTimeData = intent.getLongExtra("endTimeData", 0);
		}
	}

	/**
	 * 选择开始时间
	 * */
	private void showSelectBeginTime() {
		// 收键盘
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(findViewById(R.id.ll_start_time_voice).getWindowToken(), 0);

		Long defaultDate = System.currentTimeMillis();
		// The dialog opens on the last chosen start time, or on now if none is set.
		if (this.getTaskNewParams().getbDate() != null) {
			defaultDate = this.getTaskNewParams().getbDate();
		}

		SharedDateDialog dlg = new SharedDateDialog(this, true, defaultDate, getString(R.string.tv_start_time), new SharedDateDialog.onDateChangedListener() {

			@Override
			public void dateChanged(Long result) {
				ViewUtils.setTextView(tvStartTime, TimeUtils.getDateFromLong(result));
				getTaskNewParams().setbDate(result);
				strTimeData = result;
			}
		});
		dlg.show();
	}

	/**
	 * 选择结束时间
	 * */
	private void showSelectEndTime() {
		// 收键盘
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(findViewById(R.id.ll_end_time_voice).getWindowToken(), 0);

		Long defaultDate = System.currentTimeMillis();
		// The dialog opens on the last end time set by the dialog or scroller, or on now
		// otherwise.
		if (this.getTaskNewParams().geteDate() != null) {
			defaultDate = this.getTaskNewParams().geteDate();
		}

		SharedDateDialog dlg = new SharedDateDialog(this, true, defaultDate, getString(R.string.tv_end_time), new SharedDateDialog.onDateChangedListener() {

			@Override
			public void dateChanged(Long result) {
				ViewUtils.setTextView(tvEndTime, TimeUtils.getDateFromLong(result));
				getTaskNewParams().seteDate(result);
				endTimeData = result;
			}
		});
		dlg.show();
	}

	/**
	 * Created on first use; it only holds bDate and eDate as dialog defaults, and sendIntent does
	 * not return it.
	 */
	public TaskDataParams getTaskNewParams() {
		if (taskNewParams == null) {
			taskNewParams = new TaskDataParams(CCBimRequestType.PUBLISH_TASK.order());
		}
		return taskNewParams;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ll_start_time_voice) {
			showSelectBeginTime();
		} else if (v.getId() == R.id.ll_end_time_voice) {
			showSelectEndTime();
		}
		// The left button clears both texts before sending, so the caller gets empty strings with
		// the old millisecond values.
		if (v == sharedTitleView.getButtonLeft()) {
			backDo();
			sendIntent();
			finish();
		}

		if (v == sharedTitleView.getButtonStringRight()) {
			sendIntent();
			finish();
		}
	}

	/**
	 * Result keys are startTimes and endTimes, not the startTime and endTime keys read on entry;
	 * both millisecond keys match the entry keys.
	 */
	public void sendIntent() {
		startTime = tvStartTime.getText().toString();
		endTime = tvEndTime.getText().toString();

		Intent intent = new Intent();
		intent.putExtra("startTimes", startTime);
		intent.putExtra("endTimes", endTime);
		intent.putExtra("endTimeData", endTimeData);
		intent.putExtra("strTimeData", strTimeData);
		setResult(RESULT_OK, intent);
	}

	public void backDo() {
		tvStartTime.setText("");
		tvEndTime.setText("");
		startTime = null;
		endTime = null;
	}

	@Override
	public void onBackPressed() {
		// Back clears and sends exactly as the left button does.
		super.onBackPressed();
		backDo();
		sendIntent();
		finish();
	}
}
