/*
 * Hosts a tabbed set of rectification task lists with a search box and a right-side drawer of
 * matching search panels. initView chooses between two layouts based on the TYPE argument. A
 * positive type gives four pages (waiting, done, mine, all), each paired with a
 * RectifySearchFragment. Any other type gives two pages, type 1 and type 2, that share listType.
 * The selected page is kept in index, which picks the drawer panel to show and the list id sent
 * with search events. As an EventBus subscriber it also stamps the current list id into
 * filter-refresh events and closes the drawer.
 */
package cn.dorbetec.module.ccbim.rectify;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;
import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.data.enums.ProjectTypeModeEnum;
import cn.dorbetec.module.ccbim.rectify.fragment.RectifySearchFragment;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RectifyListFragment extends BaseFragment {
    /**
     * Positions into mFragments; the two-page layout uses only FIRST and SECOND.
     */
    public final static int FIRST = 0;
    public final static int SECOND = 1;
    public final static int THIRD = 2;
    public final static int FOURTH = 3;
    /**
     * Defaults to 1 but is replaced by the TYPE argument when a bundle is present; positive
     * selects the four-tab layout, zero or less the two-tab one.
     */
    int type = 1;
    /**
     * Read from Constant.KEY, which newInstance does not store; it is passed to both pages in the
     * two-tab layout, and when positive it makes the statistics icon open the drawer.
     */
    int listType;
    /**
     * Selected page, kept current by onPageSelected and starting at 0; it indexes mFragments, and
     * both layouts create one panel per page, so it stays in range.
     */
    int index;
    @BindView(R.id.et_search)
    PmsEditText etSearch;
    @BindView(R.id.iv_statistics)
    ImageView ivStatistics;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.mDrawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    HackyViewPager viewpager;

    /**
     * Order must match the TASK_WAIT, TASK_DONE, TASK_MINE, TASK_ALL order used for pages, panels
     * and getListType.
     */
    String[] titles = {"待办任务", "已办任务", "我发起的", "全部任务"};

    ViewPagerTabLayoutAdapter mAdapter;

    private SupportFragment[] mFragments;

    public static RectifyListFragment newInstance(int type) {
        RectifyListFragment fragment = new RectifyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_rectify_list;
    }

    @Override
    public void initView(Bundle savedInstanceState, View convertview) {
        super.initView(savedInstanceState, convertview);
        if (null != bundle) {
            type = bundle.getInt(Constant.TYPE);
            listType = bundle.getInt(Constant.KEY);
        }
        if (type > 0) {
            // Each page and the drawer panel at the same position get the same type and task-mode
            // id, so the drawer matches the visible page.
            mFragments = new SupportFragment[titles.length];
            etSearch.setHint("搜索任务描述、巡检位置、责任人、执行人");
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(cn.dorbetec.module.ccbim.rectify.fragment.RectifyListFragment.newInstance(type, ProjectTypeModeEnum.TASK_WAIT.getId()));
            fragments.add(cn.dorbetec.module.ccbim.rectify.fragment.RectifyListFragment.newInstance(type, ProjectTypeModeEnum.TASK_DONE.getId()));
            fragments.add(cn.dorbetec.module.ccbim.rectify.fragment.RectifyListFragment.newInstance(type, ProjectTypeModeEnum.TASK_MINE.getId()));
            fragments.add(cn.dorbetec.module.ccbim.rectify.fragment.RectifyListFragment.newInstance(type, ProjectTypeModeEnum.TASK_ALL.getId()));
            mAdapter = new ViewPagerTabLayoutAdapter(getChildFragmentManager(), fragments, titles);
            viewpager.setAdapter(mAdapter);
            viewpager.addOnPageChangeListener(onPageChangeListener);
            tablayout.setupWithViewPager(viewpager);
            viewpager.setOffscreenPageLimit(titles.length);

            mFragments[FIRST] = RectifySearchFragment.newInstance(type, ProjectTypeModeEnum.TASK_WAIT.getId());
            mFragments[SECOND] = RectifySearchFragment.newInstance(type, ProjectTypeModeEnum.TASK_DONE.getId());
            mFragments[THIRD] = RectifySearchFragment.newInstance(type, ProjectTypeModeEnum.TASK_MINE.getId());
            mFragments[FOURTH] = RectifySearchFragment.newInstance(type, ProjectTypeModeEnum.TASK_ALL.getId());
            // Fragmentation loads all panels into fl_container, showing FIRST and hiding the rest;
            // the click handlers later swap visibility by index.
            loadMultipleRootFragment(R.id.fl_container, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD],
                    mFragments[FOURTH]);
        } else {
            mFragments = new SupportFragment[2];
            etSearch.setHint("搜索名称、内容、人名");
            // Here the statistics icon is reused as the filter button and the separate filter icon
            // is hidden.
            ivStatistics.setVisibility(View.VISIBLE);
            ivStatistics.setImageResource(R.drawable.filter_icon);
            ivFilter.setVisibility(View.GONE);
            List<Fragment> fragments = new ArrayList<>();
            // Pages differ only by type (1 and 2, titled safety and quality rectification) and
            // share listType.
            fragments.add(cn.dorbetec.module.ccbim.rectify.fragment.RectifyListFragment.newInstance(1, listType));
            fragments.add(cn.dorbetec.module.ccbim.rectify.fragment.RectifyListFragment.newInstance(2, listType));
            mAdapter = new ViewPagerTabLayoutAdapter(getChildFragmentManager(), fragments, new String[]{"安全整改", "质量整改"});
            viewpager.setAdapter(mAdapter);
            viewpager.addOnPageChangeListener(onPageChangeListener);
            tablayout.setupWithViewPager(viewpager);
            viewpager.setOffscreenPageLimit(mFragments.length);

            mFragments[FIRST] = RectifySearchFragment.newInstance(1, listType);
            mFragments[SECOND] =  RectifySearchFragment.newInstance(2, listType);
            loadMultipleRootFragment(R.id.fl_container, 0,
                    mFragments[FIRST],
                    mFragments[SECOND]);
        }

        // Search does no filtering here: it posts a RefreshEvent with the current page's list id,
        // the RECTIFY_LIST_REFRESH key and the typed text.
        etSearch.setOnEditorSearchListener(text -> {
            RefreshEvent refreshEvent = new RefreshEvent();
            refreshEvent.type = getListType();
            refreshEvent.punchType = CCBimRefreshKey.RECTIFY_LIST_REFRESH.value();
            refreshEvent.key = getText(etSearch);
            EventBus.getDefault().post(refreshEvent);
        });
    }

    /**
     * Example: type 1 with index 2 returns TASK_MINE's id, and an index above 3 gives 0; with type
     * 0 the index is ignored and listType is returned.
     */
    private int getListType() {
        return type > 0 ? index ==  0 ? ProjectTypeModeEnum.TASK_WAIT.getId() :
                index == 1 ? ProjectTypeModeEnum.TASK_DONE.getId() :
                        index == 2 ? ProjectTypeModeEnum.TASK_MINE.getId() :
                                index == 3 ? ProjectTypeModeEnum.TASK_ALL.getId() : 0 : listType;
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            index = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @OnClick({R.id.iv_statistics, R.id.iv_filter})
    public void onViewClicked(View view) {
        final int id = view.getId();
        if (id == R.id.iv_delete) {
            etSearch.setText("");
        } else if (id == R.id.iv_statistics) {
            // With a positive listType the icon shows the current panel and hides the next one,
            // wrapping from the last to 0; with two panels that is exactly the other one.
            // Otherwise it opens the statistics screen for type.
            if (listType > 0) {
                showHideFragment(mFragments[index],
                        mFragments[index !=mFragments.length -1 ? index + 1 : 0]);
                if (!mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    mDrawerLayout.openDrawer(Gravity.RIGHT);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.TYPE, type);
                startToActivity(RectifyTaskStatisticsActivity.class, bundle);
            }
        } else if (id == R.id.iv_filter) {
            // Every panel but the current one is hidden, one showHideFragment call each; e.g.
            // index 1 of four hides 0, 2 and 3. The loop variable shadows the field, hence
            // this.index.
            final List<Integer> hideIndex = new ArrayList<>();
            for (int i = 0; i < mFragments.length; i++) {
                if (i != index) {
                    hideIndex.add(i);
                }
            }
            for (Integer index : hideIndex) {
                showHideFragment(mFragments[this.index], mFragments[index]);
            }
            if (!mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                mDrawerLayout.openDrawer(Gravity.RIGHT);
            }
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    /**
     * Priority 2 with POSTING delivery runs this on the posting thread before lower-priority
     * subscribers, so they read the event.type written here.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.POSTING)
    public void onMessageEvent(RefreshEvent event) {
        // Events without a punchType are ignored, and keys other than the filter refresh pass
        // through unchanged.
        if (null == event.punchType) {
            return;
        } else if (event.punchType == CCBimRefreshKey.RECTIFY_LIST_FILTER_REFRESH.value()) {
            event.type = getListType();
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
        }
    }
}
