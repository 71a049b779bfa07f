/*
 * Shows the equipment-in-use screen as a tabbed pager whose tabs depend on
 * ConstructionConfig.isMMCompany. In company mode there are four tabs: own, leased, project and
 * distribution. Otherwise there are only the two MachineListFt tabs, plus a bottom bar that
 * switches between in-progress and finished. The adapter builds each page and keeps references to
 * the two list fragments. Bottom-bar taps and MM_MACHINE_REF refresh events from EventBus are
 * forwarded to both of those fragments. The title bar's search icon and right button open the
 * search screen and the add screen.
 */
package cn.dorbetec.machine.mm.assistant.company.onlinemachine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.machine.mm.assistant.company.onlinemachine.ft.DistributionFt;
import cn.dorbetec.machine.mm.assistant.company.onlinemachine.ft.MachineOnlineProjectListFt;
import cn.dorbetec.machine.mm.assistant.company.onlinemachine.ft.MachineOnlineSumFt;
import cn.dorbetec.machine.mm.assistant.machine.MachineAddActivity;
import cn.dorbetec.machine.mm.assistant.machine.MachineSearchActivity;
import cn.dorbetec.machine.mm.assistant.machine.ft.MachineListFt;

import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.view.TabViewIndicator;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//在用设备（项目）
public class MachineOnlineActivity extends SharedDetailTitleActivity {

