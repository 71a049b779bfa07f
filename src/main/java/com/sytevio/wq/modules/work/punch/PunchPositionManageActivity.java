/*
 * Edits the location-reporting part of the punch rules. A checkbox turns reporting on or off, and
 * while it is on two rows are shown: one opens the no-punch member list and one picks the report
 * time. The time is chosen in managed dialog 10011, whose PunchPositionTimeView calls back
 * dismiss(), and dismiss() updates the label and the static aTimeType. The right title button
 * turns the checkbox and label into a PunchRuleSetting.setPosition call, returns an isOff extra
 * with RESULT_OK and closes the screen. The left button closes it without setting a result.
 */
package com.sytevio.wq.modules.work.punch;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dorbetec.platform.ModuleDlg;
import cn.dorbetec.wqclient.init.enums.EnumData;
import cn.dorbetec.wqclient.init.global.Hks;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.modules.setting.assist.PunchPositionTimeView;
import com.sytevio.wq.modules.setting.data.ReportStatusEnum;
import com.sytevio.wq.modules.work.punch.assist.PunchRuleSetting;
import com.sytevio.wq.service.OnDismiss;

public class PunchPositionManageActivity extends SharedDetailTitleActivity implements OnDismiss {

	private TextView tvReportTime;
	private PunchPositionManageActivity ctx;
	private Button cancel;
	private Button allDay;// 全天
	private Button timeRule;
	private CheckBox checkBox;
	private PopupWindow popupWindow;
	/**
	 * Static, so the chosen report type outlives this activity; initView reloads it from
	 * preferences and dismiss() overwrites it with the dialog choice.
	 */
	public static int aTimeType;
	/**
	 * Built once by getPositionView and reused, so the dialog keeps the last selection.
	 */
	private PunchPositionTimeView posotionView;
	/**
	 * Static open state, read by initView only when no isOff extra is passed; 0 and 2 count as
	 * off, any other value as on.
	 */
	public static int aOpen;
	private String isOff;
	private Integer punchRule;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_position_manager);
		this.sharedTitleView.initTopBanner("设置", "完成");
		// ctx must be set before initView, which passes it to every ViewUtils call.
		ctx = this;
		initView();
	}

	private void initPopWindow() {
		View view = LayoutInflater.from(ctx).inflate(R.layout.popwindow_punch_time, null);
		allDay = (Button) view.findViewById(R.id.btn_allday);
		timeRule = (Button) view.findViewById(R.id.btn_role);
		cancel = (Button) view.findViewById(R.id.btn_cancell);
		allDay.setOnClickListener(this);
		timeRule.setOnClickListener(this);
		cancel.setOnClickListener(this);

		popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);

	}

	// 初始化界面控件
	private void initView() {

		// Re-read from preferences each time the view is built, replacing any earlier static
		// value; never set, it is 0, which ReportStatusEnum.valueOf takes as the check-in rule.
		aTimeType = WPf.getInstance().get(Hks.aTimeType_locaiotn, Integer.class, 0);
		isOff = getIntent().getStringExtra("isOff");
		this.checkBox = (CheckBox) findViewById(R.id.check_position);
		this.tvReportTime = (TextView) findViewById(R.id.tv_timer);

		// A non-empty isOff extra forces the checked state and wins over aOpen. With no extra and
		// aOpen 1 the box is checked; with aOpen 0 or 2 it is cleared and both rows are hidden.
		if (StrUtil.notEmptyOrNull(isOff)) {
			this.checkBox.setChecked(true);
			ViewUtils.showViews(ctx, R.id.trNoPunchPeople, R.id.trPunchTime);
		} else {
			if (aOpen != 0 && aOpen != 2) {
				this.checkBox.setChecked(true);
				ViewUtils.showViews(ctx, R.id.trNoPunchPeople, R.id.trPunchTime);
			} else {
				this.checkBox.setChecked(false);
				ViewUtils.hideViews(ctx, R.id.trNoPunchPeople, R.id.trPunchTime);
			}
		}

		if (StrUtil.notEmptyOrNull("" + aTimeType)) {
			// The label starts from the enum entry for the stored aTimeType.
			ReportStatusEnum rse = ReportStatusEnum.valueOf(aTimeType);
			tvReportTime.setText(rse.strName());
		} else {
			tvReportTime.setText("按考勤规则中的上班时间上报");
		}

		ViewUtils.bindClickListenerOnViews(ctx, this, R.id.open_report_position, R.id.trPunchTime,
				R.id.trNoPunchPeople);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int vId = v.getId();

		if (vId == R.id.open_report_position) {// 点击开启 上报位置 按钮
			// Tapping the row flips the box itself, and the two dependent rows follow it the same
			// way as in initView.
			this.checkBox.setChecked(!this.checkBox.isChecked());
			if (this.checkBox.isChecked())
				ViewUtils.showViews(ctx, R.id.trNoPunchPeople, R.id.trPunchTime);
			else
				ViewUtils.hideViews(ctx, R.id.trNoPunchPeople, R.id.trPunchTime);
		} else if (vId == R.id.trPunchTime) {// 上报时间
			showDialog(10011);
		} else if (vId == R.id.trNoPunchPeople) {// 点击不打卡人员
			startToActivity(NoPositionListActivity.class);
		} else if (v == sharedTitleView.getButtonStringRight()) {
			int re;
			if (this.checkBox.isChecked()) {
				isOff = getString(R.string.location_open);

				// The saved rule is read back from the label text, not from aTimeType. Only the
				// exact punch_allday string gives ALL_DAY and any other text gives CHECK_RULE, so
				// dismiss() must keep the label in step with the choice.
				if (tvReportTime.getText().equals(ctx.getResources().getString(R.string.punch_allday))) {
					re = ReportStatusEnum.ALL_DAY.value();
				} else {
					re = ReportStatusEnum.CHECK_RULE.value();
				}

				WPf.getInstance().put(Hks.aTimeType_coId, ReportStatusEnum.valueOf(re).strName());
				PunchRuleSetting.setPosition(ctx, EnumData.ReportPositonEnum.OPEN_REPORT.value(),re);

			} else {
				// Off is signalled by an empty isOff, which initView treats as unset, so it falls
				// back to aOpen.
				isOff = "";
				PunchRuleSetting.setPosition(ctx, EnumData.ReportPositonEnum.NO_REPORT.value(), null);
			}
			Intent intent = new Intent();
			intent.putExtra("isOff", isOff);
			// The result must be set before finish() for the caller to receive RESULT_OK and the
			// isOff extra.
			ctx.setResult(RESULT_OK, intent);
			finish();
		} else if (v == sharedTitleView.getButtonLeft()) {
			ctx.finish();
		} else if (vId == R.id.btn_allday) {
			tvReportTime.setText(ctx.getResources().getString(R.string.punch_allday));
			popupWindow.dismiss();
		} else if (vId == R.id.btn_role) {
			tvReportTime.setText(ctx.getResources().getString(R.string.punch_rule));
			popupWindow.dismiss();
		} else if (vId == R.id.btn_cancell) {
			popupWindow.dismiss();
		}
	}

	/**
	 * Given to the position dialog; any click it gets only dismisses the dialog, so aTimeType and
	 * the label stay as they were.
	 */
	DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	};

	/**
	 * A managed dialog is created on the first showDialog(10011) and reused after that, so the
	 * view from getPositionView is built into it once.
	 */
	@Override
	protected Dialog onCreateDialog(final int id) {
		switch (id) {
		case 10011:
			return ModuleDlg.initPositionDialog(ctx, listener, getPositionView());
		}
		return super.onCreateDialog(id);
	}

	public PunchPositionTimeView getPositionView() {
		if (posotionView == null) {
			posotionView = new PunchPositionTimeView(ctx);
			posotionView.setDismiss(this);
			posotionView.setChecked(aTimeType);
		}
		return posotionView;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void dismiss() {
		// ALL_DAY picks the all-day label; any other value picks the rule label.
		if (this.posotionView.getChecked() == ReportStatusEnum.ALL_DAY.value()) {
			this.tvReportTime.setText(ctx.getResources().getString(R.string.punch_allday));
		} else {
			this.tvReportTime.setText(ctx.getResources().getString(R.string.punch_rule));
		}

		// The choice is kept only in the static field; nothing in this method writes preferences.
		aTimeType = this.posotionView.getChecked();
		this.posotionView.setChecked(aTimeType);
		// dismissDialog hides the managed dialog without removing it, so the next
		// showDialog(10011) reuses the same view and selection.
		dismissDialog(10011);
	}

}
