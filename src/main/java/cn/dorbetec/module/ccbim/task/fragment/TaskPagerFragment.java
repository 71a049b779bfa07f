/*
 * Shows three task-list pages in a ViewPager kept in step with a TabLayout, giving each child list
 * the project id and image type read from this fragment's arguments. onCreateView reads the
 * arguments first, registers with EventBus, then builds the pager and tabs, so child bundles
 * already carry pjId and taskImgType. String events from EventBus schedule delayed refreshes of
 * the child lists on a main-thread Handler. onDestroy drops those pending callbacks and the
 * EventBus registration.
 */
package cn.dorbetec.module.ccbim.task.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.module.ccbim.global.GlobalConstants;
import cn.dorbetec.module.ccbim.task.TaskSearchActivity;
import cn.dorbetec.module.ccbim.task.assist.ViewPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskPagerFragment extends Fragment implements TabLayout.OnTabSelectedListener {
    private View rootView;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    private String pjId;	        // 项目id
    private ViewPagerAdapter mAdapter;
    /**
     * List order fixes page order: 0 pending, 1 done, 2 all project tasks; tab positions and the
     * index sent by toSearchAction use the same numbering.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    private TaskListFt doTaskFt;
    private TaskListFt overTaskFt;
    private TaskListFt allTaskFt;

    private Integer taskImgType;

    private SharedDetailTitleActivity ctx;

    /**
     * Bound to the main looper so delayed refreshes touch views on the UI thread; onDestroy clears
     * every callback posted here.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tablayout_viewpager, container, false);
        // Must precede initView, because the child getters copy pjId and taskImgType into each
        // child's bundle.
        initBundle();
        // The view can be recreated while this instance stays registered until onDestroy, so
        // registering again is skipped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();

        return rootView;
    }

    /**
     * Any posted object arrives here; only the strings "taskNew" and "taskRefreshAll" cause work,
     * and all other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object o) {
        if (o.equals("taskNew")) { // 发布成功后更新列表
            mHandler.postDelayed(new Runnable(){
                public void run() {
                    refTasks();
                    L.toastShort("任务发布成功~");
                }}, GlobalConstants.DELAY_TIME_ES.intValue());
        } else if (o.equals("taskRefreshAll")) {
            mHandler.postDelayed(new Runnable(){
                public void run() {
                    refTasksAll();
                }}, GlobalConstants.DELAY_TIME_ES.intValue());
        }
    }

    private void initBundle() {
        // The hosting activity must be a SharedDetailTitleActivity, or this cast throws.
        ctx = (SharedDetailTitleActivity) getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            pjId = bundle.getString("pjId");
            // Falls back to 0 when the key is absent from a present bundle.
            taskImgType = bundle.getInt("taskImgType",0);
        }
    }

    private void initView() {
        mTabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        mViewPager = (ViewPager)  rootView.findViewById(R.id.viewPager);
        // With three pages, a limit of 2 keeps every page fragment alive once built, so refresh
        // calls reach lists that still exist.
        mViewPager.setOffscreenPageLimit(2);

        initViewPager();
        initTabLayout();
    }

    private void initViewPager() {
        // Cleared first so a recreated view does not add duplicate pages; the getters hand back
        // the cached fragments.
        mFragmentList.clear();
        mFragmentList.add(getDoTaskFt());
        mFragmentList.add(getOverTaskFt());
        mFragmentList.add(getAllTaskFt());

        // The child fragment manager makes the page fragments belong to this fragment rather than
        // the activity.
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mAdapter);
    }

    private void initTabLayout() {
        linkTabAndPager();
        initTabItem();
        // 设置ToLayout状态,固定为铺开
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // Stretches the tab strip to the display width in pixels, so fixed, filled tabs share the
        // screen equally.
        mTabLayout.getLayoutParams().width = display.getWidth();
        mTabLayout.getTabAt(0).select();
    }

    private void linkTabAndPager() {
        // 给Viewpager添加OnPageChangeListener并绑定TabLayout
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mViewPager.findViewWithTag(mTabLayout);
        mTabLayout.addOnTabSelectedListener(this);
    }

    private void initTabItem() {
        // 添加tab选项卡
        mTabLayout.addTab(mTabLayout.newTab().setText("待办的").setTag("待办的"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已办的").setTag("已办的"));
        mTabLayout.addTab(mTabLayout.newTab().setText("项目全部任务").setTag("项目全部任务"));

        mTabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Jumps straight to the page without a scroll animation.
        mViewPager.setCurrentItem(tab.getPosition(), false);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the visible state to the current page only, once the pager and page list exist.
        if (getUserVisibleHint() && StrUtil.listNotNull(mFragmentList) && mViewPager != null) {
            mFragmentList.get(mViewPager.getCurrentItem()).setUserVisibleHint(getUserVisibleHint());
        }
    }

    public void refTasks() {
        if(doTaskFt != null){
            doTaskFt.onRefresh();
        }
    }
    public void refTasksAll() {
        if(doTaskFt != null){
            doTaskFt.onRefresh();
        }
        if(overTaskFt != null){
            overTaskFt.onRefresh();
        }
    }

    /**
     * Each getter builds its fragment once and caches it, so later calls return the same instance
     * with its first arguments. The three bundles differ only in currentTab ("1", "2", "3") and
     * name.
     */
    public TaskListFt getAllTaskFt() {
        if(allTaskFt == null){
            allTaskFt = new TaskListFt();
            Bundle mBundle = new Bundle();
            mBundle.putString("pjId", pjId);
            mBundle.putString("currentTab", "3");
            mBundle.putString("name", "项目全部任务");
            mBundle.putString("queryMode", "1");
            mBundle.putInt("taskImgType",taskImgType);
            allTaskFt.setArguments(mBundle);
        }
        return allTaskFt;
    }

    public TaskListFt getDoTaskFt() {
        if(doTaskFt == null){
            doTaskFt = new TaskListFt();
            Bundle mBundle = new Bundle();
            mBundle.putString("pjId", pjId);
            mBundle.putString("currentTab", "1");
            mBundle.putString("name", "待办的");
            mBundle.putString("queryMode", "1");
            mBundle.putInt("taskImgType",taskImgType);
            doTaskFt.setArguments(mBundle);
        }
        return doTaskFt;
    }

    public TaskListFt getOverTaskFt() {
        if(overTaskFt == null){
            overTaskFt = new TaskListFt();
            Bundle mBundle = new Bundle();
            mBundle.putString("pjId", pjId);
            mBundle.putString("currentTab", "2");
            mBundle.putString("name", "已办的");
            mBundle.putString("queryMode", "1");
            mBundle.putInt("taskImgType",taskImgType);
            overTaskFt.setArguments(mBundle);
        }
        return overTaskFt;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending refresh runnables so none fire after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    public void toSearchAction() {
        if(ctx != null) {
            // Passes the current page index (0 to 2) so the search screen knows which list was
            // open.
            ctx.startToActivity(TaskSearchActivity.class, "", pjId, null, Integer.valueOf(mViewPager.getCurrentItem()));
        }
    }
}
