/*
 * Shows an approval list screen as swipeable tabbed pages, with a matching filter panel in a
 * right-side drawer for each page. initView reads type and listType from the bundle and chooses
 * between a four-tab mode (waiting, done, mine, all) and a two-tab mode. onPageSelected keeps
 * index in step with the visible page, and getListType, showCurrentFilter and the search listener
 * all read it. Search text and filter results travel over EventBus as RefreshEvent objects. Click
 * handling depends on initView having filled mFragments first.
 */
package cn.dorbetec.module.ccbim.acceptance;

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
import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceTypeEnum;
import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceTypeModeEnum;
import cn.dorbetec.module.ccbim.acceptance.fragment.AcceptListFragment;
import cn.dorbetec.module.ccbim.acceptance.fragment.AcceptanceSearchFragment;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.hotwork.HotWorkAddActivity;
import cn.dorbetec.module.ccbim.hotwork.HotWorkStatisticsActivity;

import com.allen.library.SuperButton;
import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AcceptanceListActivity extends BaseActivity {

    @BindView(R.id.iv_statistics)
    ImageView ivStatistics;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.dl)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.et_search)
    PmsEditText etSearch;
    @BindView(R.id.viewpager)
    HackyViewPager viewpager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.fl_add)
    FrameLayout flAdd;
    @BindView(R.id.btn_sure)
    SuperButton btnAdd;

    /**
     * Filter panels, one per tab and in page order, so mFragments[index] is always the filter for
     * the visible page.
     */
    private SupportFragment[] mFragments;

    /**
     * Stays 7 only when there is no bundle; a bundle without TYPE makes getInt return 0, which
     * selects the two-tab branch.
     */
    int type = 7;
    /**
     * Read from KEY; it gives the list mode in the two-tab branch, and when above 0 the statistics
     * icon opens the filter drawer instead.
     */
    int listType;
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;
    /**
     * Must stay in the same order as the four pages added in initView, since the adapter pairs
     * titles with pages by position.
     */
    String[] titles = new String[]{"待办审批", "已办审批", "我发起的", "全部审批"};
    /**
     * Current page position, 0 at start, which matches the FIRST filter shown by
     * loadMultipleRootFragment.
     */
    int index;


    ViewPagerTabLayoutAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.rectify_list;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (bundle != null) {
            type = bundle.getInt(Constant.TYPE);
            listType = bundle.getInt(Constant.KEY);

        }
        // A positive type is a concrete approval category and gets four task-mode tabs; otherwise
        // the screen shows one mode split into two categories.
        if (type > 0) {
            mFragments = new SupportFragment[4];
            // 不同的页面显示不同的标题，底部添加按钮不同
            tvTitle.setText(AcceptanceTypeEnum.valeOf(type).getName());
            btnAdd.setText(String.format("新建%s", AcceptanceTypeEnum.valeOf(type).getName()));
            // Type 9 is the hot-work category, so its hint names hot-work fields.
            if (type == 9) {
                etSearch.setHint("搜索申请单位、动火地点、整体部位、动火人、看火人");
            } else {
                etSearch.setHint("搜索施工单位、分部分项、施工区域、整体部位");
            }
            List<Fragment> list = new ArrayList<>();

            // Page order here decides how getListType maps index to a mode: 0 wait, 1 done, 2
            // mine, 3 all.
            list.add(AcceptListFragment.newInstance(type, AcceptanceTypeModeEnum.TASK_WAIT.getId()));
            list.add(AcceptListFragment.newInstance(type, AcceptanceTypeModeEnum.TASK_DONE.getId()));
            list.add(AcceptListFragment.newInstance(type, AcceptanceTypeModeEnum.TASK_MINE.getId()));
            list.add(AcceptListFragment.newInstance(type, AcceptanceTypeModeEnum.TASK_ALL.getId()));

            mAdapter = new ViewPagerTabLayoutAdapter(getSupportFragmentManager(), list, titles);
            viewpager.setAdapter(mAdapter);
            viewpager.addOnPageChangeListener(onPageChangeListener);
            tablayout.setupWithViewPager(viewpager);

            // With four pages, a limit of 4 keeps every page attached while the user swipes, so
            // each list holds its state and stays attached to receive events.
            viewpager.setOffscreenPageLimit(4);
            // 初始化筛选fragment
            mFragments[FIRST] = AcceptanceSearchFragment.newInstance(type, AcceptanceTypeModeEnum.TASK_WAIT.getId());
            mFragments[SECOND] = AcceptanceSearchFragment.newInstance(type, AcceptanceTypeModeEnum.TASK_DONE.getId());
            mFragments[THIRD] = AcceptanceSearchFragment.newInstance(type, AcceptanceTypeModeEnum.TASK_MINE.getId());
            mFragments[FOURTH] = AcceptanceSearchFragment.newInstance(type, AcceptanceTypeModeEnum.TASK_ALL.getId());

            // Adds every filter to fl_container at once but shows only FIRST; later switching just
            // shows and hides these instances.
            loadMultipleRootFragment(R.id.fl_container, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD],
                    mFragments[FOURTH]
            );
        } else {
            mFragments = new SupportFragment[2];
            tvTitle.setText(AcceptanceTypeModeEnum.valeOf(listType).getName());
            etSearch.setHint("搜索名称、内容、人名");
            flAdd.setVisibility(View.GONE);
            // In this mode the statistics icon gets the filter icon and the filter icon is hidden,
            // so onViewClicked's listType > 0 branch serves as the filter button.
            ivStatistics.setVisibility(View.VISIBLE);
            ivStatistics.setImageResource(R.drawable.filter_icon);
            ivFilter.setVisibility(View.GONE);

            List<Fragment> list = new ArrayList<>();
            // Here the category is the page (1 and 2) and listType is shared, the reverse of the
            // four-tab branch.
            list.add(AcceptListFragment.newInstance(1, listType));
            list.add(AcceptListFragment.newInstance(2, listType));
            mAdapter = new ViewPagerTabLayoutAdapter(getSupportFragmentManager(), list, new String[]{"安全整改", "质量整改"});
            viewpager.setAdapter(mAdapter);
            viewpager.addOnPageChangeListener(onPageChangeListener);
            tablayout.setupWithViewPager(viewpager);

            viewpager.setOffscreenPageLimit(2);
            // 初始化筛选fragment
            mFragments[FIRST] = AcceptanceSearchFragment.newInstance(1, listType);
            mFragments[SECOND] = AcceptanceSearchFragment.newInstance(2, listType);

            loadMultipleRootFragment(R.id.fl_container, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND]
            );
        }
        // Posts the search text with the visible page's mode as type, so receivers can tell which
        // tab the search is for.
        etSearch.setOnEditorSearchListener(s -> {
            RefreshEvent event = new RefreshEvent();
            event.type = getListType();
            event.punchType = CCBimRefreshKey.RECTIFY_LIST_REFRESH.value();
            event.key = getText(etSearch);
            EventBus.getDefault().post(event);
        });

    }

    // 切换fragment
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


    /**
     * Taps reach this through the view binding; each case reads type, listType and index as set in
     * initView.
     */
    @OnClick({R.id.btn_sure, R.id.iv_statistics, R.id.iv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.TYPE, type);
                // The request code lets this screen get a result back from the add screen; type 9
                // uses the hot-work form.
                if (type == 9) {
                    startToActivity(HotWorkAddActivity.class, bundle, Constant.REQUEST_CODE);
                } else {
                    startToActivity(AcceptAddActivity.class, bundle, Constant.REQUEST_CODE);
                }
                break;
            case R.id.iv_statistics:
                if (listType > 0) {
                    // Shows the current page's filter and hides every other filter.
                    showCurrentFilter();
                    // Checking first avoids opening a drawer that is already open.
                    if (!mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                        mDrawerLayout.openDrawer(Gravity.RIGHT);
                    }
                } else {
                    // With listType 0 the icon keeps its statistics role and opens the statistics
                    // screen for this category.
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt(Constant.TYPE, type);
                    if (type == 9) {
                        startToActivity(HotWorkStatisticsActivity.class, bundle1);
                    } else {
                        startToActivity(AcceptanceStatisticsActivity.class, bundle1);
                    }
                }
                break;
            case R.id.iv_filter:
                showCurrentFilter();
                if (!mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    mDrawerLayout.openDrawer(Gravity.RIGHT);
                }
                break;
        }
    }

    /**
     * Calls showHideFragment once for each other index, showing the current filter and hiding that
     * one; with four filters and index 2, filters 0, 1 and 3 are hidden in three calls.
     */
    private void showCurrentFilter() {
        for (int i = 0; i < mFragments.length; i++) {
            if (i != index) {
                showHideFragment(mFragments[index], mFragments[i]);
            }
        }
    }

    /**
     * The local listType shadows the field. In four-tab mode index 1 gives TASK_DONE's id; an
     * index outside 0 to 3 leaves 0. In two-tab mode the field is returned whatever the page.
     */
    private int getListType() {
        int listType = 0;
        if (type > 0) {
            if (index == FIRST) {
                listType = AcceptanceTypeModeEnum.TASK_WAIT.getId();
            } else if (index == SECOND) {
                listType = AcceptanceTypeModeEnum.TASK_DONE.getId();
            } else if (index == THIRD) {
                listType = AcceptanceTypeModeEnum.TASK_MINE.getId();
            } else if (index == FOURTH) {
                listType = AcceptanceTypeModeEnum.TASK_ALL.getId();
            }
        } else {
            listType = this.listType;
        }
        return listType;
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    /**
     * With priority 2 and POSTING mode this runs on the poster's thread before any lower-priority
     * subscriber, so its change to the event is visible to them.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.POSTING)
    public void onMessageEvent(RefreshEvent event) {
        if (event.punchType == null)
            return;
        if (event.punchType == CCBimRefreshKey.RECTIFY_LIST_FILTER_REFRESH.value()) {
            // Replaces the filter's type with the visible page's mode before the event reaches
            // lower-priority subscribers, then closes the drawer.
            event.type = getListType();
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
        }
    }

}
