/*
 * Hosts the rectification task list: a tab strip over a view pager of RectifyListFragment lists,
 * plus matching RectifySearchFragment panes loaded into a drawer container. initView picks one of
 * two layouts. With a positive rectify type it shows four tabs by task mode (pending, done, mine,
 * all); otherwise it shows two tabs for rectify types 1 and 2 under a single list mode read from
 * the bundle. The selected page index, updated by the page listener, decides which drawer pane is
 * shown and which list mode is sent with search and filter refresh events on the EventBus.
 */
package cn.dorbetec.module.ccbim.rectify;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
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
import cn.dorbetec.module.ccbim.data.enums.RectifyTypeEnum;
import cn.dorbetec.module.ccbim.rectify.fragment.RectifyListFragment;
import cn.dorbetec.module.ccbim.rectify.fragment.RectifySearchFragment;

import com.allen.library.SuperButton;
import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RectifyListActivity extends BaseActivity {
    @BindView(R2.id.iv_statistics)
    ImageView ivStatistics;
    @BindView(R2.id.iv_filter)
    ImageView ivFilter;
    @BindView(R2.id.dl)
    DrawerLayout mDrawerLayout;
    @BindView(R2.id.et_search)
    PmsEditText etSearch;
    @BindView(R2.id.viewpager)
    HackyViewPager viewpager;
    @BindView(R2.id.tablayout)
    TabLayout tablayout;
    @BindView(R2.id.btn_sure)
    SuperButton btnAdd;
    @BindView(R2.id.fl_add)
    FrameLayout flAdd;

    /**
     * Defaults to 1, but when a bundle is present it is overwritten by bundle.getInt, which yields
     * 0 if the TYPE key is missing and so switches to the two-tab layout.
     */
    int type = 1;
    /**
     * Tab titles for the four-tab layout; their count also sets the pager's offscreen limit there.
     */
    String[] titles = new String[]{"待办任务", "已办任务", "我发起的", "全部任务"};
    /**
     * Shared positions for tabs and drawer panes; in the two-tab layout only FIRST and SECOND
     * exist.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;
    /**
     * Position of the currently selected page, written only by onPageSelected; it stays 0 until
     * the user changes tab.
     */
    int index;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.rectify_list;
    }

    ViewPagerTabLayoutAdapter mAdapter;
    /**
     * Drawer panes, one per tab in the same order, so mFragments[index] is the search pane for the
     * visible list.
     */
    private SupportFragment[] mFragments;
    /**
     * List mode id passed under Constant.KEY; it is the fixed mode in the two-tab layout and also
     * decides what the statistics icon does.
     */
    int listType;

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (null != bundle) {
            type = bundle.getInt(Constant.TYPE);
            listType = bundle.getInt(Constant.KEY);
        }
        if (type > 0) {
            // Four-tab layout: every tab keeps the same rectify type and varies only the task
            // mode.
            mFragments = new SupportFragment[4];
            tvTitle.setText(RectifyTypeEnum.valeOf(type).getName());
            btnAdd.setText(String.format("新建%s任务", RectifyTypeEnum.valeOf(type).getName()));
            etSearch.setHint("搜索任务描述、巡检位置、责任人、执行人");
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(RectifyListFragment.newInstance(type, ProjectTypeModeEnum.TASK_WAIT.getId()));
            fragments.add(RectifyListFragment.newInstance(type, ProjectTypeModeEnum.TASK_DONE.getId()));
            fragments.add(RectifyListFragment.newInstance(type, ProjectTypeModeEnum.TASK_MINE.getId()));
            fragments.add(RectifyListFragment.newInstance(type, ProjectTypeModeEnum.TASK_ALL.getId()));
            mAdapter = new ViewPagerTabLayoutAdapter(getSupportFragmentManager(), fragments, titles);
            viewpager.setAdapter(mAdapter);
            viewpager.addOnPageChangeListener(onPageChangeListener);
            tablayout.setupWithViewPager(viewpager);
            // A limit of 4 covers all three neighbours of any page, so no tab's list fragment is
            // torn down while swiping.
            viewpager.setOffscreenPageLimit(titles.length);
            mFragments[FIRST] = RectifySearchFragment.newInstance(type, ProjectTypeModeEnum.TASK_WAIT.getId());
            mFragments[SECOND] = RectifySearchFragment.newInstance(type, ProjectTypeModeEnum.TASK_DONE.getId());
            mFragments[THIRD] = RectifySearchFragment.newInstance(type, ProjectTypeModeEnum.TASK_MINE.getId());
            mFragments[FOURTH] = RectifySearchFragment.newInstance(type, ProjectTypeModeEnum.TASK_ALL.getId());
            // Loads all four panes into fl_container with the first shown and the others hidden,
            // matching the initial page 0.
            loadMultipleRootFragment(R.id.fl_container, FIRST, new ISupportFragment[]{mFragments[FIRST], mFragments[SECOND], mFragments[THIRD], mFragments[FOURTH]});
        } else {
            // Two-tab layout: the add area and filter icon are hidden, and the statistics icon is
            // reused with a filter image to open the drawer.
            mFragments = new SupportFragment[2];
            tvTitle.setText(ProjectTypeModeEnum.valeOf(listType).getName());
            etSearch.setHint("搜索名称、内容、人名");
            flAdd.setVisibility(View.GONE);
            ivStatistics.setVisibility(View.VISIBLE);
            ivStatistics.setImageResource(R.drawable.filter_icon);
            ivFilter.setVisibility(View.GONE);
            List<Fragment> fragments = new ArrayList<>();
            // Here the rectify type varies per tab (1 and 2) while listType stays the mode for
            // both.
            fragments.add(RectifyListFragment.newInstance(1, listType));
            fragments.add(RectifyListFragment.newInstance(2, listType));
            mAdapter = new ViewPagerTabLayoutAdapter(getSupportFragmentManager(), fragments, new String[]{"安全整改", "质量整改"});
            viewpager.setAdapter(mAdapter);
            viewpager.addOnPageChangeListener(onPageChangeListener);
            tablayout.setupWithViewPager(viewpager);
            viewpager.setOffscreenPageLimit(2);
            mFragments[FIRST] = RectifySearchFragment.newInstance(1, listType);
            mFragments[SECOND] = RectifySearchFragment.newInstance(2, listType);
            loadMultipleRootFragment(R.id.fl_container, FIRST, new ISupportFragment[]{mFragments[FIRST], mFragments[SECOND]});
        }
        // On the keyboard search action, posts a refresh event carrying the current tab's list
        // mode, the list-refresh key and the typed text as the search key.
        etSearch.setOnEditorSearchListener(textView -> {
            RefreshEvent refreshEvent = new RefreshEvent();
            refreshEvent.type = getListType();
            refreshEvent.punchType = CCBimRefreshKey.RECTIFY_LIST_REFRESH.value();
            refreshEvent.key = getText(etSearch);
            EventBus.getDefault().post(refreshEvent);
        });
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Only the selection is tracked; the scroll callbacks are left empty.
            index = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @OnClick({R2.id.btn_sure, R2.id.iv_statistics,R2.id.iv_filter})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.btn_sure) {
            Bundle bundle1 = new Bundle();
            bundle1.putInt(Constant.TYPE, type);
            // Opens the add screen with the current type and a request code, so a result can come
            // back to this activity.
            startToActivity(RectifyAddActivity.class, bundle1, Constant.REQUEST_CODE);
        } else if (i == R.id.iv_delete) {
            etSearch.setText("");
        } else if (i == R.id.iv_statistics) {
            // With a positive listType the icon acts as a filter: it shows the pane for the
            // current tab and hides the next one, wrapping at the end. For example, in the two-tab
            // layout with index 1 it shows pane 1 and hides pane 0. The right drawer is then
            // opened if it is closed.
            if (listType > 0) {
                showHideFragment(mFragments[index], mFragments[index == mFragments.length - 1 ? 0 : index + 1]);
                if (!mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    mDrawerLayout.openDrawer(Gravity.RIGHT);
                }
            } else {
                // Otherwise it opens the statistics screen for the current rectify type.
                Bundle bundle1 = new Bundle();
                bundle1.putInt(Constant.TYPE, type);
                startToActivity(RectifyTaskStatisticsActivity.class, bundle1);
            }

        } else if (i == R.id.iv_filter) {
            // Shows the current tab's pane and hides each other pane one pair at a time, so only
            // mFragments[index] stays visible in the drawer.
            for (SupportFragment pane : mFragments) {
                if (pane != mFragments[index]) {
                    showHideFragment(mFragments[index], pane);
                }
            }
            if (!mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                mDrawerLayout.openDrawer(Gravity.RIGHT);
            }
        }
    }

    /**
     * Returns the list mode for the visible tab. In the four-tab layout it maps index 0–3 to
     * pending, done, mine and all; in the two-tab layout it is always listType. An index outside
     * 0–3 yields 0.
     */
    private int getListType() {
        int listT = 0;
        if (type > 0) {
            if (index == RectifyListActivity.FIRST) {
                listT = ProjectTypeModeEnum.TASK_WAIT.getId();
            } else if (index == RectifyListActivity.SECOND) {
                listT = ProjectTypeModeEnum.TASK_DONE.getId();
            } else if (index == RectifyListActivity.THIRD) {
                listT = ProjectTypeModeEnum.TASK_MINE.getId();
            } else if (index == RectifyListActivity.FOURTH) {
                listT = ProjectTypeModeEnum.TASK_ALL.getId();
            }
        } else {
            listT = listType;
        }
        return listT;
    }

    /**
     * 更新事件总线的刷新
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 2)
    public void onMessageEvent(RefreshEvent event) {
        // Events without a punchType are ignored.
        if (event.punchType == null) {
            return;
        }
        // For a filter refresh, the event is stamped with the current tab's list mode before
        // lower-priority subscribers receive the same object. The drawer is then closed because
        // the filter has been applied.
        if (event.punchType.intValue() == CCBimRefreshKey.RECTIFY_LIST_FILTER_REFRESH.value()) {
            event.type = getListType();
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
        }
    }
}
