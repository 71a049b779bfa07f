/*
 * Lets the user pick the people to inform on a flow from the project's members and saves that
 * choice. onCreate reads the current picks as JSON from the "taskManList" extra. It then loads the
 * members from the server and checks those whose memberId matches a current pick. mProjectManList
 * is shared by the grid adapter, the click listener and the save handler, which gathers checked
 * members, removes duplicates and sends their ids. On success the picks are returned with result
 * code 123 and the screen finishes.
 */
package cn.dorbetec.zz.progress;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.contactmodule.worker.data.WorkerProjectMember;
import cn.dorbetec.zz.progress.data.FlowInformedPersonVo;
import cn.dorbetec.zz.progress.view.MyGridView;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseTaskInforListActivity extends SharedDetailTitleActivity {
	private SharedDetailTitleActivity ctx;
	private CustomAdapter customAdapter = new CustomAdapter();// 全部成员选择适配器
	private MyGridView gridviewTaskMan;
	private List<FlowInformedPersonVo> taskManList = new ArrayList<>();
	/**
	 * One entry per project member in server order; grid positions index into it directly.
	 */
	private List<FlowInformedPersonVo> mProjectManList = new ArrayList<>();//全部成员集合

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.progress_taskinfor_activity);
		ctx = this;
		ctx.sharedTitleView.initTopBanner("知会人", "保存");
		if(getIntent() != null && getIntent().getExtras() != null){
			String namesJson = getIntent().getExtras().getString("taskManList");
			// Current picks, used only to pre-check members and to supply flowApplyId.
			taskManList = JSON.parseArray(namesJson,FlowInformedPersonVo.class);
		}
		initView();
		getDetailsWorkProject();
	}

	private void initView() {
		gridviewTaskMan = findViewById(R.id.gridviewTaskMan);
		gridviewTaskMan.setAdapter(customAdapter);
		gridviewTaskMan.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);// 设置可多选
		// In multiple-choice mode the GridView has already toggled the position when this runs, so
		// its checked state is copied onto the model entry.
		gridviewTaskMan.setOnItemClickListener((parent, view, position, id) -> {
			SparseBooleanArray checkedItems = gridviewTaskMan.getCheckedItemPositions();
			Boolean result = checkedItems.get(position);
			mProjectManList.get(position).setCheck(result);
		});

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.topbanner_button_string_right) {
			// Only the right banner button saves; the checked entries are gathered in grid order.
			List<FlowInformedPersonVo> trueList = new ArrayList<>();
			for (FlowInformedPersonVo sel : mProjectManList) {
				if (sel.isCheck()) {
					trueList.add(sel);
				}
			}
			//去重
			for (int i = 0 ; i < trueList.size() ; i ++){
				// Scanning j downward from the end means a removal never shifts an index still to
				// be checked, and the first of equal entries is kept: [A, B, A] becomes [A, B].
				for (int j = trueList.size() - 1 ; j > i ; j --){
					if (trueList.get(i).equals(trueList.get(j))){
						trueList.remove(j);
					}
				}
			}
			changeTaskMans(trueList);
		}
	}

	private void changeTaskMans(final List<FlowInformedPersonVo> trueList) {
		PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.CHANGE_TASK_MANS.order());
		if(StrUtil.listNotNull(taskManList)){
			// The flow id comes from the first current pick, so it is sent only when the screen
			// started with at least one.
			param.put("flowApplyId",taskManList.get(0).getFlowApplyId());
		}
		StringBuilder tmanSB = new StringBuilder();
		if (StrUtil.listNotNull(trueList)) {
			for (FlowInformedPersonVo data : trueList) {
				tmanSB.append(data.getMemberId()).append(",");
			}
			if (tmanSB.length() > 0) {
				// Drops the trailing comma, so ids 5 and 9 give "5,9"; with no picks an empty
				// string is sent.
				tmanSB.deleteCharAt(tmanSB.length() - 1);
			}
		}
		param.put("tmans", tmanSB.toString());
		UserService.getDataFromServer(false, param, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					Intent intent = new Intent();
					// The list is passed as Serializable, so the caller reads it back under the
					// same "taskManList" key.
					intent.putExtra("taskManList", (Serializable)trueList);
					setResult(123,intent);
					finish();
				}
			}
		});
	}

	/**
	 * 查询项目成员
	 */
	public void getDetailsWorkProject() {
		ServiceParams sp = new ServiceParams(ContactRequestType.INSPECT_DETAILS_PJMANAGER.order());
		// pjId is added only when the current worker project id is non-empty.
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
						if (StrUtil.listNotNull(gManList)) {
							for (int i = 0; i < gManList.size(); i++) {
								FlowInformedPersonVo p = new FlowInformedPersonVo();
								p.setMemberId(gManList.get(i).getsId());
								p.setMemberName(gManList.get(i).getmName());
								p.setMemberPic(gManList.get(i).getPic());
								mProjectManList.add(p);
							}
						}
						if(StrUtil.listNotNull(mProjectManList)){
							// Each member is compared by memberId with every current pick, and a
							// match pre-checks it before the grid is redrawn.
							for (FlowInformedPersonVo man : mProjectManList){
								for (FlowInformedPersonVo data : taskManList){
									if (man.getMemberId().equals(data.getMemberId())){
										man.setCheck(true);
									}
								}
							}
							customAdapter.notifyDataSetChanged();
						}
					}
				}
			}
		});
	}

	// 全部成员的网格适配器
	private class CustomAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mProjectManList.size();
		}

		@Override
		public String getItem(int position) {
			return mProjectManList.get(position) + "";
		}

		@Override
		public long getItemId(int position) {
			// The entry's hashCode serves as the row id.
			return mProjectManList.get(position).hashCode();
		}

		@Override
		public View getView(int position, View alternateview, ViewGroup parent) {
			View view = getLayoutInflater().inflate(R.layout.task_choose_man_grid_item, parent, false);
			ImageView ImgV = view.findViewById(R.id.ivHead);
			TextView tvName = view.findViewById(R.id.tvName);
			// 设置人名
			tvName.setText(mProjectManList.get(position).getMemberName());
			// Pushes the model's check state into the GridView so the positions it reports on the
			// next click match the model.
			gridviewTaskMan.setItemChecked(position, mProjectManList.get(position).isCheck());

			// 设置人物图片
			if (StrUtil.notEmptyOrNull(mProjectManList.get(position).getMemberPic())) {
				ctx.getBitmapUtil().load(ImgV, mProjectManList.get(position).getMemberPic(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
			} else {
				ImgV.setImageResource(R.drawable.people);
			}
			return view;
		}
	}

}
