/*
 * Shows a monitoring summary for the worker's current project as a list with a header and a chart
 * footer. initCustomView builds one row per alarm category, a header with online and offline
 * machine counts that opens an on/offline screen when tapped, and a hidden footer chart, then
 * starts the first request. getData requests MONITOR_INFO for the project, and its callback
 * rebuilds the rows, stores the online and offline data for the header click, fills the header
 * texts and passes the weekly data to initWeekData for the chart. Pull-to-refresh and load-more
 * are turned off during setup.
 */
package cn.dorbetec.machine.mm.assistant.monitor.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.machine.mm.assistant.monitor.MonitorDetailsActivity;
import cn.dorbetec.machine.mm.assistant.monitor.MonitorOnOrOffLineActivity;
import cn.dorbetec.machine.mm.assistant.monitor.data.LineData;
import cn.dorbetec.machine.mm.assistant.monitor.data.LineDescData;
import cn.dorbetec.machine.mm.assistant.monitor.data.MonitorData;
import cn.dorbetec.machine.mm.assistant.monitor.data.MonitorData.typeEnum;
import cn.dorbetec.machine.mm.assistant.monitor.data.MonitorRealData;
import cn.dorbetec.machine.mm.assistant.monitor.data.MonitorWeekData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.ConstructionModeUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.List;

public class MonitorListFt extends BaseListFragment {

	/**
	 * Footer chart, kept hidden until the first successful response has filled it.
	 */
	private LineViewSupport monitorAlarmLineView;
	private SharedDetailTitleActivity ctx;
	private TextView tvTitleOnLine, tvTitleOffLine;
	private LinearLayout llHead;
	/**
	 * Replaced by a new list on each successful response, never changed in place, and then handed
	 * to the adapter.
	 */
	private List<MonitorData> items = new ArrayList<MonitorData>();
	public FastAdapter<MonitorData> adapter;
	/**
	 * Decides whether the next getData call shows the title-bar progress. getData sets it back to
	 * true, so only the call made right after onPullMore or onLoadMore skips the indicator.
	 */
	private boolean bTopProgress = true;
	/**
	 * onLine and offLine come from the latest response that had those counts and are passed to the
	 * on/offline screen when the header is tapped. They stay null until such a response arrives,
	 * and a later response without the counts does not clear them.
	 */
	private MonitorData onLine = null;
	private MonitorData offLine = null;

	public void initTitle() {
		ctx.sharedTitleView.initTopBanner("传感器报警");
	}

