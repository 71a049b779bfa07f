/*
 * Shows the approvers of a flow in a MemberListFt fragment and lets the current approver change
 * them. onCreate reads the flow nodes as JSON, the approverId and a status from the intent. It
 * shows the add button only when status is not 3 and the logged-in user is that approver. Add
 * loads the project members and opens ProgressMemMultipeListActivity for request code 111, whose
 * "mids" result replaces peopleList and the fragment's data. Save sends peopleList as ordered
 * approvers, posts a refresh event and finishes on success.
 */
package cn.dorbetec.zz.progress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.contactmodule.worker.data.WorkerProjectMember;
import cn.dorbetec.zz.progress.data.FlowNodeVo;
import cn.dorbetec.zz.progress.ft.MemberListFt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MemberActivity extends SharedDetailTitleActivity {
	
	private SharedDetailTitleActivity ctx;
	private TextView tvSave;
	public List<FlowNodeVo> flowNodesList;
	/**
	 * Approvers picked in this session; it stays empty until a result for code 111 arrives, and
	 * save sends it as it stands.
	 */
	public List<FlowNodeVo> peopleList = new ArrayList<>();
	private MemberListFt memberListFt;
	public String approverId;
	public Integer status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.member_ft);
		ctx = this;
		tvSave = findViewById(R.id.tvSave);

		if (getIntent() != null) {
			String flowNodes = getIntent().getStringExtra("flowNodesList");
			if (StrUtil.notEmptyOrNull(flowNodes)) {
				flowNodesList = JSON.parseArray(flowNodes, FlowNodeVo.class);
			}
			approverId = getIntent().getStringExtra("approverId");
			status = getIntent().getExtras().getInt("status");
		}


		if(status == null || status == 3 || !approverId.equals(SytevioApplication.getInstance().getLoginUser().getMid())){
			sharedTitleView.initTopBanner("项目成员");
		}else{
			sharedTitleView.initTopBanner("项目成员", R.drawable.title_btn_add);
		}


		memberListFt = new MemberListFt();
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		// The fragment is added before any result can arrive, so onActivityResult can hand it the
		// picked list.
		transaction.add(R.id.container, memberListFt).commit();

		tvSave.setOnClickListener(v -> {
			updateApprover(peopleList);
		});
		
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.topbanner_button_right){
			getDetailsWorkProject(111);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (data != null && data.getExtras() != null) {
			// Only request code 111 is handled and resultCode is not checked, so any result
			// carrying extras replaces the list.
			if(requestCode == 111){
				String mids = data.getExtras().getString("mids");
				List<FlowNodeVo> persons = JSON.parseArray(mids, FlowNodeVo.class);
				peopleList = persons;
				if (memberListFt != null){
					memberListFt.setListData(persons);
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void updateApprover(final List<FlowNodeVo> peopleList){
		PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.UPDATE_APPROVER.order());
		if(StrUtil.listNotNull(flowNodesList)){
			// flowApplyId is read from the first original flow node and sent only when the intent
			// carried nodes.
			param.put("flowApplyId",flowNodesList.get(0).getFlowApplyId());
		}
		JSONArray array = new JSONArray();
		if(StrUtil.listNotNull(peopleList)){
			JSONObject object;
			for (int i = 0 ; i < peopleList.size() ;i ++){
				object = new JSONObject();
				object.put("approverId" , peopleList.get(i).getMemberId());
				// orderNo is 1-based and follows list order, so three approvers are sent with
				// orders 1, 2 and 3.
				object.put("orderNo",i + 1);
				array.add(object);
			}
			// applyMembers is left out entirely when the list is empty.
			param.put("applyMembers",array.toJSONString());
		}

		UserService.getDataFromServer(false ,param, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if(result.isSuccess()){
					// The saved list is sent as text in a PROGRESS_MAN refresh event before the
					// screen closes.
					EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.PROGRESS_MAN, peopleList.toString()));
					finish();
				}
			}
		});

	}

	/**
	 * 查询项目成员
	 */
	public void getDetailsWorkProject(int requestCode) {
		ServiceParams sp = new ServiceParams(ContactRequestType.INSPECT_DETAILS_PJMANAGER.order());
		if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())) {
			sp.put("pjId", ContactApplicationLogic.gWorkerPjId());
		}
		UserService.getDataFromServer(true, sp, new ServiceRequester() {
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					WorkerProject project = result.getDataObject(WorkerProject.class);
					if (project != null && StrUtil.listNotNull(project.getManList())) {
						List<SelData> gManList = new ArrayList<>();
						for (WorkerProjectMember member : project.getManList()) {
							gManList.add(member);
						}
						// This local shadows the field: the picker is seeded with this session's
						// picks, or with the original flow nodes when none have been made yet.
						List<FlowNodeVo> peopleList = MemberActivity.this.peopleList;

						if(!StrUtil.listNotNull(MemberActivity.this.peopleList) && flowNodesList != null){
							peopleList = flowNodesList;
						}

						Intent intent = new Intent(ctx, ProgressMemMultipeListActivity.class);
						// Both lists travel as their toString() text, so the picker depends on
						// that format to parse them.
						intent.putExtra("mids", gManList.toString());
						intent.putExtra("flowNodesList",peopleList.toString());
						intent.putExtra("approverId", approverId);

						// requestCode is 111 when called from onClick, which is the code
						// onActivityResult matches.
						startActivityForResult(intent,requestCode);
					}
				}
			}
		});
	}

}
