/*
 * Shows a lifting machine's run monitoring as two line charts, the last seven days of lift and
 * overload counts and a recent load series, for the machine type and number chosen in two dialogs.
 * Choosing a type, and the first view creation, fetch that type's machines and select the first
 * one's number. A full data fetch for the selection then redraws both charts. A Timer repeats a
 * partial fetch that redraws only the load chart. The selection lives in the chooseType and number
 * fields, which every request reads.
 */
package cn.dorbetec.machine.mm.assistant.monitor.ft;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.machine.mm.assistant.monitor.data.LineData;
import cn.dorbetec.machine.mm.assistant.monitor.data.LineDescData;
import cn.dorbetec.machine.mm.assistant.monitor.data.RunMonitorData;
import cn.dorbetec.machine.mm.assistant.monitor.data.RunMonitorDetailsData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseFt;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.ConstructionModeUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionConstants;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.WorkProjectParams;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;
import com.sytevio.wq.modules.work.data.machine.MachineData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MonitorFt extends BaseFt {

	/**
	 * Host activity, cast on view creation; its shared title bar holds the progress indicator that
	 * full refreshes show and hide.
	 */
	private SharedDetailTitleActivity ctx;
	private LineViewSupport aWeekLineView, loadListLineView;
	private boolean bTopProgress = true;
	private TextView tvMachineType, tvMachineCode;
	/**
	 * Machine type code sent as the "type" parameter of both requests; the type dialog sets it to
	 * the picked position plus one.
	 */
	private int chooseType = MachineClassData.typeEnum.QZJ.value();
	/**
	 * Selected machine number without the trailing "#" shown in tvMachineCode; sent as the
	 * "number" parameter of the monitor request.
	 */
	private String number;
	private Dialog codeDialog;
	private Dialog typeDialog;

	/**
	 * Time of the last polling fetch; starting at 0 lets the first timer run pass the elapsed-time
	 * check at once.
	 */
	private Long lastPollingRun = 0L;
	private Timer timer = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ctx = (SharedDetailTitleActivity) getActivity();
		view = inflater.inflate(R.layout.ac_mm_monitor_head, null);
		tvMachineType = (TextView) view.findViewById(R.id.tvMachineType);
		tvMachineCode = (TextView) view.findViewById(R.id.tvMachineCode);
		LinearLayout llMachineType = (LinearLayout) view.findViewById(R.id.llMachineType);
		LinearLayout llChart = (LinearLayout) view.findViewById(R.id.llChart);
		LinearLayout llMachineCode = (LinearLayout) view.findViewById(R.id.llMachineCode);
		tvMachineType.setText(MachineClassData.typeEnum.valueOf(chooseType).strName());

		llMachineType.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				chooseMachineType();
			}
		});

		llMachineCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				codeDlg();
			}
		});

		// The load chart is added first, so it sits above the seven-day chart in llChart.
		loadListLineView = new LineViewSupport(ctx);
		loadListLineView.setPadding(0, ComponentInitUtil.dip2px(20), 0, 0);
		llChart.addView(loadListLineView);
		aWeekLineView = new LineViewSupport(ctx);
		aWeekLineView.setPadding(0, ComponentInitUtil.dip2px(20), 0, 0);
		llChart.addView(aWeekLineView);
		// Both charts stay empty until the machine list arrives and a number is selected.
		getMachineByType();

		// Polling starts one POLLING_TIME after view creation and repeats at that interval;
		// onPause cancels it and only a new onCreateView makes a new Timer.
		timer = new Timer();
		timer.schedule(new PollingTask(), ConstructionConstants.POLLING_TIME.longValue(),
				ConstructionConstants.POLLING_TIME.longValue());
		return view;
	}

	@Override
	public void onPause() {
		super.onPause();
		// A cancelled Timer cannot take new tasks, so polling stays off after a pause until the
		// view is created again.
		if (timer != null) timer.cancel();
	}
	//近7天

	private void initWeekData(String hangingListJson, String overloadListJson) {
		// Builds one point per day, today first and going back, matching each server entry to a
		// day by its month-day string; days with no entry get 0.
		List<RunMonitorDetailsData> rawHangingList = JSON.parseArray(hangingListJson, RunMonitorDetailsData.class);
		List<RunMonitorDetailsData> rawOverloadList = JSON.parseArray(overloadListJson, RunMonitorDetailsData.class);
		// A list the server leaves out or sends empty parses to null and counts as no entries.
		if (rawHangingList == null) rawHangingList = new ArrayList<>();
		if (rawOverloadList == null) rawOverloadList = new ArrayList<>();
		List<RunMonitorDetailsData> hangingList = new ArrayList<>();
		List<RunMonitorDetailsData> overloadList = new ArrayList<>();

		// When both lists are empty, the else branch draws seven zero days so the chart still has
		// a full axis.
		if (StrUtil.listNotNull(rawHangingList) || StrUtil.listNotNull(rawOverloadList)) {
			// The day count is the longer list's size, capped at 7. For 3 lift entries and 5
			// overload entries it is 5: today back to four days ago. Entries dated outside that
			// window are not drawn.
			int nMax = rawHangingList.size();
			if (rawHangingList.size() < rawOverloadList.size()) nMax = rawOverloadList.size();
			if (nMax > 7) nMax = 7;
			for (int n = 0; n < nMax; n++) {
				boolean bGetHanging = false;
				boolean bGetOverload = false;
				// Steps back n whole days from the start of today; n is at most 6, so n * 86400
				// stays within int before the long multiply.
				String strDateTime = ConstructionModeUtil.getDateMD(TimeUtils.getDayStart() - n * 24 * 60 * 60 * 1000L);
				// Only the first entry whose date matches is used; later duplicates for the same
				// day are ignored.
				for (RunMonitorDetailsData hanging : rawHangingList) {
					if (hanging != null && StrUtil.notEmptyOrNull(hanging.getDateTimeMD())
							&& hanging.getDateTimeMD().equals(strDateTime)) {
						bGetHanging = true;
						hangingList.add(new RunMonitorDetailsData(strDateTime, hanging.getNumber()));
						break;
					}
				}
				if (!bGetHanging) {
					hangingList.add(new RunMonitorDetailsData(strDateTime, (float) 0));
				}

				for (RunMonitorDetailsData overload : rawOverloadList) {
					if (overload != null && StrUtil.notEmptyOrNull(overload.getDateTimeMD())
							&& overload.getDateTimeMD().equals(strDateTime)) {
						bGetOverload = true;
						overloadList.add(new RunMonitorDetailsData(strDateTime, overload.getNumber()));
						break;
					}
				}
				if (!bGetOverload) {
					overloadList.add(new RunMonitorDetailsData(strDateTime, (float) 0));
				}
			}
		} else {// 数据为空,创建0数据
			// Each of the seven days uses a single zero object, added to both lists; the objects
			// are only read afterwards.
			for (int n = 0; n < 7; n++) {
				RunMonitorDetailsData data1 = new RunMonitorDetailsData();
				String strDateTime = ConstructionModeUtil
						.getDateMD(TimeUtils.getDayStart() - n * 24 * 60 * 60 * 1000L);
				data1 = new RunMonitorDetailsData(strDateTime, (float) 0);
				hangingList.add(data1);
				overloadList.add(data1);
			}
		}

		// Both lists have the same length, so each series lines up with the x labels, which are
		// taken from the lift list only.
		ArrayList<Float> hangingNumberList = new ArrayList<>();
		ArrayList<Float> overLoadNumberList = new ArrayList<>();
		ArrayList<String> markLineTimes = new ArrayList<>();
		for (RunMonitorDetailsData data : hangingList) {
			hangingNumberList.add(data.getNumber().floatValue());
			markLineTimes.add(data.getTime());
		}
		for (RunMonitorDetailsData data : overloadList) {
			overLoadNumberList.add(data.getNumber().floatValue());
		}
		LineDescData lineDescData = new LineDescData.Builder().title("7天吊次").yLable("单位（次）").xLabels(markLineTimes).build();

		LineData calLine1 = new LineData.Builder().color(getResources().getColor(R.color.montor_color6)).roundImgRes(R.drawable.monitor_round6).label("吊次").yValues(hangingNumberList).build();

		LineData calLine2 = new LineData.Builder().color(getResources().getColor(R.color.montor_color7)).roundImgRes(R.drawable.monitor_round7).label("超载次数").yValues(overLoadNumberList).build();

		ArrayList<LineData> lineDataList = new ArrayList<>();
		lineDataList.add(calLine1);
		lineDataList.add(calLine2);
		aWeekLineView.getData(lineDescData, lineDataList);
	}

	/**
	 * Draws the load series in the server's order, labelled by each entry's hour-minute time. With
	 * no entries it draws five zero points instead.
	 */
	private void initLoadListData(String loadListJson) {

		List<RunMonitorDetailsData> loadLists = JSON.parseArray(loadListJson, RunMonitorDetailsData.class);
		ArrayList<Float> loadNumbers = new ArrayList<>();
		ArrayList<String> DataTimes = new ArrayList<>();

		if (StrUtil.listNotNull(loadLists)) {
			for (RunMonitorDetailsData monitorDetailsData : loadLists) {
				loadNumbers.add(monitorDetailsData.getNumber().floatValue());
				DataTimes.add(monitorDetailsData.getDateTimeHS());
			}
		} else {
			for (int n = 0; n < 5; n++) {
				RunMonitorDetailsData monitorDetailsData = new RunMonitorDetailsData();
				float number = 0;
				// Fallback times step back one minute each from the start of today, so the labels
				// run from midnight into the previous evening.
				Long timestamp = TimeUtils.getDayStart() - n * 60 * 1000L;
				String strDate = TimeUtils.getTime(new Date(timestamp));
				monitorDetailsData.setTime(strDate);

				loadNumbers.add(number);
				DataTimes.add(monitorDetailsData.getDateTimeHS());
			}
		}

		LineDescData loadListDetailData = new LineDescData.Builder().title("实时载重").yLable("吊重（吨）").isShowRightLabel(false).xLabels(DataTimes).build();

		// With no real data the y axis is fixed at 0 to 100 in whole steps, giving the flat zero
		// line a readable scale.
		if (StrUtil.listIsNull(loadLists)) {
			loadListDetailData.setyAxisMaximum(100f);
			loadListDetailData.setYAxisInt(true);
		}

		LineData calLoad = new LineData.Builder().color(getResources().getColor(R.color.montor_color6)).yValues(loadNumbers).build();

		ArrayList<LineData> lineDataList = new ArrayList<>();
		lineDataList.add(calLoad);

		loadListLineView.getData(loadListDetailData, lineDataList);
	}

	/**
	 * Runs on the Timer's own thread and fetches only the load data.
	 */
	class PollingTask extends TimerTask {
		@Override
		public void run() {
			// Skips a run that comes less than POLLING_TIME after the previous one.
			if ((System.currentTimeMillis() - lastPollingRun) >= ConstructionConstants.POLLING_TIME) {
				lastPollingRun = System.currentTimeMillis();
				getData(false);
			}
		}
	}

	/**
	 * Requests monitor data for the current type and number. Only a full refresh (isRefAll) shows
	 * and hides the title progress bar and redraws the seven-day chart. A polling call redraws
	 * only the load chart.
	 */
	public void getData(final boolean isRefAll) {
		if (bTopProgress && isRefAll) {
			ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
		}
		bTopProgress = true;
		ServiceParams params = new ServiceParams(ConstructionRequestType.EQUIUP_MONITOR.order());
		params.put("pjId", ContactApplicationLogic.gWorkerPjId());
		params.put("type", String.valueOf(chooseType));
		params.put("number", String.valueOf(number));
		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				if (isRefAll) {
					ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
				}
				if (result.isSuccess()) {
					List<RunMonitorData> monitorDataList = result
							.getDataArray(RunMonitorData.class);
					// An empty success answer resets both charts to zeros, whatever kind of
					// refresh made the call.
					if (!StrUtil.listNotNull(monitorDataList)) {
						initWeekData(null, null);
						initLoadListData(null);
						return;
					}

					// Only the first element of the answer is used.
					RunMonitorData backData = monitorDataList.get(0);
					if (backData != null) {
						// On a polling refresh the seven-day chart keeps what the last full
						// refresh drew.
						if (isRefAll) {
							// 绘制近7天吊次图
							initWeekData(backData.getaWeekHangingList(), backData.getaWeekOverloadList());
						}
						// 绘制详细载重图
						initLoadListData(backData.getLoadList());
					}
				}

			}

			@Override
			public void onError(Integer errCode) {
				super.onError(errCode);
				// The progress bar is only hidden here on a full refresh, matching where getData
				// showed it.
				if (isRefAll) {
					ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
				}
			}

		});
	}

	/**
	 * Lists the machines from the last getMachineByType answer as "number#". Any exception here,
	 * such as the list not yet being loaded, is logged and no dialog opens.
	 */
	private void codeDlg() {
		try {
			final String[] items;
			items = new String[machineDatas.size()];
			for (int i = 0; i < machineDatas.size(); i++) {
				items[i] = machineDatas.get(i).getNumber() + "#";
			}
			codeDialog = DialogUtil.initLongClickDialog(ctx, "自编号", items, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The dialog stores each row's position in the clicked view's tag.
					int index = (int) v.getTag();
					codeDialog.dismiss();
					String strBack = items[index];
					tvMachineCode.setText(strBack);
					if (StrUtil.notEmptyOrNull(strBack)) {
						if (strBack.contains("#")) {
							// Removes the "#" added for display to get back the number sent to the
							// server; "12#" becomes "12".
							number = strBack.replace("#", "");
						}
					}
					// Changing the machine always triggers a full refresh of both charts.
					getData(true);
				}
			});
			codeDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Filled only by a successful machine-list answer; read by codeDlg to build its choices.
	 */
	private List<MachineData> machineDatas;

	/**
	 * Fetches the machines of chooseType. On a non-empty answer it selects the first machine and
	 * does a full refresh. On an empty answer it clears the selection and draws zero charts. A
	 * failed answer changes nothing.
	 */
	private void getMachineByType() {
		WorkProjectParams params = new WorkProjectParams(ConstructionRequestType.MACHINE_ACCOUNT_MACHINE_LIST.order());
		params.put("hasSn", "1");
		params.put("type", String.valueOf(chooseType));
		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					machineDatas = result.getDataArray(MachineData.class);
					if (StrUtil.listNotNull(machineDatas)) {
						// Selecting the first machine replaces any earlier choice, so changing the
						// type always resets the number.
						number = machineDatas.get(0).getNumber();
						tvMachineCode.setText(number + "#");
						getData(true);
					} else {
						number = "";
						initWeekData(null, null);
						initLoadListData(null);
						tvMachineCode.setText("");
					}
				}

			}

		});
	}

	/**
	 * Offers two types; here the row position is read from the tag of the row's tv_dlg_title
	 * child, not from the clicked view.
	 */
	private void chooseMachineType() {
		try {
			final String[] items = new String[]{MachineClassData.typeEnum.QZJ.strName(),
					MachineClassData.typeEnum.SJJ.strName()};
			typeDialog = DialogUtil.initLongClickDialog(ctx, "机械设备类型", items, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					TextView vTag = (TextView) v.findViewById(R.id.tv_dlg_title);
					typeDialog.dismiss();
					int index = (int) vTag.getTag();
					// The first entry sets type 1 and the second type 2.
					chooseType = index + 1;
					tvMachineType.setText(items[index]);
					// Reloads the machine list for the new type, which then selects a number and
					// refreshes the charts.
					getMachineByType();
				}
			});
			typeDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
