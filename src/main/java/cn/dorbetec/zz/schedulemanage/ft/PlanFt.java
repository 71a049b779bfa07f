/*
 * Shows a month or year schedule plan in a fragment. initView reads the planType argument, builds
 * the header and the RecyclerView with an ExpandableItemAdapter, then calls getProjectSchedule.
 * That method picks one of four request types from project mode and planType and sends it. On
 * success it regroups the flat response into a tree of up to four levels for the adapter, and
 * fills the header (dates, status text, progress ring, percent) from the first entry. onRefreshs
 * repeats the same request. The header views, list and adapter are fields shared between initView
 * and the callback.
 */
package cn.dorbetec.zz.schedulemanage.ft;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import com.sytevio.wq.modules.work.BaseFragment;
import cn.dorbetec.zz.schedulemanage.SchedulePlanActivity;
import cn.dorbetec.zz.schedulemanage.adapter.ExpandableItemAdapter;
import cn.dorbetec.zz.schedulemanage.data.PlanData;
import cn.dorbetec.zz.schedulemanage.data.PlanData0;
import cn.dorbetec.zz.schedulemanage.data.PlanData1;
import cn.dorbetec.zz.schedulemanage.data.PlanData2;
import cn.dorbetec.zz.schedulemanage.data.PlanData3;
import cn.dorbetec.zz.schedulemanage.data.ScheduleListData;
import cn.dorbetec.zz.schedulemanage.view.DrawRing;
import cn.dorbetec.zz.schedulemanage.view.SView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PlanFt extends BaseFragment {

/**
 * Host activity, cast in initView; supplies the context and the pjId sent with each request.
 */
private SchedulePlanActivity ctx;

private TextView tvStartDate;	//开始时间
private TextView tvEndDate;		//结束时间
private TextView tvStutas;		//状态
private LinearLayout drawRing;		//绘制图片	
private TextView tvCircle;		//百分比显示
private ImageView ivNoData;
private TextView tvRealTime;//实际进度更新时间
private LinearLayout llRealTime;

/**
 * Replaced with a new tree on each successful load that has entries.
 */
private ArrayList<PlanData0> list = new ArrayList();;
private ExpandableItemAdapter adapter;
private NestedScrollView svNestedScrollView;
/**
 * Any value other than "1" is handled as a year plan, both in the label and in the request type.
 */
private String planType = "1";//1 月    2 年

	@Override
	protected int getLayoutId() {
		return R.layout.schedule_plan_ft;
	}
	
	@Override
	protected void initView(View root) {
		// The cast means this fragment can only be hosted by SchedulePlanActivity; any other host
		// throws ClassCastException here.
		ctx = (SchedulePlanActivity) getActivity();
		if (null != getArguments()) {
			planType = getArguments().getString("planType");
		}
		ivNoData = (ImageView) root.findViewById(R.id.ivNoData);
		tvRealTime = root.findViewById(R.id.tvRealTime);
		// headView reads llRealTime, so this lookup must come before the headView call below.
		llRealTime = (LinearLayout) root.findViewById(R.id.llRealTime);
		TextView tvYMStatus = root.findViewById(R.id.tvYMStatus);
		if (planType.equals("1")) {
			tvYMStatus.setText("本月计划工作");
		} else {
			tvYMStatus.setText("本年计划工作");
		}
		
		// Must run before getProjectSchedule, because the response callback writes into the header
		// views created here.
		headView(root);
		RecyclerView rv = root.findViewById(R.id.rv);
		rv.setHasFixedSize(true);
		// Scrolling is handed to the enclosing NestedScrollView, so the list scrolls together with
		// the header.
		rv.setNestedScrollingEnabled(false);
		rv.setPadding(-40,-140,0,0);
		adapter = new ExpandableItemAdapter(ctx);
		// Span count 1 with every item spanning 1 gives one full-width row per item, i.e. a plain
		// vertical list.
		GridLayoutManager manager = new GridLayoutManager(getActivity(),1);
		manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				return 1;
			}
		});
		rv.setLayoutManager(manager);
		rv.setAdapter(adapter);
		svNestedScrollView = root.findViewById(R.id.svNestedScrollView);
		svNestedScrollView.smoothScrollTo(0,0);
		rv.smoothScrollToPosition(0);
		// The first load is sent as soon as the views exist; later loads come through onRefreshs.
		getProjectSchedule();
		adapter.setOnItemClickListener(null);
		
	}

	/**
	 * Inflates the header layout, appends it to llPlanHead and keeps references to its date,
	 * status, ring and percent views. Each call adds another header, so it is called only once,
	 * from initView.
	 */
	private void headView(View root) {
		LinearLayout lladd = (LinearLayout) root.findViewById(R.id.llPlanHead);
		llRealTime.setVisibility(View.VISIBLE);
		View view = LayoutInflater.from(ctx).inflate(R.layout.schedule_plan_head_item, null);
		tvStartDate = (TextView) view.findViewById(R.id.tvStartDate);
		tvEndDate = (TextView) view.findViewById(R.id.tvEndDate);
		tvStutas = (TextView) view.findViewById(R.id.tvStutas);
		drawRing = (LinearLayout) view.findViewById(R.id.lldrawRing);
		tvCircle = (TextView) view.findViewById(R.id.tvCircle);
		
		lladd.addView(view);
	}

	@Override
	protected void initData() {

	}

	/**
	 * Chooses the request from two switches: project mode versus company, and planType "1" (month)
	 * versus anything else (year). For example, company mode with planType "2" sends
	 * COMPANY_SCHEDULE_YEAR.
	 */
	public void getProjectSchedule() {
		PjIdBaseParam pram = null;
		if (ContactApplicationLogic.isProjectMode()) {//项目计划列表
			if (planType.equals("1")) {//月计划
				pram = new PjIdBaseParam(ConstructionRequestType.PROJECT_SCHEDULE_MONTH.order());
			} else{//年计划
				pram = new PjIdBaseParam(ConstructionRequestType.PROJECT_SCHEDULE_YEAR.order());
			} 
		} else {//公司计划列表
			if (planType.equals("1")) {//月计划
				pram = new PjIdBaseParam(ConstructionRequestType.COMPANY_SCHEDULE_MONTH.order());
			} else{//年计划
				pram = new PjIdBaseParam(ConstructionRequestType.COMPANY_SCHEDULE_YEAR.order());
			}
		}
		// pjId is attached only when it is non-empty; otherwise the request goes out without it.
		if (StrUtil.notEmptyOrNull(ctx.pjId)) {
			pram.setPjId(ctx.pjId);
		}
		UserService.getDataFromServer(pram, new ServiceRequester(){
			
			@Override
			public void onResult(ResultEx result) {
				
				// A failed result, or a success whose data object is null, leaves the screen as it
				// was.
				if (result.isSuccess()) {
					ScheduleListData data = result.getDataObject(ScheduleListData.class);
					if (null != data) {
						if (StrUtil.notEmptyOrNull(data.getCheckDate() + "")) {
							tvRealTime.setText("实际进度更新时间：" + TimeUtils.getDateYMD(data.getCheckDate()));
						}
						// A non-empty list shows the scroll view and fills the tree and header; an
						// empty or null list clears the adapter and shows the no-data image.
						if (StrUtil.listNotNull(data.getScheduleList())) {
							svNestedScrollView.setVisibility(View.VISIBLE);
							ivNoData.setVisibility(View.GONE);
							list.clear();
							list = generateDatas(data.getScheduleList());
							adapter.setList(list);
							adapter.notifyDataSetChanged();
							// The header is filled from the first entry of the raw server list,
							// not from the first level-1 node of the built tree.
							PlanData data2 = data.getScheduleList().get(0);
			
							tvStartDate.setText(TimeUtils.getDateYMD(data2.getPlanStartDate()));
							tvEndDate.setText(TimeUtils.getDateYMD(data2.getPlanEndDate()));
							// Status 0 reads normal, a negative value reads as that many days late
							// using its absolute value, and a positive value reads as days ahead.
							// For example, -3 gives "延期3天" and 5 gives "提前5天".
							if (data2.getScheduleStatus() == 0)
								tvStutas.setText("正常");
							else if (data2.getScheduleStatus() < 0)
								tvStutas.setText("延期" + SView.abs(data2.getScheduleStatus()) + "天");
							else
								tvStutas.setText("提前" + data2.getScheduleStatus() + "天");

							// The ring is 240 by 240 pixels when the screen is wider than 240;
							// otherwise it is a third of the width. For example, width 200 gives
							// 66.67, formatted to "67", so the ring is 67 by 67.
							WindowManager WM = (WindowManager) ctx
									.getSystemService(Context.WINDOW_SERVICE);
							Display display = WM.getDefaultDisplay();
							int width = display.getWidth();
							RelativeLayout.LayoutParams lp;
							if (width > 240) {
								lp = new RelativeLayout.LayoutParams(240, 240);// 控制绘制图片的大小

							} else {
								lp = new RelativeLayout.LayoutParams(
										Integer.parseInt(txfloat(width, 3)),
										Integer.parseInt(txfloat(width, 3)));// 控制绘制图片的大小

							}
							DrawRing dr = new DrawRing(ctx, data2);
							dr.setLayoutParams(lp);
							// Old ring views are removed first, so repeated refreshes do not stack
							// rings in the container.
							drawRing.removeAllViews();
							drawRing.addView(dr);

							tvCircle.setText(data2.getCompletedProgress() + "%");
						} else {
							list.clear();
							adapter.notifyDataSetChanged();
							svNestedScrollView.setVisibility(View.GONE);
							ivNoData.setVisibility(View.VISIBLE);
						}
					}
				}
				
			}
		});
	}

	

	/**
	 * 宽度按份数等分，取整后返回字符串
	 */
	private String txfloat(int width, int count) {
		// Pattern "0" keeps no decimals and rounds the quotient, so the string can be parsed as an
		// int by the caller.
		DecimalFormat dFormat = new DecimalFormat("0");
		float value = (float) width / count;
		return dFormat.format(value);

	}

	/**
	 * Re-sends the same request; a successful response replaces the tree, header values and ring.
	 */
	public void onRefreshs(){
		getProjectSchedule();
	}


	/**
	 * 生成四级树
	 */
	private ArrayList<PlanData0> generateDatas(List<PlanData> list) {
		// Sorts entries into four buckets by level; entries with any other level are dropped. Each
		// level-1 entry becomes a root. Every level-2 entry is rebuilt and tested under each root,
		// each level-3 entry under each level-2 node, and each level-4 entry under each level-3
		// node. A node is attached when its parentScheduleId equals the candidate parent's
		// scheduleId, so entries whose ids are empty, or whose parent has no matching entry one
		// level up, never appear. For example, A (level 1, id a), B (level 2, parent a) and C
		// (level 3, parent b) give the root A, with child B, with child C.
		ArrayList<PlanData0> list0 = new ArrayList<>();
		ArrayList<PlanData> list1 = new ArrayList<>();
		ArrayList<PlanData> list2 = new ArrayList<>();
		ArrayList<PlanData> list3 = new ArrayList<>();
		ArrayList<PlanData> list4 = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			PlanData data = list.get(i);
			if (StrUtil.notEmptyOrNull(data.getScheduleLevel() + "") && data.getScheduleLevel() == 1) {
				list1.add(data);//一级
			} else if (StrUtil.notEmptyOrNull(data.getScheduleLevel() + "") && data.getScheduleLevel() == 2) {
				list2.add(data);//二级
			} else if (StrUtil.notEmptyOrNull(data.getScheduleLevel() + "") && data.getScheduleLevel() == 3) {
				list3.add(data);//三级
			} else if (StrUtil.notEmptyOrNull(data.getScheduleLevel() + "") && data.getScheduleLevel() == 4) {
				list4.add(data);//四级
			}
		}


		List<BaseNode> list2Fu = new ArrayList<>();    //二级父级
		List<BaseNode> list3Fu;    //三级父级
		List<BaseNode> list4Fu;    //四级父级
		// Roots keep the order in which level-1 entries arrived.
		for (PlanData data1 : list1) {    //一级节点
			PlanData0 data = new PlanData0(data1.getScheduleName(), data1.getCompletedProgress(),data1.getScheduleId(),data1.getParentScheduleId(),data1.getScheduleLevel(),data1.getScheduleStatus(),data1.getPlanProgress(),data1.getPlanStartDate(),data1.getPlanEndDate());
			// Each root gets its own child list, so a level-2 node is attached only under the root
			// it matches.
			list2Fu = new ArrayList<>();

			for (PlanData data2 : list2) {    //二级节点
				PlanData1 datalLevle2 = new PlanData1(data2.getScheduleName(),data2.getCompletedProgress(),data2.getScheduleId(),data2.getParentScheduleId(),data2.getScheduleLevel(),data2.getScheduleStatus(),data2.getPlanProgress(),data2.getPlanStartDate(),data2.getPlanEndDate());
				list3Fu = new ArrayList<>();
				for (PlanData data3 : list3) {    //三级节点
					PlanData2 datalLevle3 = new PlanData2(data3.getScheduleName(),data3.getCompletedProgress(),data3.getScheduleId(),data3.getParentScheduleId(),data3.getScheduleLevel(),data3.getScheduleStatus(),data3.getPlanProgress(),data3.getPlanStartDate(),data3.getPlanEndDate());
					list4Fu = new ArrayList<>();
					for (PlanData data4 : list4) {    //四级节点
						PlanData3 datalLevle4 = new PlanData3(data4.getScheduleName(),data4.getCompletedProgress(),data4.getScheduleId(),data4.getParentScheduleId(),data4.getScheduleLevel(),data4.getScheduleStatus(),data4.getPlanProgress(),data4.getPlanStartDate(),data4.getPlanEndDate());
						// An entry is linked only when both ids are non-empty, and a match also
						// marks the parent as having children.
						if (StrUtil.notEmptyOrNull(data4.getParentScheduleId()) && StrUtil.notEmptyOrNull(data3.getScheduleId())) { //通过id判断父子关系
							if (data4.getParentScheduleId().equals(data3.getScheduleId())) {//四级节点父id与三级节点id相同
								if (StrUtil.listNotNull(list4)) {
									datalLevle3.setHaveChild(true);
								}
								list4Fu.add(datalLevle4);
							}
						}
						// The same list4Fu is attached on every pass, so the level-3 node ends up
						// holding every level-4 child matched so far.
						datalLevle3.setChildNodes(list4Fu);
					}

					if (StrUtil.notEmptyOrNull(data3.getParentScheduleId()) && StrUtil.notEmptyOrNull(data2.getScheduleId())) { //通过id判断父子关系
						if (data3.getParentScheduleId().equals(data2.getScheduleId())) {//三级节点父id与二级节点id相同
							if (StrUtil.listNotNull(list3)) {
								datalLevle2.setHaveChild(true);
							}
							list3Fu.add(datalLevle3);
						}
					}

					// As at the inner level, the level-2 node holds the shared list of matched
					// level-3 children.
					datalLevle2.setChildNode(list3Fu);
				}

				if (StrUtil.notEmptyOrNull(data2.getParentScheduleId()) && StrUtil.notEmptyOrNull(data1.getScheduleId())) { //通过id判断父子关系
					if (data2.getParentScheduleId().equals(data1.getScheduleId())) {//二级节点父id与一级节点id相同
						if (StrUtil.listNotNull(list2)) {
							data.setHaveChild(true);
						}
						list2Fu.add(datalLevle2);
					}
				}
			}
			// Children are attached to the root only after every level-2 entry has been tested
			// against it.
			data.setChildNode(list2Fu);
			list0.add(data);
		}
		return list0;
	}
}
