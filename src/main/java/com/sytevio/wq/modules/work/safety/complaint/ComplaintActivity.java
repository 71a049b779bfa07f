/*
 * Hosts the complaint list fragment for one project. It passes the intent's project_id to a
 * ComplaintFragment as an argument and adds the fragment to R.id.container. The title bar's right
 * button, which opens ApplyComplaintActivity, is shown only to leader and partner team roles. The
 * right text view, made visible only outside project mode, opens a project picker with request
 * code 100. When the picker returns data, onActivityResult stores the chosen project id through
 * ContactApplicationLogic and calls the fragment's onResume to reload it.
 */
package com.sytevio.wq.modules.work.safety.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.ContactRouterUtil;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.modules.work.safety.complaint.ft.ComplaintFragment;

/**
 * 投诉界面
 */
public class ComplaintActivity extends SharedDetailTitleActivity {

	private ComplaintActivity ctx;
	private ComplaintFragment complaintFragment;
	//项目id
	private String mPjId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_ft);
		// Without extras mPjId stays null and the fragment receives a null project_id.
		if (null != getIntent().getExtras()) {
			mPjId = getIntent().getExtras().getString("project_id");
		}
		ctx = this;
		complaintFragment = new ComplaintFragment();
		Bundle bundle = new Bundle();
		bundle.putString("project_id", mPjId);
		complaintFragment.setArguments(bundle);
		getSupportFragmentManager().beginTransaction().add(R.id.container, complaintFragment).commit();

		sharedTitleView.initTopBanner("安全投诉");
		sharedTitleView.getTvRight().setText("切换项目");
		sharedTitleView.getTvRight().setTextColor(getResources().getColor(R.color.main_color));
		// Visibility is only ever set to VISIBLE here; in project mode the view keeps its layout
		// default.
		if (!ContactApplicationLogic.isProjectMode()) {
			sharedTitleView.getTvRight().setVisibility(View.VISIBLE);
		}
		// Passing this routes clicks to the onClick override below, which checks for the text
		// view.
		sharedTitleView.getTvRight().setOnClickListener(this);
		ViewUtils.showView(sharedTitleView.getButtonLeft());
		//只有老板和合伙人可以发起投诉
		Integer teamRole = SytevioApplication.getTeamRoleId();
		// Any role other than leader or partner hides the create button.
		if (teamRole.intValue() != LoginUserData.teamRoleType.LEADER.value()
				&& teamRole.intValue() != LoginUserData.teamRoleType.PARTNER.value()) {
			ViewUtils.hideView(sharedTitleView.getButtonRight());
		} else {
			ViewUtils.showView(sharedTitleView.getButtonRight());
		}

		sharedTitleView.getButtonLeft().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			   finish();
			}
		});
        sharedTitleView.getButtonRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               startToActivity(ApplyComplaintActivity.class);
            }
        });
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == sharedTitleView.getTvRight()) {
			// Request code 100 must match the case handled in onActivityResult.
			ContactRouterUtil.router().toWorkerChangeProjectActivity(ComplaintActivity.this, null, 100);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		case 100:
			// Only a returned intent is handled; the result code is not checked.
			if (null != data) {
				// Expects a WorkerProject stored as a Serializable under PARAM_PROJECT_DETAIL.
				WorkerProject workerProject = (WorkerProject) data.getExtras().getSerializable("PARAM_PROJECT_DETAIL");
				ContactApplicationLogic.setgWorkerPjId(workerProject.getPjId());
				if (complaintFragment != null) {
				    //刷新
					complaintFragment.onResume();
				}
			}
			break;
		}
	}
}
