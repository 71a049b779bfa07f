/*
 * Turns the inherited project detail screen into a CC project detail screen. The project is first
 * taken from the local database, then refreshed by a CC_PROJECT_DETAILS request. A successful
 * reply replaces pjData, redraws the title and edit icon, saves the row, and can push the data
 * into the detail tab. The tab getters create CC-specific fragments lazily and keep them in
 * inherited fields. The push handler uses those fields to refresh the task and dynamic tabs when
 * task or CC reply messages arrive.
 */
package com.sytevio.wq.modules.work.ccproject;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.wqclient.init.enums.RequestType;
import cn.dorbetec.wqclient.init.global.ModuleRefreshKey;

import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.L;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.R;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.data.enums.push.ProjectPushEnum;
import com.sytevio.wq.data.enums.push.TaskPushEnum;
import com.sytevio.wq.data.net.work.project.CCProjectData;
import com.sytevio.wq.data.net.work.project.ProjectData;
import com.sytevio.wq.modules.file.assist.TitleFragment;
import com.sytevio.wq.modules.work.ccproject.fragment.CCProjectAttacheFragment;
import com.sytevio.wq.modules.work.ccproject.fragment.CCProjectDetailFragment;
import com.sytevio.wq.modules.work.ccproject.fragment.CCProjectDynamicFragment;
import com.sytevio.wq.modules.work.ccproject.fragment.CCProjectMemFragment;
import com.sytevio.wq.modules.work.ccproject.fragment.CCProjectTaskFragment;
import com.sytevio.wq.modules.work.project.ProjectDetailActivity;
import com.sytevio.wq.modules.work.project.assist.ProjectHandle;
import com.sytevio.wq.modules.work.project.fragment.ProjectDynamicFragment;
import com.sytevio.wq.modules.work.project.fragment.ProjectTaskFragment;
import com.sytevio.wq.modules.work.task.assist.TaskListView;

public class CCProjectDetailActivity extends ProjectDetailActivity {
 
