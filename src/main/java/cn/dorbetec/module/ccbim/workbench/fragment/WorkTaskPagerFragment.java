/*
 * Fragment showing three task lists (quality, safety, progress) in a ViewPager with a fixed
 * TabLayout above it. onCreateView reads the arguments first, so pjId and currentTab exist before
 * the child lists are built, then registers on EventBus and builds the pager and tabs. The three
 * TaskListFt children are created lazily and cached in fields, so refresh events and the pager
 * adapter act on the same instances. Task events posted on the bus trigger delayed refreshes
 * through a Handler whose pending callbacks, like the bus registration, are dropped in onDestroy.
 */
package cn.dorbetec.module.ccbim.workbench.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.module.ccbim.global.GlobalConstants;
import cn.dorbetec.module.ccbim.task.TaskSearchActivity;
import cn.dorbetec.module.ccbim.task.assist.ViewPagerAdapter;
import cn.dorbetec.module.ccbim.task.fragment.TaskListFt;
import cn.dorbetec.module.ccbim.workbench.activity.WorkTaskActivity;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkTaskPagerFragment extends Fragment implements TabLayout.OnTabSelectedListener{

    private View rootView;
    private WorkTaskActivity ctx;
    private String pjId, currentTab;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private ViewPagerAdapter mAdapter;

    private List<Fragment> mFragmentList = new ArrayList<>();
    private TaskListFt qualityTaskFt, safeTaskFt, progressTaskFt;
    /**
     * Posts delayed refreshes on the thread that created the fragment; cleared in onDestroy so no
     * refresh runs after the fragment is gone.
     */
    private final Handler mHandler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tablayout_viewpager, container,false);
        initBundle();
        // The guard avoids registering twice when the view is recreated, since EventBus rejects a
        // second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initView();
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        // Events arrive as any Object and are matched by equals against plain strings; a new task
        // refreshes only the quality list, while "taskRefreshAll" refreshes all three.
        if (event.equals("taskNew")) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refTasks();
                    L.toastShort("任务发布成功~");
                }
            }, GlobalConstants.DELAY_TIME_ES);

        } else if (event.equals("taskRefreshAll")) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refTasksAll();
                }
            }, GlobalConstants.DELAY_TIME_ES);
        }

    }

    private void initBundle(){
        ctx = (WorkTaskActivity)getActivity();
        Bundle bundle = getArguments();
        if(null != bundle){
            pjId = bundle.getString("pjId");
            currentTab = bundle.getString("currentTab");
        }
    }

    private void initView() {

        mTabLayout = rootView.findViewById(R.id.tab_layout);
        mViewPager = rootView.findViewById(R.id.viewPager);

        // With three pages, a limit of 2 keeps every child list alive whichever page is shown.
        mViewPager.setOffscreenPageLimit(2);

        initViewPager();
        initTabLayout();
    }

    private void initViewPager(){
        // Cleared first so a recreated view does not append the cached fragments a second time.
        mFragmentList.clear();
        mFragmentList.add(getQuelityFt());
        mFragmentList.add(getSafeFt());
        mFragmentList.add(getProgressFt());
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(),mFragmentList);

        mViewPager.setAdapter(mAdapter);
    }

    //初始化TabLayout
    private void initTabLayout(){

        linkTabAndPager();
        initTabItem();

        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // Forces the tab strip to the full display width so the three fixed tabs share it equally.
        mTabLayout.getLayoutParams().width = display.getWidth();

        // Selecting the first tab moves the pager to page 0 through onTabSelected.
        mTabLayout.getTabAt(0).select();
    }

    //将TabLayout与ViewPager关联
    private void linkTabAndPager(){
        // Page swipes move the tab indicator, and tab taps move the pager in onTabSelected,
        // keeping both in step.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mViewPager.findViewWithTag(mTabLayout);
        mTabLayout.addOnTabSelectedListener(this);
    }

    //添加TabItem
    private void initTabItem(){

        // Tab order must match the fragment order in initViewPager, because onTabSelected maps tab
        // position directly to page index.
        mTabLayout.addTab(mTabLayout.newTab().setText("质量任务").setTag("质量任务"));
        mTabLayout.addTab(mTabLayout.newTab().setText("安全任务").setTag("安全任务"));
        mTabLayout.addTab(mTabLayout.newTab().setText("进度任务").setTag("进度任务"));
        mTabLayout.addOnTabSelectedListener(this);

    }

    public void refTasks() {

        // Null checks cover events that arrive before the child fragment has been created.
        if(null != qualityTaskFt){
            qualityTaskFt.onRefresh();
        }
    }

    public void refTasksAll() {

        if(null != qualityTaskFt){
            qualityTaskFt.onRefresh();
        }

        if(null != safeTaskFt){
            safeTaskFt.onRefresh();
        }

        if(null != progressTaskFt){
            progressTaskFt.onRefresh();
        }
    }

    public TaskListFt getQuelityFt() {
        if(null == qualityTaskFt){
            qualityTaskFt = new TaskListFt();
            Bundle b = new Bundle();
            b.putString("currentTab",currentTab);
            b.putString("name","质量任务");
            // All three lists use queryMode "2" and differ only in name and taskImgType (1
            // quality, 2 safety, 3 progress).
            b.putString("queryMode", "2");
            b.putInt("taskImgType",1);
            qualityTaskFt.setArguments(b);
        }
        return qualityTaskFt;
    }
    public TaskListFt getSafeFt() {
        if(null == safeTaskFt){
            safeTaskFt = new TaskListFt();
            Bundle b = new Bundle();
            b.putString("currentTab",currentTab);
            b.putString("name","安全任务");
            b.putString("queryMode", "2");
            b.putInt("taskImgType",2);
            safeTaskFt.setArguments(b);
        }
        return safeTaskFt;
    }
    public TaskListFt getProgressFt() {
        if(null == progressTaskFt){
            progressTaskFt = new TaskListFt();
            Bundle b = new Bundle();
            b.putString("currentTab",currentTab);
            b.putString("name","进度任务");
            b.putString("queryMode", "2");
            b.putInt("taskImgType",3);
            progressTaskFt.setArguments(b);
        }
        return progressTaskFt;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Switching without smooth scroll avoids passing through the middle page when jumping from
        // the first to the last tab.
        mViewPager.setCurrentItem(tab.getPosition(),false);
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
        // Forwards visibility only to the page on screen; the list and pager checks cover calls
        // made before onCreateView has built them.
        if (getUserVisibleHint()){
            if(StrUtil.listNotNull(mFragmentList) && mViewPager != null){
                Fragment baseFragment = mFragmentList.get(mViewPager.getCurrentItem());
                baseFragment.setUserVisibleHint(getUserVisibleHint());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    public void  toSearchAction(){
        if(ctx != null){
            // The current page index (0 quality, 1 safety, 2 progress) is passed so the search
            // opens on the matching task type.
            ctx.startToActivity(TaskSearchActivity.class, "", pjId, null,
                    Integer.valueOf(mViewPager.getCurrentItem()));
        }
    }
}
