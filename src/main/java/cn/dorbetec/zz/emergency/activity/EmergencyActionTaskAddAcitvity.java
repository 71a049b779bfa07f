/*
 * Provides the screen for adding or editing one emergency action measure: a free-text comment plus
 * a grid of chosen members held in mids. When an EmergencyActionData extra is passed, the comment
 * and members (parsed from its JSON mans field) are prefilled and saving sends an update instead
 * of an add. The grid's extra cells start the member picker: a server call loads the project's
 * staff, MemListActivity is opened for result with code 101, and onActivityResult merges the
 * chosen member into mids. Saving posts the member ids and comment, then closes the screen and
 * broadcasts a refresh of the emergency action list.
 */
package cn.dorbetec.zz.emergency.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.construction.MemListActivity;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.contactmodule.contact.adapter.PartInGridadapter;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.contactmodule.worker.data.WorkerProjectMember;
import cn.dorbetec.zz.emergency.data.EmergencyActionData;
import cn.dorbetec.zz.emergency.data.EmergencyManData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.EmergencyBaseParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EmergencyActionTaskAddAcitvity extends SharedDetailTitleActivity {
	private SharedDetailTitleActivity ctx;

	/**
	 * Null means a new measure; non-null switches postData to an update keyed by its measuresId.
	 */
	private EmergencyActionData actionData;

	private EditText etContent;
	/**
	 * Members shown in the grid and sent on save; the grid adapter is given this same list each
	 * time it changes.
	 */
	private ArrayList<SelData> mids = new ArrayList<SelData>();
	private ScrollerGridView gvMem;
	private PartInGridadapter gvAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.oke_ac_taskadd);
		
		ctx = this;
		
		sharedTitleView.initTopBanner("添加措施", "保存");
		
		etContent = (EditText) findViewById(R.id.etContent);
		
		// The adapter can be filled here, before gvMem is looked up, because getGvAdapter creates
		// it lazily and initgvMem binds it to the grid afterwards.
		if (getIntent() != null && getIntent().getExtras() != null ) {
			actionData = (EmergencyActionData) getIntent().getExtras().getSerializable("EmergencyActionData");
			if (actionData != null) {
				if (StrUtil.notEmptyOrNull(actionData.getComment())) {
					etContent.setText(actionData.getComment());
				}
				String mans = actionData.getMans();
				if (StrUtil.notEmptyOrNull(mans)) {
					List<EmergencyManData> manList = JSON.parseArray(mans, EmergencyManData.class);
					if (StrUtil.listNotNull(manList)) {
						for (EmergencyManData manData : manList) {
							// Each stored member id is turned into a contact entry for the current
							// company so the grid can display it.
							SelData  SelData = ContactUtil.getCMByMid(manData.getMemberId(), SytevioApplication.getgMCoId());
							mids.add(SelData);
						}
						getGvAdapter().setContacts(mids);
					}
				}
			}
		}
		
		gvMem = (ScrollerGridView) findViewById(R.id.sc_member);
		
		initgvMem();
		
	}
	
	/**
	 * Grid cells map onto mids by position, followed by an add cell and a delete-mode cell; with
	 * two members, position 2 opens the picker and position 3 toggles delete mode.
	 */
	private void initgvMem() {
		gvMem.setAdapter(getGvAdapter());
		gvMem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (position < mids.size()) {
					SelData  SelData = mids.get(position);
					// In delete mode a tap removes that member, otherwise it opens the contact's
					// own view.
					if (getGvAdapter().isShowDelete()) {
						mids.remove(SelData);
						getGvAdapter().setContacts(mids);
					}else {
						ContactViewUtil.selClick(ctx,  SelData);
					}
				} else if (position == mids.size()) {// 添加
					getDetailsWorkProject(101);
				} else if (position == mids.size() + 1) {// 删除
					getGvAdapter().setShowDelete(!getGvAdapter().isShowDelete());
				}
			}
		});

	}
	
	/**
	 * Created once on first use, so onCreate and the click handlers all share one adapter.
	 */
	private PartInGridadapter getGvAdapter() {
		if (gvAdapter == null) {
			// Overriding setCheck unticks and hides each cell's checkbox, so members appear
			// without selection boxes.
			gvAdapter = new PartInGridadapter(this, null, true) {
				@Override
				public void setCheck(MemViewHolder holder, SelData contact) {
					holder.cbChoose.setChecked(false);
					ViewUtils.hideView(holder.cbChoose);
				};
			};
			gvAdapter.setbCanAdd(true);
			gvAdapter.setbShowAdminLabel(false);
		}
		return gvAdapter;
	}
	
	/**
	 * The member picker only opens when the request succeeds and the project has at least one
	 * member; on failure or an empty list nothing happens. The rtn value becomes the request code
	 * that onActivityResult switches on.
	 */
	public void getDetailsWorkProject(final int rtn) {
		final ServiceParams params = new ServiceParams(ContactRequestType.INSPECT_DETAILS_PJMANAGER.order());
		// The project id is sent only when one is set; otherwise the request goes out without it.
		if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())) {
			params.put("pjId", ContactApplicationLogic.gWorkerPjId());
		}
		UserService.getDataFromServer(params, new ServiceRequester() {
			
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					WorkerProject workerProject = result.getDataObject(WorkerProject.class);
					if (workerProject != null && StrUtil.listNotNull(workerProject.getManList())) {
						List<WorkerProjectMember> srcList = new ArrayList<WorkerProjectMember>();
						for (WorkerProjectMember member : workerProject.getManList()) {
							srcList.add(member);
						}
						Intent memListIntent = new Intent(ctx, MemListActivity.class);
						// The members reach the picker as the string form of the copied list, not
						// as objects.
						memListIntent.putExtra(MemListActivity.KEY_MIDS, srcList.toString());
						startActivityForResult(memListIntent, rtn);
					}
				}
			}
		});
	}
	
	@Override
	public void onClick(View view) {
		super.onClick(view);
		if (view.getId() == R.id.topbanner_button_string_right) {// 保存
			postData();
		}
	}

	/**
	 * The add request is built first and replaced by an update request when editing, so only one
	 * of the two request types is ever sent.
	 */
	private void postData() {
		EmergencyBaseParam param = new EmergencyBaseParam(ConstructionRequestType.EMERGENCY_ACTION_ADD.order());
		if (actionData != null) {
			param = new EmergencyBaseParam(ConstructionRequestType.EMERGENCY_ACTION_UPDATE.order());
			if (StrUtil.notEmptyOrNull(actionData.getMeasuresId())) {
				param.put("measuresId", actionData.getMeasuresId());
			}
		}
		
		// Member ids are collected from mids and joined by StrUtil into one string; with no
		// members the mIds field is left out entirely.
		List<String> midStrs = new ArrayList<>();
		if (StrUtil.listNotNull(mids)) {
			for (SelData SelData : mids) {
				midStrs.add(SelData.getsId());
			}
		}
		String mIds = StrUtil.strListToStr(midStrs);
		if (StrUtil.notEmptyOrNull(mIds)) {
			param.put("mIds",mIds);
		}
		
		String comment = etContent.getText().toString();
		if (StrUtil.notEmptyOrNull(comment)) {
			param.put("comment", comment);
		}
		
		UserService.getDataFromServer(param, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				// On failure the screen stays open with no message, keeping the user's input.
				if (result.isSuccess()) {
					if (actionData != null) {
						L.toastShort("修改成功~");
					}else {
						L.toastShort("添加成功~");
					}
					finish();
					// The refresh event tells listeners to reload the emergency action list so the
					// new or changed measure appears.
					EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.EMERGENCY_ACTION_LIST));
				}
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 101:
			// The result code is not checked; a missing intent or missing SelData is simply
			// ignored.
			if (data != null && data.getExtras() != null) {
				SelData selData = (SelData) data.getExtras().getSerializable("SelData");
				if (selData!= null) {
					// A member already present with the same non-empty id is removed before
					// appending, so picking again moves it to the end rather than duplicating it:
					// with mids [A, B], picking A gives [B, A]. Only the first match is removed.
					if (StrUtil.listNotNull(mids)) {
						for (int i = 0; i < mids.size(); i++) {
							SelData source = mids.get(i);
							if (StrUtil.notEmptyOrNull(source.getsId()) && StrUtil.notEmptyOrNull(selData.getsId()) && source.getsId().equals(selData.getsId())) {
								mids.remove(i);
								break;
							}
						}
					}
					mids.add(selData);
					getGvAdapter().setContacts(mids);
				}
			}
			break;
		default:

			break;
		}
	}
}