	private CommonImageView ivTaskEdit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The edit icon is shown before any detail is loaded; setIvEditDo later shows or hides it
		// based on the loaded project.
		ivTaskEdit =  findViewById(R.id.iv_task_edit);
		ViewUtils.showView(ivTaskEdit);
	}  

	@Override
	protected void getProjectDataFromDb() {
		// Needs an id from the incoming pjData; without one the incoming object is kept as it is.
		if (pjData != null && pjData.getProjectId() != null) {
			CCProjectData loaclPjData = this.getDbUtil().findById(pjData.getProjectId(),CCProjectData.class);
			if (loaclPjData != null) {
				// The cached row takes the caller's new-dynamic flag, so the incoming flag wins
				// over the stored one.
				loaclPjData.setNewDynamic(pjData.isNewDynamic());
				this.pjData = loaclPjData;
			}
		}
	}
	
	@Override
	public void getProjectDetail(final String pjId) {
		// The one-argument form refreshes the project but does not push the result into the detail
		// tab.
		this.getProjectDetail(pjId, false);
	}

	@Override
	public void getProjectDetail(final String pjId, final boolean wantRs) {
		if (pjId == null)
			return;

		ServiceParams params = new ServiceParams(Integer.valueOf(RequestType.CC_PROJECT_DETAILS.order()));
		
		params.put("pjId", pjId);
		// The requester id, pjId plus "detail", tags this request; onResult compares it, so with
		// pjId "p1" only a result tagged "p1detail" is applied.
		UserService.getDataFromServer(Boolean.valueOf(false), params, new ServiceRequester(this, pjId + "detail") {

			@Override
			public void onResult(ResultEx result) {
				if (getId().equals(pjId + "detail") && result.isSuccess()) {
					// pjData is overwritten before the null check, so a successful reply with no
					// object leaves pjData null and skips the view updates.
					pjData = result.getDataObject(CCProjectData.class);
					if (pjData != null) {
						setProjectTitleView();
						setIvEditDo();

						// Saved so that getProjectDataFromDb finds this copy the next time the
						// screen opens.
						getDbUtil().save(pjData);
						// The detail tab is redrawn only when wantRs is true and the tab already
						// exists; getDetaiFragment always creates a CCProjectDetailFragment, which
						// is what the cast relies on.
						if (wantRs && detaiFragment != null)
							((CCProjectDetailFragment) detaiFragment).initProjectView(pjData);
					}
				}
			}

			@Override
			public void onError(Integer errorCode) {
				// Error -617 removes the cached CCProjectData row for pjId before the default error
				// handling.
				if(errorCode == -617){
					getDbUtil().deleteById(CCProjectData.class, pjId);
				}
				super.onError(errorCode);
			}
		});
	}

	@Override
	public TitleFragment getMemFragment() {
		// Each getter creates its fragment once and returns the same instance afterwards, so the
		// push handler can reach a created tab through its field.
		if (this.memFragment == null)
			this.memFragment = new CCProjectMemFragment();
		return this.memFragment;
	}

	@Override
	public TitleFragment getDynamicFragment() {
		if (this.dynamicFragment == null)
			this.dynamicFragment = new CCProjectDynamicFragment();
		return this.dynamicFragment;
	}

	@Override
	public TitleFragment getAttachFragment() {
		if (this.attachFragment == null)
			this.attachFragment = new CCProjectAttacheFragment();
		return this.attachFragment;
	}

	@Override
	public TitleFragment getDetaiFragment() {
		if (this.detaiFragment == null)
			this.detaiFragment = new CCProjectDetailFragment();
		return this.detaiFragment;
	}

	@Override
	public TitleFragment getTaskFragment() {
		if (this.taskFragment == null)
			this.taskFragment = new CCProjectTaskFragment();
		return this.taskFragment;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Reports the pause to the MobclickAgent analytics session as well as to the base class.
		MobclickAgent.onPause(this);
		readDo();
	}

	private void readDo() {
	}

	protected void setIvEditDo() {
		// Runs after each successful detail load, so the icon follows the most recently loaded
		// project.
		if (ProjectHandle.canEdit(this, pjData)) {
			ivTaskEdit.setVisibility(View.VISIBLE);
			// The listener reads pjData when clicked, so the popup edits whichever project is
			// loaded at that moment.
			ivTaskEdit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ProjectHandle.showEditPopup(CCProjectDetailActivity.this, pjData);
				}
			});
		} else {
			ivTaskEdit.setVisibility(View.GONE);
		}
	}

    @Override
    public void receivePushNotifi(PushData pushData) {
        if (pushData == null) return;

        // getMsgType() is unboxed into an int, so a null message type would throw
        // NullPointerException.
        int msgType = pushData.getMsgType();

		if (msgType == TaskPushEnum.PUBLISH_TASK.order() || msgType == TaskPushEnum.MODIFY_TASK.order()) {
			L.e("got task fragment message");
			// Only a newly published task reloads the project detail; a modified task just
			// refreshes the task list below.
			if (msgType == TaskPushEnum.PUBLISH_TASK.order()) {
				if (pjData != null) {
					getProjectDetail(pjData.getProjectId());
				}
			}

			// The task list refreshes only when wantRf approves the CC_PROJECT_TASK key and the
			// task tab has already been created.
			if (ContactApplicationLogic.wantRf(
					ModuleRefreshKey.CC_PROJECT_TASK, true)
					&& this.taskFragment != null) {

				TaskListView taskListView = ((ProjectTaskFragment) this.taskFragment).getTaskListView();
				if (taskListView != null) {
					taskListView.getRefeshData();
				}
			}
		} else if (msgType == ProjectPushEnum.CC_PROJECT_REPLY.order()) {
    		L.e("get cc dynamic fragment message");
    		if (pjData != null) {
				getProjectDetail(pjData.getProjectId());
			}
    		if(ContactApplicationLogic.wantRf(ModuleRefreshKey.CC_PROJECT_DYNAMIC,true)) {
				if (this.dynamicFragment != null) {
					((ProjectDynamicFragment)this.dynamicFragment).getDynamicData(null,null);
				}
				ContactApplicationLogic.removeRf(ModuleRefreshKey.PROJECT_DYNAMIC);
			}
		}
	}
}
