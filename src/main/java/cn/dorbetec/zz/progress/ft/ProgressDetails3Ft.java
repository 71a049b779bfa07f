/*
 * Shows a task's approvers and informed people in two grids with head counts, and opens a member
 * screen when either grid or its row is tapped. Data comes either from the host activity's
 * progressDetailsHeadData through setApproveListData, or from the server through findTaskDetail.
 * Both paths replace the fragment's two lists, set the "人" count labels and push the lists into
 * the adapters. The host must be PrrogressDetailsActivity, since the fragment reads its public
 * fields directly. initView must create the adapters before setApproveListData runs, because that
 * method calls them without a null check whenever head data exists.
 */
package cn.dorbetec.zz.progress.ft;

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

import cn.dorbetec.zz.progress.ChooseTaskInforListActivity;
import cn.dorbetec.zz.progress.MemberActivity;
import cn.dorbetec.zz.progress.PrrogressDetailsActivity;
import cn.dorbetec.zz.progress.data.FlowInformedPersonVo;
import cn.dorbetec.zz.progress.data.FlowNodeVo;
import cn.dorbetec.zz.progress.data.ProgressDetailsHeadData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.fragment.BaseFt;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

import java.util.ArrayList;
import java.util.List;

public class ProgressDetails3Ft extends BaseFt {

