/*
 * Shows one day's punch ranking for a company as numbered lines in a padded vertical layout built
 * in code. The company id and the date come from intent extras, and the first page of PUNCH_RANK
 * is requested under that company. Each returned record becomes one line of rank, member name and
 * punch time, numbered in the order the records arrive.
 */
package com.sytevio.wq.modules.work.punch;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.punch.data.PunchRecord;

import java.util.List;

/**
 * The punch rank of a day ("rDate") of a company ("param_coid"), laid out for sharing. Views are
 * built in code.
 */
public class PunchRankShareActivity extends SharedDetailTitleActivity {

	private LinearLayout llRank;
	private String coId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		coId = getIntent().getStringExtra("param_coid");
		// Read as a plain Object because the extra's type is not fixed here; it is sent in its
		// string form.
		Object rDate = getIntent().getExtras() == null ? null : getIntent().getExtras().get("rDate");
		int pad = ComponentInitUtil.dip2px(16);
		llRank = new LinearLayout(this);
		llRank.setOrientation(LinearLayout.VERTICAL);
		llRank.setPadding(pad, pad, pad, pad);
		setContentView(llRank);
		sharedTitleView.initTopBanner("打卡排行");

		ServiceParams params = new ServiceParams(RequestType.PUNCH_RANK.order());
		params.put("rDate", rDate + "");
		params.put("page", "1");
		// Turns off the default company id so the one from "param_coid" is sent instead.
		params.setHasCoId(false);
		params.setmCoId(coId);
		UserService.getDataFromServer(params, new ServiceRequester(this) {
			@Override
			public void onResult(ResultEx result) {
				List<PunchRecord> records = result.getDataArray(PunchRecord.class);
				// A missing or empty array leaves the screen with only its title.
				if (!StrUtil.listNotNull(records)) {
					return;
				}
				int rank = 1;
				for (PunchRecord record : records) {
					// A member not found in the company's contacts gets an empty name, and a
					// record without a punch time gets an empty time; the second such record shows
					// as "2" followed only by spaces.
					SelData data = ContactUtil.getCMByMid(record.getMid(), coId);
					String name = data == null ? "" : data.getmName();
					String time = record.getGmtOn() == null ? "" : TimeUtils.getDateHMFromLong(record.getGmtOn());
					TextView tv = new TextView(PunchRankShareActivity.this);
					tv.setText(rank + "  " + name + "  " + time);
					llRank.addView(tv);
					rank++;
				}
			}
		});
	}
}