	@Override
	public void initCustomView() {
		// The cast requires the host activity to be a SharedDetailTitleActivity, because the
		// title, progress bar and callbacks all use its sharedTitleView.
		ctx = (SharedDetailTitleActivity) getActivity();
		initTitle();
		adapter = new FastAdapter<MonitorData>(ctx, R.layout.mm_monitor_cell) {

			@Override
			public void bindingData(BaseAdapterHelper helper,
					MonitorData mData, int position) {

				if (mData == null) {
					return;
				}

				ImageView ivStatus = (ImageView) helper.getView(R.id.ivStatus);
				TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
				// The numeric type is mapped to a display name through typeEnum. A null type gives
				// an empty title, which hides the row title and leaves the icon unchanged.
				String title = mData.getType() != null ? typeEnum.valueOf(mData.getType()).strName() : "";
				if (StrUtil.notEmptyOrNull(title)) {
					tvTitle.setVisibility(View.VISIBLE);
					if (mData.getSum() != null) {
						// A count of 3 is appended as "（3次）". A null count shows only the category
						// name.
						title = title + "（" + mData.getSum() + "次）";
						tvTitle.setText(title);
					} else {
						tvTitle.setText(title);
					}
					// Types that match none of the branches below keep this default icon.
					int res = R.drawable.monitor_round1;
					if (mData.getType() == typeEnum.ONLINES.value()) {
						res = R.drawable.monitor_round1;
					} else if (mData.getType() == typeEnum.OFFLINES.value()) {
						res = R.drawable.monitor_round2;
					} else if (mData.getType() == typeEnum.WARN.value()) {
						res = R.drawable.monitor_round3;
					} else if (mData.getType() == typeEnum.POLICE.value()) {
						res = R.drawable.monitor_round4;
					} else if (mData.getType() == typeEnum.ILLEGALS.value()) {
						res = R.drawable.monitor_round5;
					}
					ivStatus.setImageResource(res);
				} else {
					tvTitle.setVisibility(View.GONE);
				}

			}
		};
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The row is read from the parent, whose positions include the header. A null item
				// ends the click without opening the details screen.
				MonitorData mData = (MonitorData) parent.getItemAtPosition(position);
				if (mData == null) {
					return;
				}
				Intent intent = new Intent(ctx, MonitorDetailsActivity.class);
				intent.putExtra("monitorData", mData);
				ctx.startActivity(intent);
			}
		});
		// The view is inflated without a parent and then added to the fragment's header container,
		// so it scrolls with the list.
		View headCell = LayoutInflater.from(ctx).inflate(
				R.layout.mm_monitor_headcell, null);
		if (headCell != null) {
			tvTitleOnLine = (TextView) headCell.findViewById(R.id.tvTitleOnLine);
			llHead = (LinearLayout) headCell.findViewById(R.id.llHead);
			llHead.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(ctx, MonitorOnOrOffLineActivity.class);
					intent.putExtra("onLine", onLine);
					intent.putExtra("offLine", offLine);
					ctx.startActivity(intent);
				}
				
			});
			tvTitleOffLine = (TextView) headCell.findViewById(R.id.tvTitleOffLine);
			headerView.addView(headCell);
		}

		monitorAlarmLineView = new LineViewSupport(ctx);
		monitorAlarmLineView.setVisibility(View.GONE);
		// The 20dp top padding is converted to pixels so the chart keeps a gap from the last row.
		monitorAlarmLineView.setPadding(0, ComponentInitUtil.dip2px(20), 0, 0);
		listView.addFooterView(monitorAlarmLineView);

		// Both list gestures are disabled, so this getData call is the only automatic load.
		plListView.setmListLoadMore(false);
		plListView.setPullToRefreshEnabled(false);
		getData();
	}

	private void initWeekData(String data) {

		// Each parsed entry adds one point to each of the three series and one x-axis label, so
		// all four lists stay the same length.
		List<MonitorWeekData> weekDatas = JSON.parseArray(data,
				MonitorWeekData.class);

		ArrayList<Float> ddAlarmCounts = new ArrayList<Float>();
		ArrayList<Float> eeAlarmCounts = new ArrayList<Float>();
		ArrayList<Float> ffAlarmCounts = new ArrayList<Float>();
		ArrayList<String> xValues = new ArrayList<String>();

		if(StrUtil.listNotNull(weekDatas)){
			for (MonitorWeekData monitorWeekData : weekDatas) {
				ddAlarmCounts.add(Float.valueOf(monitorWeekData.getWarnCount()));
				eeAlarmCounts.add(Float.valueOf(monitorWeekData.getAlarmCount()));
				ffAlarmCounts.add(Float
						.valueOf(monitorWeekData.getBreakRuleCount()));
				xValues.add(monitorWeekData.getDateTime());
			}
		}else {
			// no data: fill the last 7 days with zero counts
			for(int i=0 ; i<7 ; i++){
				MonitorWeekData monitorWeekData = new MonitorWeekData(0,0,0);
				// The label for day i is the start of today minus i days, with 86400000 ms per
				// day. i=0 is today and i=6 is six days ago, so the placeholder labels run from
				// newest to oldest.
				monitorWeekData.setDateTime(ConstructionModeUtil.getDateMD(TimeUtils.getDayStart()-i*86400000L));
				ddAlarmCounts.add(Float.valueOf(monitorWeekData.getWarnCount()));
				eeAlarmCounts.add(Float.valueOf(monitorWeekData.getAlarmCount()));
				ffAlarmCounts.add(Float.valueOf(monitorWeekData.getBreakRuleCount()));
				xValues.add(monitorWeekData.getDateTime());
			}
		}
		LineDescData lineDescData = new LineDescData.Builder()
				.title("7天报警趋势图").yLable("单位（次）").xLabels(xValues).build();
		// A fixed maximum of 100 and whole-number ticks apply only to the placeholder data.
		// Without them, an all-zero chart would have no range to scale to.
		if(StrUtil.listIsNull(weekDatas)){
			lineDescData.setyAxisMaximum(100);
			lineDescData.setYAxisInt(true);
		}

		// The three series use the same round3, round4 and round5 drawables that the adapter uses
		// for WARN, POLICE and ILLEGALS rows, so the legend matches the row icons.
		LineData line1 = new LineData.Builder()
				.color(getResources().getColor(R.color.montor_color3))
				.roundImgRes(R.drawable.monitor_round3).label("提醒数量")
				.yValues(ddAlarmCounts).build();

		LineData line2 = new LineData.Builder()
				.color(getResources().getColor(R.color.montor_color4))
				.roundImgRes(R.drawable.monitor_round4).label("报警数量")
				.yValues(eeAlarmCounts).build();

		LineData line3 = new LineData.Builder()
				.color(getResources().getColor(R.color.montor_color5))
				.roundImgRes(R.drawable.monitor_round5).label("违章数量")
				.yValues(ffAlarmCounts).build();

		ArrayList<LineData> lines = new ArrayList<LineData>();
		lines.add(line1);
		lines.add(line2);
		lines.add(line3);
		// The chart receives its description and the three series here; it stays hidden until
		// getData makes it visible.
		monitorAlarmLineView.getData(lineDescData, lines);

	}

	public void getData() {
		if (bTopProgress) {
			ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
		}
		bTopProgress = true;
		final ServiceParams sp = new ServiceParams(
				ConstructionRequestType.MONITOR_INFO.order());
		// The request is scoped to the worker's current project id.
		sp.put("pjId", ContactApplicationLogic.gWorkerPjId());

		UserService.getDataFromServer(sp, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				// The pull state is ended and the progress bar hidden before the result is
				// checked, so a failed result also stops the loading UI.
				loadComplete();
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
				if (result.isSuccess()) {
					MonitorRealData data = result.getDataObject(MonitorRealData.class);
					// When data is null the list stays empty, so the adapter is cleared and the
					// header is hidden.
					items = new ArrayList<MonitorData>();
					if (data != null) {
						if (data.getOnLines() != null) {
							onLine = new MonitorData(typeEnum.ONLINES.value(), (data.getOnLines()),
									data.getConstructionOnlineList(),data.getTowerOnlineList());
						}
						if (data.getOffLines() != null) {
							offLine = new MonitorData(typeEnum.OFFLINES.value(), (data.getOffLines()),
									data.getConstructionOfflineMachineList(),data.getTowerOfflineMachineList());
						}
						// The header uses the same formatting as the rows but with the unit "台",
						// for example "（5台）" for a count of 5.
						String titleOnline =  (onLine != null && onLine.getType() != null) ?  typeEnum.valueOf(onLine.getType()).strName() : "";
						if (StrUtil.notEmptyOrNull(titleOnline)) {
							tvTitleOnLine.setVisibility(View.VISIBLE);
							if (onLine != null && onLine.getSum() != null) {
								titleOnline = titleOnline + "（"+onLine.getSum()+"台）";
								tvTitleOnLine.setText(titleOnline);
							} else {
								tvTitleOnLine.setText(titleOnline);
							}	
						} else {
							tvTitleOnLine.setVisibility(View.GONE);
						}
						String titleOffLine =  (offLine != null && offLine.getType() != null) ?  typeEnum.valueOf(offLine.getType()).strName() : "";
						if (StrUtil.notEmptyOrNull(titleOffLine)) {
							tvTitleOffLine.setVisibility(View.VISIBLE);
							// offLine cannot be null here, because a non-empty title requires
							// offLine and its type to be non-null.
							if (offLine.getSum() != null) {
								titleOffLine = titleOffLine + "（"+offLine.getSum()+"台）";
								tvTitleOffLine.setText(titleOffLine);
							} else {
								tvTitleOffLine.setText(titleOffLine);
							}	
						} else {
							tvTitleOffLine.setVisibility(View.GONE);
						}
						// Each alarm category becomes a row only when its count is present. The
						// rows always appear in the order warn, police, illegals.
						if (data.getWarn() != null) {
							items.add(new MonitorData(typeEnum.WARN.value(), (data.getWarn()),
									data.getConstructionWarnList(),data.getTowerWarnList()));
						}
						if (data.getPolice() != null) {
							items.add(new MonitorData(typeEnum.POLICE.value(), (data.getPolice()),
									data.getConstructionPoliceList(),data.getTowerPoliceList()));
						}
						if (data.getIllegals() != null) {
							items.add(new MonitorData(typeEnum.ILLEGALS.value(), (data.getIllegals()),
									data.getConstructionIllegalList(),data.getTowerIllegalList()));
						}
						// The header is shown and the chart is filled before the footer becomes
						// visible, so the chart is never displayed empty.
						headerView.setVisibility(View.VISIBLE);
						initWeekData(data.getaWeek());
						monitorAlarmLineView.setVisibility(View.VISIBLE);
					} else {
						headerView.setVisibility(View.GONE);
					}
					adapter.setItems(items);
					plListView.setmListLoadMore(false);
				}
			}

			@Override
			public void onError(Integer statusCode) {
				// On error the progress and pull state are cleared and the previous rows, header
				// and chart are left as they were.
				super.onError(statusCode);
				loadComplete();
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
			}
		});

	}

	@Override
	public void onPullMore() {
		// A pull reloads everything without the title progress bar, because the list's own
		// indicator is already showing.
		bTopProgress = false;
		getData();
	}

	@Override
	public void onLoadMore() {
		// No request is made here. Clearing the flag only means the next getData call skips the
		// title progress bar.
		bTopProgress = false;
	}

	@Override
	public Boolean canAdd() {
		return null;
	}

}
