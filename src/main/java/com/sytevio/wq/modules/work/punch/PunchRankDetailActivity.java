/*
 * Shows one member's clock-in detail for a ranking entry passed in as the screen's data parameter.
 * onCreate fills the avatar and name from the local contact lookup. When the passed record already
 * has an on-duty time, it fetches the full record for that member and date from the server and
 * draws the time, location, status tags and device from the reply. Otherwise it only shows the
 * not-clocked state. The record field is replaced by the server copy, so all later drawing reads
 * the fetched values.
 */
package com.sytevio.wq.modules.work.punch;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.platform.PlatformUtil;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.enums.WorkEnum;
import com.sytevio.wq.modules.work.punch.assist.PunchStatusUtil;
import com.sytevio.wq.modules.work.punch.data.PunchRecord;

public class PunchRankDetailActivity extends SharedDetailTitleActivity {

	private PunchRankDetailActivity ctx;
	private PunchRecord punchRecord;
	private CommonImageView ivAvatar;
	private LinearLayout llTag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rank_detail);
		ctx = this;
		punchRecord = (PunchRecord) getDataParam();
		// Without a record nothing is bound, and the layout keeps its defaults.
		if (punchRecord == null) {
			return;
		}
		initView();
		// A null on-duty time means no punch for the day, so no request is made and only the
		// not-clocked state is drawn.
		if (punchRecord.getGmtOn() != null) {
			getRecordData();
			
		}else{
			initTime();
		}
	}

	private void initView() {
		ivAvatar = (CommonImageView) findViewById(R.id.iv_avatar);
		llTag = (LinearLayout) findViewById(R.id.llTags);
		L.e(punchRecord.toString());
		// If the member is not found locally, the avatar and name are left as laid out.
		SelData data = ContactUtil.getCMByMid(punchRecord.getMid(), this.getCoIdParam(), false, true);
		if (data != null) { 
			if(StrUtil.notEmptyOrNull(data.getmLogo()))
				this.getBitmapUtil().load(ivAvatar, data.getmLogo(),ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
			else{
				ivAvatar.setImageResource(R.drawable.people);
			}
			ViewUtils.setTextView(ctx, R.id.tv_name, data.getmName());
		}
	}

	// 获取单个打卡信息
	private void getRecordData() {
		ServiceParams params = new ServiceParams(
				RequestType.GET_PUNCH_DETLL.order());
		params.setmCoId(ctx.getCoIdParam());
		// The detail is keyed by the record's day and member id under the current company.
		params.put("rDate", TimeUtils.getDateYMDFromLong(punchRecord.getRecordDate()));
		params.put("memberId", punchRecord.getMid());
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				PunchRecord record = result.getDataObject(PunchRecord.class);
				// A null parse result leaves the screen as initView left it, so time, location,
				// tags and device are never drawn in that case.
				if (record != null) {
					punchRecord = record;
					initRecord();
				}
			}
		});

	}

	private void initRecord() {
		initTime();
		TextView location = (TextView) ctx.findViewById(R.id.tv_loc);
		PlatformUtil.showLoc(ctx, "打卡位置", location, punchRecord.getAddrOn(),
				null, punchRecord.getPxOn(), punchRecord.getPyOn());
		PunchStatusUtil.setTagView(ctx, llTag, punchRecord, WorkEnum.PunchWorkEnum.WORK_START.value());
		if (StrUtil.notEmptyOrNull(punchRecord.getModelOn())) {
			TextView tvDevice = (TextView) ctx.findViewById(R.id.tvDevice);
			tvDevice.setText(punchRecord.getModelOn());
		}
	}

	/**
	 * Switches between the no-clock notice and the time and location block based on the on-duty
	 * time; with null, the label is only its prefix.
	 */
	private void initTime() {
		Long time = punchRecord.getGmtOn();
		String show = "上班时间：";
		if (time != null) {
			show += TimeUtils.getDateHM(time);
			ViewUtils.hideViews(ctx, R.id.tv_no_clock);
			ViewUtils.showViews(ctx, R.id.lay_time_device, R.id.tv_loc);
		} else {
			ViewUtils.showViews(ctx, R.id.tv_no_clock);
			ViewUtils.hideViews(ctx, R.id.lay_time_device, R.id.tv_loc);
		}
		ViewUtils.setTextView(ctx, R.id.tv_time, show);
		
		// This static flag from the ranking screen overrides both branches above and hides the
		// time text.
		if (PunchRankActivity.showTime) {
			ViewUtils.hideViews(ctx, R.id.tv_time);
		}
	}
}
