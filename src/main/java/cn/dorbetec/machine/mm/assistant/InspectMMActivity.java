/*
 * Shows a single-page pager holding an inspection-list fragment supplied by the IInspect protocol
 * of ConstructionExtHandler, plus an add button that routes to the new-inspection screen. Both the
 * fragment arguments and the route bundle carry sourceType. The activity is registered on the
 * default EventBus from onCreate until onDestroy. An INSPECT_ADD RefreshEvent reloads the list and
 * clears the cached photo paths and the watermark-related keys; an INSPECT_REPLY event hands
 * event.obj to the list. The inspectListFt field is shared: the pager adapter sets it and the
 * event handler reads it.
 */
package cn.dorbetec.machine.mm.assistant;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.InspectUtilsPaths;
import com.sytevio.wq.component.view.TabViewIndicator;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.extinterface.ConstructionExtHandler;
import com.sytevio.wq.modules.work.extinterface.IInspect;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectMMActivity extends SharedDetailTitleActivity{

	public HackyViewPager mViewPager;
	private ImageView ivAdd;
	private TabViewIndicator mIndicator;
	private Context ctx;
	public String pjIds;
	private Fragment inspectListFt;

	/**
	 * The page count comes from this array's length, so the pager holds exactly one page, titled
	 * "日常检查" (daily inspection).
	 */
	private String[] title = { "日常检查" };

	/**
	 * Defaults to MM, whose value() is 2; this code never changes it.
	 */
	private int sourceType = enumSourceType.MM.value();

	/**
	 * Pairs a numeric source code with a display name; only value() is read in this activity.
	 */
	public enum enumSourceType {
		INSPECT(1, "易检"),
		MM(2, "机管大师");

		private int value;
		private String strName;

		enumSourceType(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		public String strName() {
			return this.strName;
		}

		public int value() {
			return this.value;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inspect_main);
		this.ctx = this;
		sharedTitleView.initTopBanner("日常检查");
		mViewPager = (HackyViewPager) findViewById(R.id.vp);
		ivAdd = (ImageView) findViewById(R.id.ivAdd);
		// Swiping is turned off on the custom pager, so the tab indicator is the only way pages
		// could change.
		mViewPager.isScrollable = false;
		mViewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager()));
		mIndicator = (TabViewIndicator) findViewById(R.id.ivIndicator);
		// The indicator is hidden, but it is still bound to the pager and titles on the next line.
		mIndicator.setVisibility(View.GONE);
		mIndicator.setPager(mViewPager, title);
		mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			@Override
			public void onPageSelected(int position) {
				// On page 0 the add button shows only when isWoker() is false, and the title bar's
				// search icon is shown; any other page hides both.
				if (position == 0) {
					if (!ContactApplicationLogic.isWoker()) {
						ivAdd.setVisibility(View.VISIBLE);
					} else {
						ivAdd.setVisibility(View.GONE);
					}
					ViewUtils.showView(sharedTitleView.getIvSer());
				} else {
					ivAdd.setVisibility(View.GONE);
					ViewUtils.hideView(sharedTitleView.getIvSer());
				}
			}
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// Keeps one page on each side of the current page alive.
		mViewPager.setOffscreenPageLimit(1);

		// Applies the same page-0 rule at startup, because the listener above only reacts to later
		// page changes.
		if (!ContactApplicationLogic.isWoker()) {
			ivAdd.setVisibility(View.VISIBLE);
		} else {
			ivAdd.setVisibility(View.GONE);
		}

		ivAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putInt("sourceType", sourceType);
				// Opens the new-inspection route with the current sourceType.
				ARouter.getInstance().build("/constraction/inspectnew").with(bundle).navigation();
			}
		});
		// Matched by unregister in onDestroy; without it the RefreshEvent handler below never
		// runs.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onClickDo(View v) {
		super.onClickDo(v);

	}

	public class MyPageAdapter extends FragmentPagerAdapter {
		public MyPageAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return title.length;
		}

		@Override
		public Fragment getItem(int position) {
			// Only position 0 builds a fragment, and the created instance is also cached in
			// inspectListFt.
			Fragment ft = null;
			Bundle bundle = new Bundle();

			switch (position) {
				case 0:
					inspectListFt = ConstructionExtHandler.getInstance().getProtocal(IInspect.class).createInspectListFt();
					ft = inspectListFt;
					break;
			}
			// Every page gets sourceType in its arguments.
			bundle.putInt("sourceType", sourceType);
			ft.setArguments(bundle);

			return ft;
		}

		/**
		 * After the activity is recreated, FragmentPagerAdapter returns the fragment already held
		 * by the FragmentManager without calling getItem. Re-assigning the field here keeps
		 * inspectListFt pointing at the live instance.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Object item = super.instantiateItem(container, position);
			if (position == 0) {
				inspectListFt = (Fragment) item;
			}
			return item;
		}
	}

	/**
	 * Delivered on the main thread, so the fragment and the stored values can be touched directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshEvent event) {
		if (event.type == ConstructionRefreshEnum.INSPECT_ADD) { // 刷新检查列表并清除缓存的路径和水印信息
			// The null check covers events that arrive before the list page has been instantiated.
			if (inspectListFt != null) {
				ConstructionExtHandler.getInstance().getProtocal(IInspect.class).initData(inspectListFt);
			}

			// Each stored path goes to updateFileFromDatabase. The list is then replaced with an
			// empty one so those paths are not handled again on the next add; if the list is
			// empty, nothing is written.
			List<String> list = WPfCommon.getInstance().getList("pathlist", String.class);
			if (StrUtil.listNotNull(list)){

				for (int i = 0; i < list.size(); i++) {
					InspectUtilsPaths.updateFileFromDatabase(this,list.get(i)); //文件数据库处理
				}

				WPfCommon.getInstance().put("pathlist",new ArrayList<String>()); //清空路径list
			}

			// Each cached watermark value, one in MMKV and three in WPfCommon, is reset to an
			// empty string only when it currently holds text.
			if (StrUtil.notEmptyOrNull(MmkvUtils.getInstance().getCommon().decodeString("address_shuiyin"))){
				MmkvUtils.getInstance().getCommon().encode("address_shuiyin","");
			}

			if (StrUtil.notEmptyOrNull(WPfCommon.getInstance().get("typekey",String.class))){
				WPfCommon.getInstance().put("typekey","");
			}

			if (StrUtil.notEmptyOrNull(WPfCommon.getInstance().get("projectname_shuiyin",String.class))){
				WPfCommon.getInstance().put("projectname_shuiyin","");
			}

			if (StrUtil.notEmptyOrNull(WPfCommon.getInstance().get("inspectname_shuiyin",String.class))){
				WPfCommon.getInstance().put("inspectname_shuiyin","");
			}

		}else if (event.type == ConstructionRefreshEnum.INSPECT_REPLY){ // 回复成功后更新列表
			// Skipped when the list page does not exist yet.
			if (inspectListFt != null){
				ConstructionExtHandler.getInstance().getProtocal(IInspect.class).replySuccess(inspectListFt,event.obj);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
