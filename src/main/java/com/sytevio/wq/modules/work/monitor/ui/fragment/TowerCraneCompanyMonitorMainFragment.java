/*
 * Host fragment that switches among three child screens in fl_container: a company overview
 * (FIRST), an area/project filter (SECOND) and a single-project tower-crane map (THIRD). Child
 * screens and the search box report through the shared TowerCraneCompanyViewModel's filter
 * LiveData, and the observer in initData decides which child to show and what name to put in
 * tvCity. Every switch goes through onShowHideFragment, which records the currently visible child
 * in preIndex before showing the new one, so "hide filter" and a second tap on the city label can
 * return to the previous screen.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.widge.PmsEditText;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.MonitorTcLiftMainMonitorContainerBinding;
import com.sytevio.wq.modules.work.monitor.data.MonitorProjectMapData;
import com.sytevio.wq.modules.work.monitor.viewmodel.TowerCraneCompanyViewModel;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

public class TowerCraneCompanyMonitorMainFragment extends
    BaseFragment<MonitorTcLiftMainMonitorContainerBinding, TowerCraneCompanyViewModel> {
    /**
     * Indexed by FIRST, SECOND and THIRD; filled in onActivityCreated, so the search listener and
     * LiveData observer depend on that having run.
     */
    private SupportFragment[] mFragments = new SupportFragment[3];
    @BindView(9395)
    PmsEditText etSearch;
    @BindView(13567)
    TextView tvCity;

    //点击筛选 ，展示
    public static final int TYPE_FILTER_AREA = 1;
    //筛选页面， 点击项目或设备 ，展示项目设备监控地图
    public static final int TYPE_MODE_PROJET = 2;
    //搜索后，展示项目或设备 ，展示项目设备监控地图
    public static final int TYPE_SEARCH_PROJET = 3;
    //搜索后，隐藏筛选页面展示项目或设备
    public static final int TYPE_HIDE_FILTER = 4;
    //展示项目设备 地图 后，点击marker 标记
    public static final int TYPE_MARK_CLICK = 5;
    //切换 省市区 名称
    public static final int TYPE_AREA_NAME = 6;
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    //记录前页 fragment 下标
    int preIndex;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.monitor_tc_lift_main_monitor_container;
    }

    public static TowerCraneCompanyMonitorMainFragment newInstance() {
        return new TowerCraneCompanyMonitorMainFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);
        // An empty key resets to the area filter view; a non-empty key searches projects, first
        // bringing up the filter list if it is not already on screen so the results are visible.
        etSearch.setOnEditorSearchListener(key -> {
            hideSoftInput();
            if(StrUtil.isEmptyOrNull(key)){
                mViewModel.loadSearch(TYPE_FILTER_AREA,key,new MonitorProjectMapData());
            }else if(findChildFragment(TowerCraneCompanyMonitorFilterFragment.class).isSupportVisible()){
                mViewModel.loadSearch(TYPE_SEARCH_PROJET,key,new MonitorProjectMapData());
            }else {
                onShowHideFragment(mFragments[SECOND]);
                mViewModel.loadSearch(TYPE_SEARCH_PROJET,key,new MonitorProjectMapData());
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the overview child already exists, the fragment manager restored the children, so
        // all three are looked up instead of created again, which avoids stacking duplicate
        // fragments in the container.
        TowerCraneCompanyMonitorFragment firstFragment = findChildFragment(TowerCraneCompanyMonitorFragment.class);
        if (firstFragment != null) {
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findChildFragment(TowerCraneCompanyMonitorFilterFragment.class);
            mFragments[THIRD] = findChildFragment(TowerCraneMonitorFragment.class);
            return;
        }
        mFragments[FIRST] = TowerCraneCompanyMonitorFragment.newInstance();
        mFragments[SECOND] = TowerCraneCompanyMonitorFilterFragment.newInstance();
        mFragments[THIRD] = TowerCraneMonitorFragment.newInstance("");
        // Adds all three children at once with FIRST shown and the other two loaded but hidden;
        // later screens only toggle visibility.
        loadMultipleRootFragment(R.id.fl_container, FIRST, mFragments[FIRST],mFragments[SECOND],mFragments[THIRD]);
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.getTowerMonitorFilterLiveData().observe(this, data -> {
            switch (data.getType()) {
                case TYPE_FILTER_AREA:
                    // An empty name keeps the label the user last saw rather than blanking it.
                    if(StrUtil.isNotEmpty(data.getData().getName())){
                        tvCity.setText(data.getData().getName());
                    }
                    onShowHideFragment(mFragments[FIRST]);
                    break;
                case TYPE_MODE_PROJET:
                    tvCity.setText(data.getData().getName());
                    ((TowerCraneMonitorFragment)mFragments[THIRD]).setPjId(data.getData().getProjectId());
                    onShowHideFragment(mFragments[THIRD]);
                    ((TowerCraneMonitorFragment)mFragments[THIRD]).getRemoteData();
                    break;
                case TYPE_HIDE_FILTER:
                    // Returns to whichever child was visible before the last switch; for example,
                    // overview to filter sets preIndex to 0, so this shows the overview again.
                    onShowHideFragment(mFragments[preIndex]);
                    break;
                case TYPE_AREA_NAME:
                    tvCity.setText(data.getData().getName());
                    break;
                case TYPE_MARK_CLICK:
                    ((TowerCraneMonitorFragment)mFragments[THIRD]).setPjId(data.getData().getProjectId());
                    onShowHideFragment(mFragments[THIRD]);
                    ((TowerCraneMonitorFragment)mFragments[THIRD]).getRemoteData();
                    tvCity.setText(data.getData().getName());
                default:
                    break;
            }
        });
    }

    @Override
    protected boolean bindActivity() {
        return true;
    }

    @OnClick(R.id.tv_city)
    public void onViewClicked(View view) {
        // Computed but not used by the switch below, whose decisions rest on the filter's hidden
        // state and preIndex.
        int fragmentIndex = getFragmentIndex();
        switch (view.getId()) {
            case R.id.tv_city:
                // Acts as a toggle: open the filter when hidden, otherwise go back to the screen
                // that was visible before the previous switch.
                if(findChildFragment(TowerCraneCompanyMonitorFilterFragment.class).isHidden()){
                    onShowHideFragment(mFragments[SECOND]);
                }else {
                    onShowHideFragment(mFragments[preIndex]);
                }
                break;
            default:
                break;
        }
    }
    /**
     * Scans all three children, so if more than one reports visible the last in array order wins;
     * if none is visible it returns FIRST.
     */
    private int getFragmentIndex(){
        int index =0;
        for(SupportFragment fragment : mFragments){
            if(fragment.isSupportVisible()){
                if(fragment instanceof TowerCraneCompanyMonitorFragment){
                    index =FIRST;
                }else if(fragment instanceof TowerCraneCompanyMonitorFilterFragment){
                    index =SECOND;
                }else if(fragment instanceof TowerCraneMonitorFragment){
                    index =THIRD;
                }
            }
        }
        return index;
    }
    /**
     * preIndex must be taken before showHideFragment runs, because afterwards the target is the
     * visible child. Example: map visible (index 2) and the city label tapped, so preIndex becomes
     * 2 and the filter replaces the map; tapping again shows mFragments[2] and sets preIndex to 1.
     */
    private void onShowHideFragment(ISupportFragment supportFragment) {
        preIndex = getFragmentIndex();
        showHideFragment(supportFragment,mFragments[preIndex]);
    }
}
