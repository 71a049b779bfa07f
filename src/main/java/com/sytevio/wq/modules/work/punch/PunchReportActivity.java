/*
 * Shows the attendance report as four pager pages: an attendance report for everyone, one for
 * followed people, an outing report for everyone and one for followed people. The last page shown
 * is saved under "report_select_index" and reopened on the next start. The search icon appears
 * only on the two attendance pages and opens the filter screen. When a department pick comes back,
 * the page's fragment shows the department name and stores it under "punch_report_departname", and
 * the other report fragment reloads its title from it. setTitleData is how fragments read that
 * name back.
 */
package com.sytevio.wq.modules.work.punch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.DepartmentData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.view.TitleViewIndicator;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.checkin.ft.CheckInCalFt;
import com.sytevio.wq.modules.work.punch.assist.PunchPeopleUtil;
import com.sytevio.wq.modules.work.punch.ft.PunchReportFt;

import java.util.ArrayList;

/**
 * @ClassName: PunchReportActivity
 * @Description: 考勤报表
 */

public class PunchReportActivity extends SharedDetailTitleActivity {
	private HackyViewPager mViewPager;
	private TitleViewIndicator mIndicator;
	/**
	 * getCount returns this array's length, so there are four pages, and their order must match
	 * the cases in MyPageAdapter.
	 */
	private String[] title = new String[] { "\t\t考勤", "关注\t ", "\t\t外出", "关注\t" };
	private PunchReportActivity ctx;
	private PunchReportFt punchReportFt;
	private PunchReportFt punchReportFocusFt;
	private boolean filterBack = false;
	/**
	 * getRequestWait returns this list itself, so any changes callers make are shared with this
	 * activity.
	 */
	private ArrayList<String> requestWait = new ArrayList<String>();
	private CheckInCalFt checkInFt;
	private CheckInCalFt checkInFocusFt;
	/**
	 * Set to the picked department id in onActivityResult, or set to "" when all employees were
	 * chosen.
	 */
	public String depId;
	/**
	 * Set to true after any department pick for result codes 3 or 5, and never cleared here.
	 */
	public boolean changedTitle = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_punch_report);
		this.ctx = this;
		sharedTitleView.initTopBanner("查看报表");
		ViewUtils.showView(sharedTitleView.getIvSer());
		mViewPager = (HackyViewPager) this.findViewById(R.id.vp);

		MyPageAdapter adapter = new MyPageAdapter(getSupportFragmentManager());
		mViewPager.setAdapter(adapter);

		// Falls back to 0, the first attendance page, when no index has been stored yet.
		int select = WPf.getInstance().get("report_select_index", Integer.class, 0);
		mViewPager.setCurrentItem(select);
		// Pages 2 and 3 are the outing pages and hide the search icon. For example, a stored index
		// of 3 opens the followed-outing page with the icon hidden.
		if (select > 1) {
			ViewUtils.hideView(sharedTitleView.getIvSer());
		} else {
			ViewUtils.showView(sharedTitleView.getIvSer());
		}

		mIndicator = (TitleViewIndicator) this.findViewById(R.id.ivIndicator);
		mIndicator.setPager(mViewPager, title);
		mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				if (filterBack) {
					return;
				}
				if (position > 1) {
					ViewUtils.hideView(sharedTitleView.getIvSer());
				} else {
					ViewUtils.showView(sharedTitleView.getIvSer());
				}
				// The index is stored only when filterBack is false, so the next onCreate restores
				// this page.
				WPf.getInstance().put("report_select_index", position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// For users who are not super admins but may view punches, this loads the departments they
		// are allowed to see.
		if (!ContactDataUtil.judgeSuperAdmin(getCoIdParam()) && PunchPeopleUtil.isPunchCanSee()) {
			PunchPeopleUtil.getPunchCanSeeDeps(ctx, null);
		}
	}

	/**
	 * 刷新关注其他人的页面
	 */
	public void refeshOth() {
		// Pages that have not been built yet leave their field null, so only the followed pages
		// that exist get reloaded.
		if (null != punchReportFocusFt) {
			punchReportFocusFt.getData(false);
		}
		if (null != checkInFocusFt) {
			checkInFocusFt.getData();
		}

	}

	/**
	 * getItem runs only when a page has no fragment yet. The fragment fields are set in
	 * instantiateItem and stay null for pages not yet built.
	 */
	public class MyPageAdapter extends FragmentPagerAdapter {

		public MyPageAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// super returns the fragment the FragmentManager already holds, or calls getItem for a
			// new one. Setting the fields here keeps them pointing at fragments restored after the
			// activity is recreated.
			Object item = super.instantiateItem(container, position);
			switch (position) {
			case 0:
				punchReportFt = (PunchReportFt) item;
				break;
			case 1:
				punchReportFocusFt = (PunchReportFt) item;
				break;
			case 2:
				checkInFt = (CheckInCalFt) item;
				break;
			case 3:
				checkInFocusFt = (CheckInCalFt) item;
				break;
			default:
				break;
			}
			return item;
		}

		@Override
		public int getCount() {
			return title.length;
		}

		@Override
		public Fragment getItem(int position) {
			// Returns null for any position outside 0 to 3, but getCount keeps positions inside
			// that range.
			BaseListFragment fragment = null;
			switch (position) {
			case 0:
				punchReportFt = new PunchReportFt(false);
				fragment = punchReportFt;
				break;
			case 1:
				punchReportFocusFt = new PunchReportFt(true);
				fragment = punchReportFocusFt;
				break;
			case 2:
				// 外出统计
				checkInFt = new CheckInCalFt(false);
				fragment = checkInFt;
				break;
			case 3:
				// 外出统计
				checkInFocusFt = new CheckInCalFt(true);
				fragment = checkInFocusFt;
				break;
			default:
				break;
			}
			return fragment;
		}

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == sharedTitleView.getIvSer()) {
			this.startToActivity(PunchRecordFilterActivity.class, null, this.getCoIdParam());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Code 3 is the department pick from the attendance page (page 0).
		if (requestCode == 3) {// 管理员汇报
			// Builds page 0 through the adapter so punchReportFt is set before it is read below.
			if (null == punchReportFt) {
				restorePage(0);
			}
			String depIdStr = punchReportFt.getSelectData().getParamDepIdStr();
			boolean bAllContacts = punchReportFt.getSelectData().isAllContacts();
			ContactApplicationLogic.getInstance().setmAtData(null);
			punchReportFt.pageIndex = 1;
			// The label comes from the local department table. If there is no name and the id is
			// "0", the unassigned text is shown; otherwise the label keeps its old text.
			if (StrUtil.notEmptyOrNull(depIdStr)) {
				DepartmentData dd = ContactUtil.getDepartFromDb(depIdStr);
				this.depId = depIdStr;

				if (dd != null && StrUtil.notEmptyOrNull(dd.getDepartmentName())) {
					punchReportFt.depName.setText(dd.getDepartmentName());

				} else {
					if (depIdStr.equals("0")) {
						punchReportFt.depName.setText("未分配部门");
					}

				}
			}
			// A pick of all employees overrides any department label and clears depId.
			if (bAllContacts) {
				this.depId = "";
				punchReportFt.depName.setText("全体员工");
			}
			changedTitle = true;

			// Stores the label's current text, whichever branch set it, so setTitleData and the
			// other fragment can show it.
			WPf.getInstance().put("punch_report_departname", punchReportFt.depName.getText().toString());
			if (null != checkInFt) {
				checkInFt.reloadTitle();
			}
			punchReportFt.getData(false);
		} else if (requestCode == 5) {// 管理员外出
			if (null == checkInFt) {
				restorePage(2);
			}
			String depIdStr = checkInFt.getSelectData().getParamDepIdStr();
			boolean bAllContacts = checkInFt.getSelectData().isAllContacts();
			ContactApplicationLogic.getInstance().setmAtData(null);
			checkInFt.pageIndex = 1;
			if (StrUtil.notEmptyOrNull(depIdStr)) {
				DepartmentData dd = ContactUtil.getDepartFromDb(depIdStr);
				this.depId = depIdStr;

				if (dd != null && StrUtil.notEmptyOrNull(dd.getDepartmentName())) {
					checkInFt.depName.setText(dd.getDepartmentName());
				}
			}
			if (bAllContacts) {
				this.depId = "";
				checkInFt.depName.setText("全体员工");
			}
			changedTitle = true;

			// Stores the outing label text under the same key, so both report pages show the same
			// department.
			WPf.getInstance().put("punch_report_departname", checkInFt.depName.getText().toString());

			if (null != punchReportFt) {
				punchReportFt.reloadTitle();
			}
			checkInFt.getData();
		}
	}

	/**
	 * Wraps instantiateItem in startUpdate and finishUpdate so FragmentPagerAdapter commits its
	 * pending fragment transaction; instantiateItem also fills the matching field.
	 */
	private void restorePage(int position) {
		PagerAdapter adapter = mViewPager.getAdapter();
		adapter.startUpdate(mViewPager);
		adapter.instantiateItem(mViewPager, position);
		adapter.finishUpdate(mViewPager);
	}

	public ArrayList<String> getRequestWait() {
		return requestWait;
	}

	public void setTitleData(TextView titleView, Boolean change) {
		// A null title view means the fragment's view is gone; this is logged in debug builds and
		// nothing changes.
		if (null == titleView) {
			if (L.D) {
				L.e("fragment被释放，需要更改代码");
			}
			return;
		}
		// 实时改变
		if (null == change || (null != change && change)) {
			String departname = WPf.getInstance().get("punch_report_departname", String.class);
			if (StrUtil.notEmptyOrNull(departname)) {
				titleView.setText(departname);
			}
		}

	}
}
