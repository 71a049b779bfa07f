/*
 * Shows machine account check records in a ViewPager whose only page is a MachineCheckAccountFt.
 * Swiping is disabled and the tab indicator is hidden. onCreate reads the CheckAccountData from
 * the "checkAccountData" extra into a public field. The adapter stores the live page-0 fragment in
 * machineCheckAccountFt, which onClickDo uses to open that fragment's month popup from the right
 * title button.
 */
package cn.dorbetec.machine.mm.checkaccount;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.machine.mm.checkaccount.ft.MachineCheckAccountFt;

import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.view.TabViewIndicator;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.machine.CheckAccountData;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;

public class MachineCheckAccountActivity extends SharedDetailTitleActivity {

	private SharedDetailTitleActivity ctx;// 上下文
	/**
	 * getCount returns this array's length, so the pager has exactly one page.
	 */
	private String[] title = { MachineClassData.typeEnum.QZJ.strName() };// tab标题
	/**
	 * Sent to the fragment as the "type" argument; page 0 always sets it to -1.
	 */
	private int type = -1;
	public HackyViewPager mViewPager;// 内容区
	private TabViewIndicator mIndicator;// tab
	private MachineCheckAccountFt machineCheckAccountFt;

	public CheckAccountData checkAccountData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_mm_machineaccountindex);
		ctx = this;
		sharedTitleView.initTopBanner("电子台账检查记录");

		if (getIntent() != null) {
			if (getIntent().getExtras() != null) {
				checkAccountData = (CheckAccountData) getIntent().getExtras()
						.getSerializable("checkAccountData");
			}
		}

		initRTB();
		mViewPager = (HackyViewPager) findViewById(R.id.vp);
		// Turns off swiping.
		mViewPager.isScrollable = false;
		mViewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager()));

		mIndicator = (TabViewIndicator) findViewById(R.id.ivIndicator);
		// The indicator is hidden but still bound to the pager and titles.
		mIndicator.setVisibility(View.GONE);
		mIndicator.setPager(mViewPager, title);
		mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
			}
		});
		// 设置缓存视图
		mViewPager.setOffscreenPageLimit(1);
	}

	private void initRTB() {
		ViewUtils.hideView(sharedTitleView.getButtonRight());
	}

	@Override
	protected void onClickDo(View view) {
		super.onClickDo(view);
		if (view == sharedTitleView.getButtonStringRight()) {
			// machineCheckAccountFt is assigned in instantiateItem, so this relies on page 0 already
			// being created.
			machineCheckAccountFt.calMonthView.showPopView(ctx.sharedTitleView
					.getRlBanner());
		}

	}

	public class MyPageAdapter extends FragmentPagerAdapter {

		public MyPageAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			MachineCheckAccountFt f = null;
			Bundle b = new Bundle();
			// Only position 0 is ever requested, because getCount is 1.
			switch (position) {
			case 0:
				machineCheckAccountFt = new MachineCheckAccountFt();
				f = machineCheckAccountFt;
				type = -1;
				break;
			default: 
				break;
			}
			b.putInt("type", type);
			f.setArguments(b);
			return f;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// FragmentPagerAdapter can return a fragment restored by the FragmentManager without
			// calling getItem, so the field is re-pointed here at the instance actually shown.
			Object o = super.instantiateItem(container, position);
			if (position == 0) {
				machineCheckAccountFt = (MachineCheckAccountFt) o;
			}
			return o;
		}

		@Override
		public int getCount() {
			return title.length;
		}

	}
}