	private PrrogressDetailsActivity ctx;
	private CustomAdapterApprove customAdapterApprove;
	private CustomAdapterInform customAdapterInform;
	private LinearLayout llApprove;
	private LinearLayout llInform;
	private GridView gridViewApprove;
	private GridView gridViewInform;
	private TextView tvApproveNum;
	private TextView tvInformNum;
	private List<FlowNodeVo> flowNodesList = new ArrayList<>();
	private List<FlowInformedPersonVo> taskManList = new ArrayList<>();
	private TextView tvName;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The cast throws ClassCastException if this fragment is attached to any other activity
		// type.
		ctx = (PrrogressDetailsActivity) getActivity();
		LayoutInflater lif = LayoutInflater.from(ctx);
		view = lif.inflate(R.layout.progress_details_member, null);
		initView();
		return view;
	}

	private void initView() {
		llApprove = view.findViewById(R.id.llApprove);
		llInform = view.findViewById(R.id.llInform);
		// refreshName looks up tvName on each call, so the activity can call it again once head
		// data arrives after the view is built.
		refreshName();
		tvApproveNum = (TextView) view.findViewById(R.id.tvApproveNum);
		gridViewApprove = view.findViewById(R.id.gridViewApprove);

		tvInformNum = (TextView) view.findViewById(R.id.tvInformNum);
		gridViewInform = view.findViewById(R.id.gridViewInform);

		// The adapters start out holding the same empty list instances as the fields. Later
		// updates swap in new references rather than filling these lists.
		customAdapterApprove = new CustomAdapterApprove(flowNodesList);
		gridViewApprove.setAdapter(customAdapterApprove);

		customAdapterInform = new CustomAdapterInform(taskManList);
		gridViewInform.setAdapter(customAdapterInform);

		// Runs with null arguments, so only the head data, when present, fills the grids here.
		setApproveListData(null, null);
		// Grid cells and the surrounding row open the same screen, and the tapped position is
		// ignored.
		gridViewApprove.setOnItemClickListener(
				(parent, view, position, id) -> toApproveActivity());
		llApprove.setOnClickListener(v -> toApproveActivity());

		gridViewInform.setOnItemClickListener(
				(parent, view, position, id) -> toInformActivity());
		llInform.setOnClickListener(v -> toInformActivity());

	}

	public void refreshName() {
		tvName = (TextView) view.findViewById(R.id.tvName);
		if (ctx.progressDetailsHeadData != null && StrUtil.notEmptyOrNull(ctx.progressDetailsHeadData.getCreateName())) {
			tvName.setText(ctx.progressDetailsHeadData.getCreateName());

		}
	}

	private void toApproveActivity() {
		Intent intent = new Intent(ctx, MemberActivity.class);
		// The list travels as its toString text, not as objects, so the member screen must parse
		// whatever FlowNodeVo.toString produces.
		intent.putExtra("flowNodesList", flowNodesList.toString());
		intent.putExtra("approverId", ctx.approverId);
		intent.putExtra("status", ctx.status);
		startActivity(intent);
	}

	private void toInformActivity() {
		// When nobody is listed yet but the head has a flow apply id, a placeholder entry carrying
		// only that id is added. The chooser then still receives the id. After setApproveListData
		// this list can be the head data's own instance, so the placeholder lands there as well.
		if (StrUtil.listIsNull(taskManList) && ctx.progressDetailsHeadData != null && StrUtil.notEmptyOrNull(ctx.progressDetailsHeadData.getFlowApplyId())) {
			FlowInformedPersonVo flowInformedPersonVo = new FlowInformedPersonVo();
			flowInformedPersonVo.setFlowApplyId(ctx.progressDetailsHeadData.getFlowApplyId());
			taskManList.add(flowInformedPersonVo);
		}
		Intent intent = new Intent(this.ctx, ChooseTaskInforListActivity.class);
		intent.putExtra("taskManList", taskManList.toString());
		// Started through the activity with request code 123, so the result goes to the activity's
		// onActivityResult, not to this fragment.
		ctx.startActivityForResult(intent, 123);
	}

	/**
	 * Head data sets the fields, labels and grids first. Non-empty arguments then replace only the
	 * grid contents. Example: head data has 3 approvers and approveListData has 7, so the label
	 * reads "3人" and the grid shows 5 of the 7 entries.
	 */
	public void setApproveListData(List<FlowNodeVo> approveListData, List<FlowInformedPersonVo> informListData) {
		if (ctx.progressDetailsHeadData != null) {
			flowNodesList = ctx.progressDetailsHeadData.getFlowNodes();
			tvApproveNum.setText(flowNodesList.size() + "人");
			customAdapterApprove.setApproveData(flowNodesList);
			taskManList = ctx.progressDetailsHeadData.getTaskManList();
			tvInformNum.setText(taskManList.size() + "人");
			customAdapterInform.setInformData(taskManList);
		}
		if (customAdapterApprove != null && StrUtil.listNotNull(approveListData)) {
			customAdapterApprove.setApproveData(approveListData);
		}
		if (customAdapterInform != null && StrUtil.listNotNull(informListData)) {
			customAdapterInform.setInformData(informListData);
		}
	}

	/**
	 * Without progressData the request is sent without tkId. A successful, non-null response
	 * updates the fields, labels and grids like setApproveListData, but nothing is stored back
	 * into the activity.
	 */
	public void findTaskDetail() {
		PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.FIND_TASK_DETAIL.order());
		if (ctx.progressData != null) {
			param.put("tkId", ctx.progressData.getTaskId());
		}

		UserService.getDataFromServer(false, param, new ServiceRequester(ctx) {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					ProgressDetailsHeadData progressDetailsHeadData = result.getDataObject(ProgressDetailsHeadData.class);
					if (progressDetailsHeadData != null) {
						flowNodesList = progressDetailsHeadData.getFlowNodes();
						tvApproveNum.setText(flowNodesList.size() + "人");
						customAdapterApprove.setApproveData(flowNodesList);
						taskManList = progressDetailsHeadData.getTaskManList();
						tvInformNum.setText(taskManList.size() + "人");
						customAdapterInform.setInformData(taskManList);
					}

				}
			}
		});
	}

	/**
	 * Backs the informed-people grid. Each cell gets a fresh inflated view, and convertView is not
	 * reused.
	 */
	private class CustomAdapterInform extends BaseAdapter {
		private List<FlowInformedPersonVo> mList = new ArrayList<FlowInformedPersonVo>();

		public CustomAdapterInform(List<FlowInformedPersonVo> mList) {

			this.mList = mList;
		}

		public void setInformData(List<FlowInformedPersonVo> list) {
			mList = list;
			this.notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			// The grid shows at most five people while the label keeps the full size. Eight people
			// show as 5 cells under "8人".
			if (mList.size() > 5) {
				return 5;
			} else {
				return mList.size();
			}
		}

		@Override
		public String getItem(int position) {
			// Returns the entry's string form, which is "null" for a null entry.
			return String.valueOf(mList.get(position));

		}

		@Override
		public long getItemId(int position) {
			// The id is the entry's hashCode, or 0 for a null entry, so two entries can share an
			// id.
			return mList.get(position) == null ? 0 : mList.get(position).hashCode();

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = ProgressDetails3Ft.this.getLayoutInflater().inflate(R.layout.progress_member_item, parent, false);

			ImageView ivHead = view.findViewById(R.id.ivHead);
			TextView tvName = view.findViewById(R.id.tvName);
			// A null entry keeps the item layout's default name and picture.
			if ((mList.get(position) != null)) {
				tvName.setText(mList.get(position).getMemberName());
				// An empty or null picture path falls back to the generic people drawable.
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
	 * Same behaviour as the informed adapter, including the five-cell cap, but over approval flow
	 * nodes.
	 */
	private class CustomAdapterApprove extends BaseAdapter {
		private List<FlowNodeVo> mList = new ArrayList<>();

		public CustomAdapterApprove(List<FlowNodeVo> mList) {
			this.mList = mList;
		}

		public void setApproveData(List<FlowNodeVo> list) {
			mList = list;
			this.notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			if (mList.size() > 5) {
				return 5;
			} else {
				return mList.size();
			}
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
			View view = ProgressDetails3Ft.this.getLayoutInflater().inflate(R.layout.progress_member_item, parent, false);

			ImageView ivHead = view.findViewById(R.id.ivHead);
			TextView tvName = view.findViewById(R.id.tvName);
			if ((mList.get(position) != null)) {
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
