/*
 * Shows who takes part in a task's approval flow: the applicant's name, plus approvers and
 * informed people in two grids of at most five cells each, each grid with a head count. The data
 * is read directly from fields of the host PrrogressDetailsActivity (progressDetailsHeadData,
 * progressData, approverId, status). findTaskDetail instead refetches the task from the server and
 * refills both grids. Tapping either grid or its row opens the approver or informed-person screen,
 * passing the current list in its toString form.
 */
package com.sytevio.wq.modules.work.progress.ft;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.fragment.BaseFt;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.progress.ChooseTaskInforListActivity;
import com.sytevio.wq.modules.work.progress.MemberActivity;
import com.sytevio.wq.modules.work.progress.PrrogressDetailsActivity;
import com.sytevio.wq.modules.work.progress.data.FlowInformedPersonVo;
import com.sytevio.wq.modules.work.progress.data.FlowNodeVo;
import com.sytevio.wq.modules.work.progress.data.ProgressDetailsHeadData;

import java.util.ArrayList;
import java.util.List;

public class ProgressDetails3Ft extends BaseFt {

	private GridView gridViewApprove;
	private GridView gridViewInform;
	private LinearLayout llApprove;
	private LinearLayout llInform;
	private CustomAdapterApprove customAdapterApprove;
	private CustomAdapterInform customAdapterInform;
	private TextView tvApproveNum;
	private TextView tvInformNum;
	private TextView tvName;

	/**
	 * Both lists start empty so the adapters built in initView have something to count.
	 * setApproveListData and findTaskDetail replace them with the lists from the head data.
	 */
	private List<FlowNodeVo> flowNodesList = new ArrayList<FlowNodeVo>();
	private List<FlowInformedPersonVo> taskManList = new ArrayList<FlowInformedPersonVo>();

	private PrrogressDetailsActivity ctx;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Throws ClassCastException if the fragment sits in any other activity, since the methods
		// here read fields off ctx.
		ctx = (PrrogressDetailsActivity) getActivity();
		view = LayoutInflater.from(ctx).inflate(R.layout.progress_details_member, null);

