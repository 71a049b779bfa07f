/*
 * Shows a project's score history as a header line chart plus a list. The chart plots system,
 * manager-department and company scores; each list entry opens GradeActivity with its rank and
 * date. A year and month filter, which defaults to the current one, goes into both the chart
 * request and the list request, and refreshData changes the filter and reloads both. The project
 * comes from the host activity's checkScoreSum, which is also filled in before opening the grade
 * screen.
 */
package cn.dorbetec.machine.mm.assistant.company.checkandrate.ft;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.machine.mm.assistant.company.checkandrate.GradeActivity;
import cn.dorbetec.machine.mm.assistant.company.checkandrate.HistoryGradeActivity;
import cn.dorbetec.machine.mm.assistant.company.checkandrate.data.HistoryGradeData;
import cn.dorbetec.machine.mm.assistant.monitor.data.LineData;
import cn.dorbetec.machine.mm.assistant.monitor.data.LineDescData;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

import java.util.ArrayList;
import java.util.List;

public class HistoryGradeFt extends RvFt<HistoryGradeData> {

	/**
	 * Host activity; its checkScoreSum supplies the project id and name and carries the tapped
	 * entry's data onward.
	 */
	private HistoryGradeActivity ctx;
	public RvAdapter<HistoryGradeData> adapter;
	private LinearLayout llHistoryLine;
	private SlideLineViewSupport mLineView;
	/**
	 * Year and month filters; a null value leaves that parameter out of both requests.
	 */
	private Integer mYear = TimeUtils.getCurYear();
	private Integer mMonth = TimeUtils.getCurMonth();
	
	/**
	 * Chart points, replaced by each getHistoryScoreSum response.
	 */
	private List<HistoryGradeData> historyGradeDataList = new ArrayList<HistoryGradeData>();
	
	@Override
	public void initCustomView() {
		super.initCustomView();
		ctx = (HistoryGradeActivity) getActivity();
		
		// Must follow the ctx assignment, because initAdapter reads ctx.checkScoreSum.
		initAdapter();

		getHistoryScoreSum();
	}

