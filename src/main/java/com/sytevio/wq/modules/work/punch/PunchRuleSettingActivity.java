/*
 * Shows the punch management screen, where each row opens a sub-screen and the check-in row
 * toggles between public and private. On create it sets the layout first, then asks the server
 * whether the punch-location row should be visible. It then binds every row to onClick and loads
 * admin, people and check-in state through the PunchPeopleUtil and PunchRuleSetting helpers. The
 * location screen is opened for result, and the isOff text it returns is shown in the static
 * tvOpen and sent back on the next visit. Both back paths clear mAtData on
 * ContactApplicationLogic.
 */
package com.sytevio.wq.modules.work.punch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.wqclient.init.enums.EnumData;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.punch.assist.PunchPeopleUtil;
import com.sytevio.wq.modules.work.punch.assist.PunchRuleSetting;
import com.sytevio.wq.modules.work.punch.data.ReportPositionData;

import java.util.ArrayList;
import java.util.List;

public class PunchRuleSettingActivity extends SharedDetailTitleActivity {

	/**
	 * Keeps a reference to this activity so the anonymous server callback can reach it, since
	 * inside that callback `this` is the callback itself.
	 */
	private PunchRuleSettingActivity ctx;

	/**
	 * Static so that code outside this instance can reach the label; onDestroy clears it only
	 * while it still belongs to this instance.
	 */
	public static TextView tvOpen;

	/**
	 * Holds the last value returned by the location screen and passes it back on the next open; it
	 * stays null until the first RESULT_OK.
	 */
	private String isOff = null;

	/**
	 * 上下班打卡
	 */
	private CheckBox checkBtnCheckin;

	/** 打卡地点 */
	private List<ReportPositionData> positionDatas = new ArrayList<ReportPositionData>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.punch_manage);
		ctx = this;
		// Must run after setContentView, because the asynchronous callback shows or hides views by
		// id.
		judgePosition();
		getPunchPosition(ctx);
		initView();
		initData();

	}

	public void judgePosition() {
		// Without a company id no request is sent, so the location label and row keep their layout
		// visibility.
		if (StrUtil.isEmptyOrNull(SytevioApplication.getgMCoId())) {
			return;
		}

		ServiceParams params = new ServiceParams(RequestType.AUTOMATIC_POSITION_JUDGE.order());
		params.put("mCoId", SytevioApplication.getgMCoId());

		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx data) {
				if (data.isSuccess()) {
					Object type = data.getObject();
					// A successful answer of "2" hides the location label and row, and any other
					// successful answer shows them; a failed answer changes nothing.
					if (type.equals("2")) {
						ViewUtils.hideViews(ctx, R.id.tv_punch_position, R.id.trPunchPosition);
					} else {
						ViewUtils.showViews(ctx, R.id.tv_punch_position, R.id.trPunchPosition);
					}
				}
			}
		});
	}

	public void getPunchPosition(Context ctx) {

	}

	private void initView() {

		sharedTitleView.initTopBanner("管理");

		checkBtnCheckin = (CheckBox) findViewById(R.id.check_checkin);
		tvOpen = (TextView) findViewById(R.id.tv_isOff);

		ViewUtils.bindClickListenerOnViews(this, this, R.id.tablerow_checkin);

		// Every row routes to onClick below, which dispatches on the view id.
		ViewUtils.bindClickListenerOnViews(this, this, R.id.trPunchRules, R.id.trPunchNo, R.id.trPunchAdmin, R.id.trPunchAdminResult,
				R.id.tablerow_checkin, R.id.trPunchPosition);

	}

	private void initData() {

		// Punch admins get the ll_superadmin section hidden, and their admin departments are
		// fetched through PunchPeopleUtil.
		if (PunchPeopleUtil.isPunchAdmin()) {
			ViewUtils.hideViews(this, R.id.ll_superadmin);
			PunchPeopleUtil.getPunchAdminDeps(this, null);
		}

		PunchRuleSetting.getPunchPeople();
		// The checkbox's starting state comes from PunchRuleSetting, and checkInOpenClickDo flips
		// it from there.
		PunchRuleSetting.setCheckInPublic(checkBtnCheckin);
	}

	/**
	 * Called on both exits, the hardware back key and the title's left button, so mAtData is
	 * cleared however the screen is left.
	 */
	private void backDo() {
		ContactApplicationLogic.getInstance().setmAtData(null);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		backDo();
	}

	@Override
	protected void onDestroy() {
		// The check compares the view's context with this, so an instance that is being destroyed
		// never clears a label that a newer instance has since set.
		if (tvOpen != null && tvOpen.getContext() == this) {
			tvOpen = null;
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		if (v == sharedTitleView.getButtonLeft()) {
			backDo();
			finish();
		}

		int id = v.getId();
		if (id == R.id.trPunchNo) {
			// Each sub-screen receives the company parameters from getCoIdParam() in the base
			// class.
			startToActivity(NoPunchListActivity.class, null, getCoIdParam());
		} else if (id == R.id.trPunchAdmin) {
			startToActivity(PunchManageListActivity.class, null, getCoIdParam());
		} else if (id == R.id.trPunchAdminResult) {
			startToActivity(PunchResultManageListActivity.class, null, getCoIdParam());
		} else if (id == R.id.tablerow_checkin) {
			checkInOpenClickDo();
		} else if (id == R.id.trPunchRules) {
			startToActivity(PunchRuleActivity.class, null, getCoIdParam());
		} else if (id == R.id.trPunchPosition) {
			Intent intent3 = new Intent(this, PunchPositionManageActivity.class);
			intent3.putExtra("isOff", isOff);
			// Request code 1314 must match the check in onActivityResult, or the returned isOff is
			// ignored.
			startActivityForResult(intent3, 1314);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK updates the label; a cancelled location screen keeps the previous isOff.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 1314) {
				isOff = data.getStringExtra("isOff");
				tvOpen.setText(isOff);
			}
		}
	}

	protected void checkInOpenClickDo() {
		// The click lands on the row, so the checkbox is flipped here by hand; checked becomes
		// private and unchecked becomes public, and the new value is sent at once.
		if (checkBtnCheckin.isChecked()) {
			checkBtnCheckin.setChecked(false);
			PunchRuleSetting.setPublic(ctx, EnumData.CheckinSetEnum.CHECKIN_PRIVATE.value());
		} else {
			checkBtnCheckin.setChecked(true);
			PunchRuleSetting.setPublic(ctx, EnumData.CheckinSetEnum.CHECKIN_PUBLIC.value());
		}
	}

}
