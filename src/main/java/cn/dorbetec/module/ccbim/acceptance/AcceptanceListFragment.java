/*
 * Embeds the same tabbed approval list as AcceptanceListActivity inside a fragment, with no title
 * or add button. newInstance stores only a type. initView builds four task-mode pages and four
 * matching filter panels only when type is positive, and leaves mFragments null otherwise.
 * onPageSelected updates index, which getListType and the drawer handlers read. Search text and
 * filter closing go through EventBus RefreshEvent objects.
 */
package cn.dorbetec.module.ccbim.acceptance;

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
import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceTypeModeEnum;
import cn.dorbetec.module.ccbim.acceptance.fragment.AcceptListFragment;
import cn.dorbetec.module.ccbim.acceptance.fragment.AcceptanceSearchFragment;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.hotwork.HotWorkStatisticsActivity;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.component.mvvm.BaseFragment;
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

public class AcceptanceListFragment extends BaseFragment {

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

    private SupportFragment[] mFragments;

    /**
     * Replaced in initView whenever a bundle exists, by the TYPE value or 8 when TYPE is missing.
     */
    int type = 7;
    int listType;
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;
    /**
     * Same order as the four pages; the adapter pairs each title with the page at the same
     * position.
     */
    String[] titles = new String[]{"待办审批", "已办审批", "我发起的", "全部审批"};
    int index;


    ViewPagerTabLayoutAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_rectify_list;
    }
    /**
     * Puts only TYPE into the arguments, so KEY is absent.
     */
    public static AcceptanceListFragment newInstance(int type){
        AcceptanceListFragment acceptanceListFragment=  new AcceptanceListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.TYPE,type);
        acceptanceListFragment.setArguments(bundle);

        return acceptanceListFragment;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);
        if (bundle != null) {
            // Unlike the activity, a missing TYPE gives 8, so this path still builds the four-tab
            // layout.
            type = bundle.getInt(Constant.TYPE,8);
            listType = bundle.getInt(Constant.KEY);

        }
        // With type 0 or less nothing is set up and mFragments stays null, which the iv_filter
        // case checks for.
        if (type > 0) {
            mFragments = new SupportFragment[4];
            if (type == 9) {
                etSearch.setHint("搜索申请单位、动火地点、整体部位、动火人、看火人");
            } else {
                etSearch.setHint("搜索施工单位、分部分项、施工区域、整体部位");
            }
            List<Fragment> list = new ArrayList<>();

            list.add(AcceptListFragment.newInstance(type, AcceptanceTypeModeEnum.TASK_WAIT.getId()));
            list.add(AcceptListFragment.newInstance(type, AcceptanceTypeModeEnum.TASK_DONE.getId()));
            list.add(AcceptListFragment.newInstance(type, AcceptanceTypeModeEnum.TASK_MINE.getId()));
            list.add(AcceptListFragment.newInstance(type, AcceptanceTypeModeEnum.TASK_ALL.getId()));

            // Uses the child fragment manager because the pages are nested inside this fragment.
            mAdapter = new ViewPagerTabLayoutAdapter(getChildFragmentManager(), list, titles);
            viewpager.setAdapter(mAdapter);
            viewpager.addOnPageChangeListener(onPageChangeListener);
            tablayout.setupWithViewPager(viewpager);
            // Tab text colours and the indicator colour are set here in code.
            tablayout.setTabTextColors(getResources().getColor(R.color.color_666666), getResources().getColor(R.color.color_blue));
            tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_blue));
            // With four pages, a limit of 4 keeps all of them attached.
            viewpager.setOffscreenPageLimit(4);
            // 初始化筛选fragment
            mFragments[FIRST] = AcceptanceSearchFragment.newInstance(type, AcceptanceTypeModeEnum.TASK_WAIT.getId());
            mFragments[SECOND] = AcceptanceSearchFragment.newInstance(type, AcceptanceTypeModeEnum.TASK_DONE.getId());
            mFragments[THIRD] = AcceptanceSearchFragment.newInstance(type, AcceptanceTypeModeEnum.TASK_MINE.getId());
            mFragments[FOURTH] = AcceptanceSearchFragment.newInstance(type, AcceptanceTypeModeEnum.TASK_ALL.getId());

            // All four filters go into fl_container; only FIRST is shown at first.
            loadMultipleRootFragment(R.id.fl_container, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD],
                    mFragments[FOURTH]
            );
        }

        // Hides the keyboard, then posts the text with the visible page's mode, as the activity
        // does.
        etSearch.setOnEditorSearchListener(s -> {
            hideSoftInput();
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
            // index starts at 0, matching the FIRST page and the filter shown at start.
            index = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    @OnClick({R.id.iv_statistics, R.id.iv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_statistics:
                if (listType > 0) {
                    // Shows the current filter and hides only the one at the next index, wrapping
                    // to FIRST at the end; with four filters and index 3, filter 0 is hidden.
                    showHideFragment(mFragments[index], mFragments[index == mFragments.length - 1 ? FIRST : index + 1]);
                    if (!mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                        mDrawerLayout.openDrawer(Gravity.RIGHT);
                    }
                } else {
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
                // Stops here in the type 0 or less case, where initView never filled mFragments.
                if (mFragments == null) {
                    break;
                }
                // Like the activity, this hides every filter except the current one, one call
                // per other index. With index 1 of 4, filters 0, 2 and 3 are hidden.
                List<Integer> removeList = new ArrayList<>();

                for (int i = 0; i < mFragments.length; i++) {
                    if (i != index)
                        removeList.add(i);
                }
                for (Integer integer : removeList) {
                    showHideFragment(mFragments[index], mFragments[integer]);
                }
                if (!mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    mDrawerLayout.openDrawer(Gravity.RIGHT);
                }
                break;
        }
    }

    /**
     * Index 0 to 3 maps to TASK_WAIT, TASK_DONE, TASK_MINE or TASK_ALL; any other index gives 0.
     * With type 0 or less the listType field is returned.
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
     * Listens for ACCEPTANCE_LIST_FILTER_REFRESH rather than the activity's key and only closes
     * the drawer; the event's type is left unchanged.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.POSTING)
    public void onMessageEvent(RefreshEvent event) {
        if (event.punchType == null)
            return;
        if (event.punchType == CCBimRefreshKey.ACCEPTANCE_LIST_FILTER_REFRESH.value()) {
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
        }
    }

}