	private void initAdapter() {
		LayoutInflater inflater = LayoutInflater.from(ctx);
		View view = inflater.inflate(R.layout.mm_history_grade_head, null);
		TextView tvHistoryTitle = view.findViewById(R.id.tvHistoryTitle);
		tvHistoryTitle.setText(ctx.checkScoreSum.getProjectName());
		llHistoryLine = view.findViewById(R.id.llHistoryLine);
		// The chart view goes into the header container, which getHistoryScoreSum hides when there
		// is no data.
		mLineView = new SlideLineViewSupport(ctx);
		llHistoryLine.addView(mLineView);
		view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		mRecyclerView.addHeaderView(view);
		// Paging and pull refresh are both off, so the list reloads only through onRefresh here or
		// in refreshData.
		mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
		adapter = new RvAdapter<HistoryGradeData>(R.layout.mm_history_item) {
			
			@Override
			public void bindingData(RvBaseViewHolder holder, HistoryGradeData item, int position) {
				if(item == null) {
					return;
				}
				// Chained setters on the holder fill the three score texts and the rank date.
				holder.setTextIfNullSetGone(R.id.tvHistorySystemScore, item.getSystemGrade() + "")
				.setTextIfNullSetGone(R.id.tvHistoryManagerScore, item.getManagerGrade() + "")
				.setTextIfNullSetGone(R.id.tvHistoryCompanyScore, item.getCompanyGrade() + "")
				.setTextIfNullSetGone(R.id.tvHistoryTime, item.getRankDate() + "");
			}
		};
		setAdapter(adapter);
		// Starts the list load with the request built by getParam.
		onRefresh();
		adapter.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
			
			@Override
			public void onItemClick(RvBaseAdapter adapter, View view, int position) {
				// Writes grade type "2" and the tapped entry's rank and date into the shared
				// checkScoreSum, then passes that object to GradeActivity; items is the list the
				// base fragment loaded.
				ctx.checkScoreSum.setGradeType("2");
				ctx.checkScoreSum.setRank(items.get(position).getSortStatus());
				ctx.checkScoreSum.setRankDate(items.get(position).getRankDate());
				ctx.startToActivity(GradeActivity.class, ctx.checkScoreSum);
				
			}
		});
	}

	@Override
	public ServiceParams getParam() {
		// List request for the project, with year and month added only when they are set.
		PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.MM_HISTORY_GRADE_LIST.order());
		param.setPjId(ctx.checkScoreSum.getProjectId());
		if(mYear != null) {
			param.put("year", mYear.intValue());
		}
		if(mMonth != null) {
			param.put("month", mMonth.intValue());
		}
		param.setPjId(ctx.checkScoreSum.getProjectId());
		return param;
	}

	@Override
	public Class<HistoryGradeData> getTClass() {
		return HistoryGradeData.class;
	}
	
	/**
	 * Stores the new filters, then reloads both the chart and the list; either filter may be null
	 * to drop it.
	 */
	public void refreshData(Integer mYear, Integer mMonth) {
		this.mYear = mYear;
		this.mMonth = mMonth;
		getHistoryScoreSum();
		onRefresh();
	}
	
	/**
	 * 历史评分滑动折线图
	 */
	private void  slideLineView() {
 		ArrayList<Float> values = new ArrayList<Float>();
 		ArrayList<Float> managerValues = new ArrayList<Float>();
 		ArrayList<Float> companyValues = new ArrayList<Float>();
 		ArrayList<String> titles = new ArrayList<String>();
 		// A single entry gets a leading point of 0 labelled "0", so the chart spans two x
 		// positions. For example, one entry with grades 80, 75 and 90 gives the series [0,80],
 		// [0,75] and [0,90] with labels "0" and its date.
 		if(historyGradeDataList.size() == 1) {
 			values.add(0f);
 			managerValues.add(0f);
 			companyValues.add(0f);
 			titles.add("0");
 			values.add(Float.valueOf(historyGradeDataList.get(0).getSystemGrade()));
 			managerValues.add(Float.valueOf(historyGradeDataList.get(0).getManagerGrade()));
 			companyValues.add(Float.valueOf(historyGradeDataList.get(0).getCompanyGrade()));
 			titles.add(historyGradeDataList.get(0).getRankDate());
 		} else {
 			// Otherwise each entry adds one point to each series, in response order.
 			for(int i = 0; i < historyGradeDataList.size(); i++) {
 				values.add(Float.valueOf(historyGradeDataList.get(i).getSystemGrade()));
 				managerValues.add(Float.valueOf(historyGradeDataList.get(i).getManagerGrade()));
 				companyValues.add(Float.valueOf(historyGradeDataList.get(i).getCompanyGrade()));
 				titles.add(historyGradeDataList.get(i).getRankDate());
 			}
 		}
		// 自定义描述类
		LineDescData mLineDescData = new LineDescData.Builder().xLabels(titles).build();
		// The y axis shows whole numbers.
		mLineDescData.setYAxisInt(true);
		// 自定义点类
		LineData mSystemLineData = new LineData.Builder()
				.color(getResources().getColor(R.color.montor_color6))
				.roundImgRes(R.drawable.pie_round8)
				.label("系统评分").yValues(values)
				.build();
 		LineData mAttentionLineData = new LineData.Builder()
 				.color(getResources().getColor(R.color.montor_color7))
 				.roundImgRes(R.drawable.pie_round10).label("经理部评分")
 				.yValues(managerValues).build();
 		LineData mApprovalLineData = new LineData.Builder()
 				.color(getResources().getColor(R.color.mm_line_color_1))
 				.roundImgRes(R.drawable.pie_round1).label("公司评分")
 				.yValues(companyValues).build();
		// 添加view
		ArrayList<LineData> lineDatas = new ArrayList<LineData>();
		lineDatas.add(mSystemLineData);
		lineDatas.add(mAttentionLineData);
		lineDatas.add(mApprovalLineData);
		// Hands the axis labels and the series to the chart view to draw.
		mLineView.getData(mLineDescData, lineDatas);
	}
 	
 	//获取历史评分列表
 	private void getHistoryScoreSum() {
 		// Chart request with the same project and filters as the list request, under its own
 		// request type.
 		PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.MM_HISTORY_SCORE.order());
 		if(mYear != null) {
 			param.put("year", mYear.intValue());
 		}
 		if(mMonth != null) {
 			param.put("month", mMonth.intValue());
 		}
 		param.setPjId(ctx.checkScoreSum.getProjectId());
 		UserService.getDataFromServer(param, new ServiceRequester(ctx) {
 			@Override
 			public void onResult(ResultEx result) {
 				historyGradeDataList = result.getDataArray(HistoryGradeData.class);
 				// Draws the chart and shows the header container only when the response list has
 				// data; otherwise the container is hidden.
 				if(StrUtil.listNotNull(historyGradeDataList)) {
 					slideLineView();
 					llHistoryLine.setVisibility(View.VISIBLE);
 				} else {
 					llHistoryLine.setVisibility(View.GONE);
 				}
 			}
 		});
 	}
}