	public HackyViewPager mViewPager;
	/**
	 * Default labels only; titleAndBottomView replaces them before the pager exists, so getCount
	 * and the indicator use the chosen set.
	 */
	private String[] title = {"自有","租赁","项目","分布"};
	private TextView tvCheckOn,tvCheckFinish;
	/**
	 * Which bottom tab is selected: false means in progress. initBottomColor reads it to pick the
	 * highlighted label.
	 */
	private boolean isFinish = false;
	public WorkerProject workerProject;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.ac_mm_machineaccountindex);
		EventBus.getDefault().register(this);
		// titleAndBottomView must run before viewPagerView because it sets title, which the
		// adapter's page count and the indicator labels depend on.
		titleAndBottomView();
		viewPagerView();
	}

	private void titleAndBottomView() {
		LinearLayout llBottomView = (LinearLayout) findViewById(R.id.llBottomView);
		if (ConstructionConfig.isMMCompany) {
			title = new String[]{"自有", "租赁", "项目", "分布"};
			sharedTitleView.initTopBanner("在用设备");
			sharedTitleView.getIvSer().setVisibility(View.VISIBLE);
			llBottomView.setVisibility(View.GONE);
		} else {
			title = new String[]{"自有", "租赁"};
			sharedTitleView.initTopBanner("项目设备", R.drawable.title_btn_add);
			sharedTitleView.getIvSer().setVisibility(View.VISIBLE);
			llBottomView.setVisibility(View.VISIBLE);
			initBottomView();
		}
	}

	private MachineListFt machineListFt;//自有
	private MachineListFt machineListFt1;//租赁
	private void viewPagerView() {
		mViewPager = (HackyViewPager) findViewById(R.id.vp);
		mViewPager.isScrollable = false;
		MyPageAdapter adapter = new MyPageAdapter(getSupportFragmentManager());
		mViewPager.setAdapter(adapter);
		TabViewIndicator indicator = (TabViewIndicator) findViewById(R.id.ivIndicator);
		// The indicator receives the same title array the adapter counts, so labels and pages stay
		// in step.
		indicator.setPager(mViewPager, title);
	}

	public class MyPageAdapter extends FragmentPagerAdapter {
		public MyPageAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			Fragment fragment = null;
			Bundle bundle = new Bundle();
			switch (position){
			case 0://自有
				// In company mode pages 0 and 1 are both MachineOnlineSumFt and differ only by the
				// isSelf argument: "1" for own, "2" for leased.
				if (ConstructionConfig.isMMCompany) {
					fragment = new MachineOnlineSumFt();
					bundle.putString("isSelf", "1");
				} else {
					// machineListFt and machineListFt1 are assigned here and in instantiateItem, so
					// they stay null until the pager has built or restored that page.
					machineListFt = new MachineListFt();
					bundle.putString("isSelf", "1");
					fragment = machineListFt;
				}
				break;
			case 1://租赁
				if (ConstructionConfig.isMMCompany) {
					fragment = new MachineOnlineSumFt();
					bundle.putString("isSelf", "2");
				} else {
					machineListFt1 = new MachineListFt();
					bundle.putString("isSelf", "2");
					fragment = machineListFt1;
				}
				break;
			case 2://项目
				fragment = new MachineOnlineProjectListFt();
				break;
			case 3://分布
				fragment = new DistributionFt();
				break;
			}

			// Only positions 0 to 3 yield a fragment; pages 2 and 3 get an empty bundle.
			if (fragment != null)
			{
				fragment.setArguments(bundle);
			}
			return fragment;
		}

		@Override
		public int getCount() {
			return title.length;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The superclass may hand back a fragment that the FragmentManager already holds
			// instead of calling getItem. The fields are reassigned here so they always point at
			// the instance actually shown.
			Object item = super.instantiateItem(container, position);
			if (!ConstructionConfig.isMMCompany && item instanceof MachineListFt) {
				if (position == 0) {
					machineListFt = (MachineListFt) item;
				} else if (position == 1) {
					machineListFt1 = (MachineListFt) item;
				}
			}
			return item;
		}
	}

	/**
	 * Called only in non-company mode, where both pages are MachineListFt.
	 */
	private void initBottomView(){
		tvCheckOn = (TextView) findViewById(R.id.tvCheckOn);
		tvCheckFinish = (TextView) findViewById(R.id.tvCheckFinish);
		initBottomColor();
		tvCheckOn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Switching to in progress updates both list fragments. It then shows the add
				// button only when ConstructionConfig.isMMAdmin is set, and brings the search icon
				// back.
				isFinish = false;
				machineListFt.checkOnClickView();
				machineListFt1.checkOnClickView();
				initBottomColor();
				if (!ConstructionConfig.isMMAdmin) {
					ViewUtils.hideView(sharedTitleView.getButtonRight());
				} else {
					ViewUtils.showView(sharedTitleView.getButtonRight());
				}
				ViewUtils.showView(sharedTitleView.getIvSer());
			}
		});
		tvCheckFinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finished mode tells both lists to switch, then hides both the add button and the
				// search icon.
				isFinish = true;
				machineListFt.checkFinishClickView();
				machineListFt1.checkFinishClickView();
				initBottomColor();
				ViewUtils.hideView(sharedTitleView.getButtonRight());
				ViewUtils.hideView(sharedTitleView.getIvSer());
			}
		});
	}

	/**
	 * 底部为进行中和已完工状态
	 */
	private void initBottomColor() {
		// The selected bottom label gets main_color and the other gets black.
		if (isFinish){
			tvCheckOn.setTextColor(getResources().getColor(R.color.black));
			tvCheckFinish.setTextColor(getResources().getColor(R.color.main_color));
		} else {
			tvCheckOn.setTextColor(getResources().getColor(R.color.main_color));
			tvCheckFinish.setTextColor(getResources().getColor(R.color.black));
		}

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// The search screen gets type "1" for in-use equipment in company mode, and "2" for
		// project equipment otherwise.
		if (v == sharedTitleView.getIvSer()) {
			if (ConstructionConfig.isMMCompany) {//在用设备搜索
				Intent intent = new Intent(this, MachineSearchActivity.class);
				intent.putExtra("type", "1");
				startActivity(intent);
			} else {//项目设备搜索
				Intent intent = new Intent(this, MachineSearchActivity.class);
				intent.putExtra("type", "2");
				startActivity(intent);
			}

		}
		// 项目设备添加
		if (v == sharedTitleView.getButtonRight()) {
			startActivity(new Intent(this, MachineAddActivity.class));
		}
	}



	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in onCreate, so the destroyed activity no longer receives
		// events.
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshEvent messageEvent) {
		switch (messageEvent.type) {
			case ConstructionRefreshEnum.MM_MACHINE_REF:// 同步数据
				// In company mode the pages are not MachineListFt, so the refresh is ignored
				// there.
				if (!ConstructionConfig.isMMCompany){
					machineListFt.getData();
					machineListFt1.getData();
				}
				break;
		}
	}

}
