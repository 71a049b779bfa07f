/*
 * Lets the user switch two attendance reminders, ranking and likes, for the current company. On
 * open it asks the server for the stored settings and ticks each box whose value is 1. Tapping a
 * row sends the new value for that reminder and then flips its box. Both requests go through the
 * shared user service, with the company id set explicitly rather than by default.
 */
package com.sytevio.wq.modules.work.punch;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.punch.data.PunchRankSetting;

public class PunchRankSettingNotifyActivity extends SharedDetailTitleActivity {

	private CheckBox checkBtnRank;
	private CheckBox checkBtnZan;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_notify_punchrank);
		sharedTitleView.initTopBanner("提醒设置");
		initView();
		initData();

	}

	/**
	 * type true selects the ranking reminder and false the like reminder; isChecked true sends "1"
	 * and false sends "2", so (false, false) puts praiseRemind=2. The reply is ignored, so the box
	 * state is not rolled back if the request fails.
	 */
	private void setRemindInfo(boolean type, boolean isChecked) {
		ServiceParams params = new ServiceParams(
				RequestType.SET_PUNCH_SETTING.order());
		if (type) {
			String rank = "1";
			if (!isChecked) {
				rank = "2";
			}
			params.put("rankRemind", rank);
		} else {
			String zan = "1";
			if (!isChecked) {
				zan = "2";
			}
			params.put("praiseRemind", zan);
		}
		// The default company flag is turned off, and the company id is passed through setmCoId
		// instead.
		params.setHasCoId(false);
		params.setmCoId(coIdParam);
		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
			}
		});

	}

	private void getRemindInfo() {
		ServiceParams params = new ServiceParams(
				RequestType.GET_PUNCH_SETTING.order());
		params.setHasCoId(false);
		params.setmCoId(coIdParam);
		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				PunchRankSetting setting = result
						.getDataObject(PunchRankSetting.class);
				if (setting != null) {
					// A null field leaves that box untouched, and any value other than 1 clears
					// it.
					if (setting.getRankRemind() != null) {
						boolean isRankRemind = false;
						if (setting.getRankRemind() == 1) {
							isRankRemind = true;
						}
						checkBtnRank.setChecked(isRankRemind);

					}

					if (setting.getPraiseRemind() != null) {
						boolean isPraise = false;
						if (setting.getPraiseRemind() == 1) {
							isPraise = true;
						}
						checkBtnZan.setChecked(isPraise);
					}
				}

			}
		});

	}

	private void initView() {
		checkBtnRank = (CheckBox) findViewById(R.id.check_notify_rank);
		checkBtnZan = (CheckBox) findViewById(R.id.check_notify_zan);
		// Taps on both table rows are routed to this activity's onClick.
		ViewUtils.bindClickListenerOnViews(this, this,
				R.id.tablerow_notify_rank, R.id.tablerow_notify_zan);

		checkBtnRank.setOnCheckedChangeListener(new CheckBoxCheckChangeLoistener());
		checkBtnZan.setOnCheckedChangeListener(new CheckBoxCheckChangeLoistener());
	}

	private class CheckBoxCheckChangeLoistener implements
			CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (buttonView.getId() == R.id.tablerow_notify_rank) {
				setRemindInfo(true, !checkBtnRank.isChecked());
			} else if (buttonView.getId() == R.id.tablerow_notify_zan) {
				setRemindInfo(false, !checkBtnZan.isChecked());
			}
		}
	}

	private void initData() {
		getRemindInfo();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.tablerow_notify_rank) {
			// The value sent is the opposite of the current box state, which is the state the box
			// is about to take: an unchecked box sends "1" and is then checked.
			setRemindInfo(true, !checkBtnRank.isChecked());
			if (checkBtnRank.isChecked()) {
				checkBtnRank.setChecked(false);
			} else {
				checkBtnRank.setChecked(true);
			}
		} else if (v.getId() == R.id.tablerow_notify_zan) {
			setRemindInfo(false, !checkBtnZan.isChecked());
			if (checkBtnZan.isChecked()) {
				checkBtnZan.setChecked(false);
			} else {
				checkBtnZan.setChecked(true);
			}
		}
	}
}
