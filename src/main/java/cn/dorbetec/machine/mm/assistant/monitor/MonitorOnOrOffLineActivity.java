/*
 * Shows which machines of one category are online and which are offline, using two MonitorData
 * objects from the "onLine" and "offLine" extras. onCreate reads the extras, and initSg adds a
 * two-tab BottomTabView and binds a MachineAdapter to each grid. getDetails then fills both grids.
 * A tab click sets machineType and calls getDetails again, which parses the JSON list for that
 * category and shows or hides each section depending on whether its list is empty.
 */
package cn.dorbetec.machine.mm.assistant.monitor;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.machine.mm.assistant.monitor.data.MonitorData;
import cn.dorbetec.machine.mm.machineaccount.index.adapter.MachineAdapter;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;
import com.sytevio.wq.modules.work.data.machine.MachineData;
import com.sytevio.wq.modules.work.view.BottomTabView;

import java.util.ArrayList;
import java.util.List;

public class MonitorOnOrOffLineActivity extends SharedDetailTitleActivity {

	private MonitorOnOrOffLineActivity ctx;
	
	private TextView tvOnLine;
	private TextView tvOffLine;
	
	private ScrollerGridView sgOnLine;
	private ScrollerGridView sgOffLine;

	private MachineAdapter onLineAdapter;
	private MachineAdapter offLineAdapter;
	
	private List<MachineData> onLineItems = new ArrayList<MachineData>();
	private List<MachineData> offLineItems = new ArrayList<MachineData>();
	
	private MonitorData onLine = null;
	private MonitorData offLine = null;
	

	/**
	 * Category that getDetails reads; starts as QZJ, whose label is first in the tab bar and which
	 * initIndexTab maps to position 0.
	 */
	private int machineType = MachineClassData.typeEnum.QZJ.value();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mm_monitor_onoroffline);
		
		ctx =  this;
		
		if (null != getIntent() && null != getIntent().getExtras()) {
			onLine = (MonitorData) getIntent().getExtras().getSerializable("onLine");
			offLine = (MonitorData) getIntent().getExtras().getSerializable("offLine");
			
			// When extras exist but either object is missing, onCreate stops here with no title,
			// tabs or grids, because getDetails reads both objects without checking them.
			if (null == onLine || null == offLine) {
				return;
			}
		}
		
		// Order matters: initSg creates both adapters through their getters, and getDetails then
		// calls setItems on the fields directly.
		initOpTitle();
		initSg();
		getDetails();
	}
	
	private void initOpTitle() {
		sharedTitleView.initTopBanner("详情-在/离线");
	}
	
	private void initSg() {
		BottomTabView btv = new BottomTabView(ctx,
				new String[]{MachineClassData.typeEnum.QZJ.strName(), MachineClassData.typeEnum.SJJ.strName()}, true,
				new BottomTabView.OnClickTab() {
			@Override
			public void clickTab(int pos) {
				initIndexTab(pos);
			}
		});
		((LinearLayout) findViewById(R.id.llHead)).addView(btv);
		
		tvOnLine = (TextView) findViewById(R.id.tvOnLine);
		tvOffLine = (TextView) findViewById(R.id.tvOffLine);

		/************************************** 在线 **********************************/
		sgOnLine = (ScrollerGridView) findViewById(R.id.sgOnLine);
		sgOnLine.setAdapter(getOnLineAdapter());
		sgOnLine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
			}
		});
		
		/************************************** 离线 **********************************/
		sgOffLine = (ScrollerGridView) findViewById(R.id.sgOffLine);
		sgOffLine.setAdapter(getOffLineAdapter());
		sgOffLine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
			}
		});
	}
	
	private void initIndexTab(int pos) {
		// Positions follow the label order in initSg, so 0 is QZJ and 1 is SJJ; any other position
		// keeps the current type but still reloads.
		if (pos == 0) {
			machineType = MachineClassData.typeEnum.QZJ.value();
		} else if (pos == 1) {
			machineType = MachineClassData.typeEnum.SJJ.value();
		}
		getDetails();
	}

	private MachineAdapter getOnLineAdapter() {
		if (null == onLineAdapter) {
			onLineAdapter = new MachineAdapter(ctx);
		}
		return onLineAdapter;
	}
	
	private MachineAdapter getOffLineAdapter() {
		if (null == offLineAdapter) {
			// Built with the extra true flag, unlike the online adapter; what that flag changes is
			// decided inside MachineAdapter.
			offLineAdapter = new MachineAdapter(ctx, true);
		}
		return offLineAdapter;
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
	}
	
	public void getDetails() {
		// New lists are made on every call, so switching tabs replaces the previous category's
		// items instead of adding to them.
		onLineItems = new ArrayList<MachineData>();
		offLineItems = new ArrayList<MachineData>();
		
		// SJJ reads each object's construction list and QZJ its tower list. Each is a JSON array
		// string parsed into MachineData; an empty string or an empty parse result leaves that
		// side empty. Any other machineType leaves both lists empty.
		if (machineType == MachineClassData.typeEnum.SJJ.value()) {
			if (StrUtil.notEmptyOrNull(onLine.getConstructionList())) {
				List<MachineData> monitorList = JSON.parseArray(onLine.getConstructionList(), MachineData.class);
				if (StrUtil.listNotNull(monitorList)) {
					onLineItems.addAll(monitorList);
				}
			}
			if (StrUtil.notEmptyOrNull(offLine.getConstructionList())) {
				List<MachineData> monitorList = JSON.parseArray(offLine.getConstructionList(), MachineData.class);
				if (StrUtil.listNotNull(monitorList)) {
					offLineItems.addAll(monitorList);
				}
			}
		} else if (machineType == MachineClassData.typeEnum.QZJ.value()) {
			if (StrUtil.notEmptyOrNull(onLine.getTowerList())) {
				List<MachineData> monitorList = JSON.parseArray(onLine.getTowerList(), MachineData.class);
				if (StrUtil.listNotNull(monitorList)) {
					onLineItems.addAll(monitorList);
				}
			}
			if (StrUtil.notEmptyOrNull(offLine.getTowerList())) {
				List<MachineData> monitorList = JSON.parseArray(offLine.getTowerList(), MachineData.class);
				if (StrUtil.listNotNull(monitorList)) {
					offLineItems.addAll(monitorList);
				}
			}
		}
		
		// A section is shown with its count only when it has items. For example, three parsed
		// tower entries give a label containing 3, while zero entries hide the whole online block.
		if (StrUtil.listNotNull(onLineItems)) {
			ViewUtils.showViews(ctx, R.id.llOnLine);
			tvOnLine.setText("在线（" + onLineItems.size() + "台）");
		} else {
			ViewUtils.hideViews(ctx, R.id.llOnLine);
		}
		
		if (StrUtil.listNotNull(offLineItems)) {
			ViewUtils.showViews(ctx, R.id.llOffLine);
			tvOffLine.setText("离线（" + offLineItems.size() + "台）");
		} else {
			ViewUtils.hideViews(ctx, R.id.llOffLine);
		}
		
		onLineAdapter.setItems(onLineItems);
		offLineAdapter.setItems(offLineItems);
	}
}
