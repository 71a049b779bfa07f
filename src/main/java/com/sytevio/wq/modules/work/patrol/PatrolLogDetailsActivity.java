/*
 * Shows one patrol log entry passed in the intent under "PatrolData". onCreate reads it, builds
 * the views and fills point name, member name, time, note and photos from it. It then asks the
 * server for the log's checklist results and loads them into the request view. Each step returns
 * or skips when no PatrolData was passed. Tapping the point row opens the point details screen
 * with a PatrolPoint built from the log's point id and name.
 */
package com.sytevio.wq.modules.work.patrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.VUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import cn.dorbetec.zz.patrol.data.PatrolData;
import com.sytevio.wq.modules.work.patrol.data.PatrolPoint;
import cn.dorbetec.zz.patrol.PatrolPonitDetailsActivity;
import cn.dorbetec.zz.patrol.view.PatrolPointRequestView;

public class PatrolLogDetailsActivity extends SharedDetailTitleActivity {

	private EditText editText;
	private LinearLayout llPicture;
	private PictureGridView pictrueView;
	private PatrolLogDetailsActivity ctx;
	private LinearLayout llReqView, llPonit;
	private PatrolPointRequestView requestView;
	private PatrolData patrolData;
	private TextView tvPointName, tvTime, tvMan;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;

		this.setContentView(R.layout.patrol_log_details);
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			patrolData = (PatrolData) bundle.getSerializable("PatrolData");
		}

		sharedTitleView.initTopBanner("巡更日志详情");

		// initView must run first because initLogData and the server callback both write into the
		// views it looks up.
		initView();
		initLogData();
		getPatrolLogInfo();
	}

	private void initLogData() {
		if(patrolData != null){
			VUtils.setTextIfNullSetGone(tvPointName, patrolData.getPointName());

			// The member is looked up by member id within the current company id; an unknown
			// member leaves the name empty.
			SelData cm = ContactUtil.getCMByMid(patrolData.getMemberId(),
					SytevioApplication.getgMCoId());
			if (cm != null) {
				tvMan.setText(cm.getmName());
			} else {
				tvMan.setText("");
			}

			// The time row is shown only when cTime exists and TimeUtils formats it to a non-empty
			// string; otherwise it is hidden.
			String timeSetText = "";
			if (patrolData.getcTime() != null) {
				timeSetText = TimeUtils.getDateMDHMFromLong(patrolData.getcTime());
			}
			if (StrUtil.notEmptyOrNull(timeSetText)) {
				tvTime.setVisibility(View.VISIBLE);
				tvTime.setText(timeSetText);
			} else {
				tvTime.setVisibility(View.GONE);
			}
			VUtils.setTextIfNullSetGone(editText, patrolData.getNote());
			if (StrUtil.notEmptyOrNull(patrolData.getFiles())) {
				PictureGridViewUtil.setFileView(patrolData.getFiles(),
						pictrueView);
			}
		}
	}

	public void initView() {
		editText = (EditText) findViewById(R.id.editText);
		llPicture = (LinearLayout) findViewById(R.id.llPicture);

		// addPicture is overridden to do nothing, so this grid offers no way to add photos and
		// only shows the log's files.
		pictrueView = new PictureGridView(ctx, false) {
			@Override
			public void addPicture() {
			}

		};
		llPicture.addView(pictrueView);

		ViewUtils.bindClickListenerOnViews(PatrolLogDetailsActivity.this,
				PatrolLogDetailsActivity.this, R.id.llPicture,R.id.llLog);
		tvPointName = (TextView) findViewById(R.id.tvPointName);
		tvMan = (TextView) findViewById(R.id.tvMan);
		tvTime = (TextView) findViewById(R.id.tvTime);

		llReqView = (LinearLayout) findViewById(R.id.llReqView);
		llPonit = (LinearLayout) findViewById(R.id.llPonit);
		requestView = new PatrolPointRequestView(ctx, true, true);
		llReqView.addView(requestView);

		// The click is ignored when no log was passed, because the PatrolPoint is built from the
		// log's point fields.
		llPonit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (patrolData == null) {
					return;
				}
				Intent intent = new Intent(ctx, PatrolPonitDetailsActivity.class);
				intent.putExtra("patrolPoint", new PatrolPoint(patrolData.getPointId(),patrolData.getPointName()));
				ctx.startActivity(intent);
			}
		});
	}

	/**
	 * The noteId is sent only when present, and pjId is always sent. A non-empty data string in
	 * the reply fills the request view; an empty reply leaves it blank.
	 */
	public void getPatrolLogInfo() {
		if (patrolData == null) {
			return;
		}

		final ServiceParams sp = new ServiceParams(
				ConstructionRequestType.PATROL_LOG_DETAIL.order());
		if(StrUtil.notEmptyOrNull(patrolData.getNoteId())){
			sp.put("noteId", patrolData.getNoteId());
		}
		sp.put("pjId", ContactApplicationLogic.gWorkerPjId());

		UserService.getDataFromServer(sp, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				String patrolInfo = result.getDataStr();
				if (StrUtil.notEmptyOrNull(patrolInfo)) {
					requestView.initRequests(patrolInfo);
				}
			}
		});
	}
}