		initView();
		return view;
	}

	private void initView() {
		llApprove = (LinearLayout) view.findViewById(R.id.llApprove);
		llInform = (LinearLayout) view.findViewById(R.id.llInform);
		// refreshName looks up tvName itself, so it can run before the other lookups.
		refreshName();
		tvApproveNum = (TextView) view.findViewById(R.id.tvApproveNum);
		gridViewApprove = (GridView) view.findViewById(R.id.gridViewApprove);
		tvInformNum = (TextView) view.findViewById(R.id.tvInformNum);
		gridViewInform = (GridView) view.findViewById(R.id.gridViewInform);
		customAdapterApprove = new CustomAdapterApprove(flowNodesList);
		gridViewApprove.setAdapter(customAdapterApprove);
		customAdapterInform = new CustomAdapterInform(taskManList);
		gridViewInform.setAdapter(customAdapterInform);
		// Must come after both adapters and both count TextViews are assigned, because it writes
		// to all four when head data is present.
		setApproveListData(null, null);
		gridViewApprove.setOnItemClickListener((parent, view, position, id) -> toApproveActivity());
		llApprove.setOnClickListener(v -> toApproveActivity());

		gridViewInform.setOnItemClickListener((parent, view, position, id) -> toInformActivity());
		llInform.setOnClickListener(v -> toInformActivity());
	}

	// 刷新申请人姓名
	public void refreshName() {
		tvName = (TextView) view.findViewById(R.id.tvName);
		if (ctx.progressDetailsHeadData != null
				&& StrUtil.notEmptyOrNull(ctx.progressDetailsHeadData.getCreateName()))
			tvName.setText(ctx.progressDetailsHeadData.getCreateName());
	}

	private void toApproveActivity() {

		Intent it = new Intent(ctx, MemberActivity.class);
		// The list travels as one string from toString rather than as objects, so the receiving
		// screen gets only that text form.
		it.putExtra("flowNodesList", flowNodesList.toString());
		it.putExtra("approverId", ctx.approverId);
		it.putExtra("status", ctx.status);
		startActivity(it);
	}

	private void toInformActivity() {
		// When the informed list is empty but the head data carries a flow apply id, one blank
		// FlowInformedPersonVo holding just that id is added. This way the chooser still receives
		// the apply id inside the list.
		if (StrUtil.listIsNull(taskManList)
				&& (ctx.progressDetailsHeadData != null)
				&& StrUtil.notEmptyOrNull(ctx.progressDetailsHeadData.getFlowApplyId())) {
			FlowInformedPersonVo mTaskInfor = new FlowInformedPersonVo();
			mTaskInfor.setFlowApplyId(ctx.progressDetailsHeadData.getFlowApplyId());
			taskManList.add(mTaskInfor);
		}

		Intent it = new Intent(ctx, ChooseTaskInforListActivity.class);
		it.putExtra("taskManList", taskManList.toString());
		// Started from the activity with request code 123, so the result goes to
		// PrrogressDetailsActivity.onActivityResult, not to this fragment.
		ctx.startActivityForResult(it, 123);
	}

	/**
	 * First loads both lists from the activity's head data and sets the fields, counts and grids
	 * from them. After that, any non-empty list argument replaces only that grid's contents. For
	 * example, with 3 head-data approvers and a 7-entry approveList, the label reads "3人", the
	 * grid shows 5 of the 7, and toApproveActivity still sends the 3.
	 */
	public void setApproveListData(List<FlowNodeVo> approveList,
			List<FlowInformedPersonVo> informList) {
		if (ctx.progressDetailsHeadData != null) {
			flowNodesList = ctx.progressDetailsHeadData.getFlowNodes();
			tvApproveNum.setText(flowNodesList.size() + "人");
			customAdapterApprove.setApproveData(flowNodesList);

			taskManList = ctx.progressDetailsHeadData.getTaskManList();
			tvInformNum.setText(taskManList.size() + "人");
			customAdapterInform.setInformData(taskManList);
		}
		if (customAdapterApprove != null && StrUtil.listNotNull(approveList)) {
			customAdapterApprove.setApproveData(approveList);
		}
		if (customAdapterInform != null && StrUtil.listNotNull(informList)) {
			customAdapterInform.setInformData(informList);
		}
	}

	// 重新获取任务详细信息
	public void findTaskDetail() {
		// The task id is sent as tkId only when progressData exists; otherwise the request goes
		// out without it.
		PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.FIND_TASK_DETAIL.order());
		if (ctx.progressData != null) {
			param.put("tkId", ctx.progressData.getTaskId());
		}
		UserService.getDataFromServer(false, param, new ServiceRequester(ctx) {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					ProgressDetailsHeadData mProgressDetailsHeadData = result.getDataObject(ProgressDetailsHeadData.class);
					// On success the fields, counts and grids are refreshed from the fresh data.
					// ctx.progressDetailsHeadData and the applicant name stay as they were, and a
					// failed request changes nothing.
					if (mProgressDetailsHeadData != null) {
						flowNodesList = mProgressDetailsHeadData.getFlowNodes();
						tvApproveNum.setText(flowNodesList.size() + "人");
						customAdapterApprove.setApproveData(flowNodesList);

						taskManList = mProgressDetailsHeadData.getTaskManList();
						tvInformNum.setText(taskManList.size() + "人");
						customAdapterInform.setInformData(taskManList);
					}
				}
			}

		});
	}

	/**
	 * Feeds the approver grid. It keeps the reference to the list it is given, so later changes to
	 * that list appear on the next redraw.
	 */
	private class CustomAdapterApprove extends BaseAdapter {
		private List<FlowNodeVo> mList = new ArrayList<FlowNodeVo>();

		public CustomAdapterApprove(List<FlowNodeVo> mList) {
			this.mList = mList;
		}

		public void setApproveData(List<FlowNodeVo> mList) {
			this.mList = mList;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			// Caps the grid at five cells: 8 approvers give 5 cells while the count label still
			// reads "8人".
			if (mList.size() > 5) {
				return 5;
			}
			return mList.size();
		}

		@Override
		public String getItem(int position) {
			// Returns the entry's string form, or "null" for a null entry, rather than the object
			// itself.
			return String.valueOf(mList.get(position));
		}

		@Override
		public long getItemId(int position) {
			return mList.get(position) == null ? 0 : mList.get(position).hashCode();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a fresh cell on every call without reusing convertView.
			View view = getLayoutInflater().inflate(R.layout.progress_member_item, parent, false);
			ImageView ivHead = (ImageView) view.findViewById(R.id.ivHead);
			TextView tvName = (TextView) view.findViewById(R.id.tvName);

			// A null entry keeps the layout's default name and picture. A blank picture url shows
			// the people drawable; otherwise a very small thumbnail is loaded through the
			// activity's bitmap helper.
			if (mList.get(position) != null) {
				tvName.setText(mList.get(position).getMemberName());
				if (StrUtil.notEmptyOrNull(mList.get(position).getMemberPic())) {
					ctx.getBitmapUtil().load(ivHead, mList.get(position).getMemberPic(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
				} else {
					ivHead.setImageResource(R.drawable.people);
				}
			}

			return view;
		}
	}

	/**
	 * Works like the approver adapter, including the five-cell cap and a fresh cell per call, but
	 * over FlowInformedPersonVo entries for the informed grid.
	 */
	private class CustomAdapterInform extends BaseAdapter {

		private List<FlowInformedPersonVo> mList = new ArrayList<FlowInformedPersonVo>();

		public CustomAdapterInform(List<FlowInformedPersonVo> mList) {
			this.mList = mList;
		}

		public void setInformData(List<FlowInformedPersonVo> mList) {
			this.mList = mList;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			if (mList.size() > 5) {
				return 5;
			}
			return mList.size();
		}

		@Override
		public String getItem(int position) {
			return String.valueOf(mList.get(position));
		}

		@Override
		public long getItemId(int position) {
			return mList.get(position) == null ? 0 : mList.get(position).hashCode();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = getLayoutInflater().inflate(R.layout.progress_member_item, parent, false);
			ImageView ivHead = (ImageView) view.findViewById(R.id.ivHead);
			TextView tvName = (TextView) view.findViewById(R.id.tvName);
			if (mList.get(position) != null) {
				tvName.setText(mList.get(position).getMemberName());
				if (StrUtil.notEmptyOrNull(mList.get(position).getMemberPic())) {
					ctx.getBitmapUtil().load(ivHead, mList.get(position).getMemberPic(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
				} else {
					ivHead.setImageResource(R.drawable.people);
				}
			}
			return view;
		}
	}
}
