/*
 * Hosts two child screens in one container, a monitor view and an area and project filter, and
 * switches between them by showing one and hiding the other. The search box and the shared
 * LiftCompanyViewModel drive the switching. The fragment posts search requests to the view model,
 * then reacts to typed events from its filter LiveData: it updates the city label, returns to the
 * earlier screen or opens LiftProjectActivity for a project. preIndex remembers which child was
 * visible before the latest switch, so a hide event can go back to it. Both children must be set
 * by onActivityCreated before any switch happens.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment.lift;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.widge.PmsEditText;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.MonitorTcLiftMainMonitorContainerBinding;
import com.sytevio.wq.modules.work.monitor.data.MonitorProjectMapData;
import com.sytevio.wq.modules.work.monitor.ui.lift.LiftProjectActivity;
import com.sytevio.wq.modules.work.monitor.viewmodel.LiftCompanyViewModel;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

public class LiftCompanyMonitorMainFragment extends BaseFragment<MonitorTcLiftMainMonitorContainerBinding, LiftCompanyViewModel> {

    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.et_search)
    PmsEditText etSearch;

    /**
     * 筛选
     */
    public static final int TYPE_FILTER_AREA = 1;

    /**
     * 选择监控项目
     */
    public static final int TYPE_MODE_PROJET = 2;

    /**
     * 搜索项目
     */
    public static final int TYPE_SEARCH_PROJET = 3;

    /**
     * 隐藏筛选
     */
    public static final int TYPE_HIDE_FILTER = 4;

    /**
     * 标记点击
     */
    public static final int TYPE_MARK_CLICK = 5;

    /**
     * 区域名称
     */
    public static final int TYPE_AREA_NAME = 6;

    /**
     * Indexes into mFragments; FIRST is also the child shown when the pair is first loaded.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    /**
     * Holds both children in a fixed order; every switch indexes into it, so both slots must be
     * filled.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];

    /**
     * Index of the child that was visible before the latest onShowHideFragment call; it starts at
     * 0, so a hide event before any switch returns to FIRST.
     */
    int preIndex;

    public static LiftCompanyMonitorMainFragment newInstance(){
        return new LiftCompanyMonitorMainFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);

        // Empty text posts an area-filter request. Non-empty text first makes sure the filter
        // child is showing, then posts a project search, so the results arrive on the visible
        // list.
        etSearch.setOnEditorSearchListener(text -> {
            hideSoftInput();
            if (StrUtil.isEmptyOrNull(text)){
                mViewModel.loadSearch(TYPE_FILTER_AREA, text, new MonitorProjectMapData());
            } else {
                SupportFragment fragment = findChildFragment(LiftCompanyMonitorFilterFragment.class);
                if (fragment.isSupportVisible()){
                    mViewModel.loadSearch(TYPE_SEARCH_PROJET, text, new MonitorProjectMapData());
                } else {
                    onShowHideFragment(mFragments[SECOND]);
                    mViewModel.loadSearch(TYPE_SEARCH_PROJET, text, new MonitorProjectMapData());
                }
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.monitor_tc_lift_main_monitor_container;
    }

    @Override
    protected boolean bindActivity() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SupportFragment firstFragment = findChildFragment(LiftCompanyMonitorFragment.class);
        // On a fresh start no child exists yet, so both are created and loaded with FIRST shown.
        // After recreation the fragment manager has already restored them, and reusing those
        // instances keeps a second pair from being stacked in the container.
        if (firstFragment == null) {
            mFragments[FIRST] = LiftCompanyMonitorFragment.newInstance();
            mFragments[SECOND] = LiftCompanyMonitorFilterFragment.newInstance();

            loadMultipleRootFragment(R.id.fl_container, FIRST, mFragments[FIRST], mFragments[SECOND]);
        } else {
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findChildFragment(LiftCompanyMonitorFilterFragment.class);
        }

    }

    @Override
    public void initData() {
        super.initData();

        // Each event carries one of the type codes above and a data object holding a name and a
        // project id.
        mViewModel.getTowerMonitorFilterLiveData().observe(this, data -> {
            switch (data.getType()){
                case TYPE_AREA_NAME:
                    tvCity.setText(data.getData().getName());
                    break;
                case TYPE_FILTER_AREA:
                    // A blank area name keeps the current label, but the monitor child is still
                    // brought back.
                    if (StrUtil.isNotEmpty(data.getData().getName())){
                        tvCity.setText(data.getData().getName());
                    }
                    onShowHideFragment(mFragments[FIRST]);
                    break;
                case TYPE_HIDE_FILTER:
                    // The argument is read before onShowHideFragment overwrites preIndex, so this
                    // returns to the child recorded at the previous switch.
                    onShowHideFragment(mFragments[preIndex]);
                    break;
                case TYPE_MODE_PROJET:
                    onShowHideFragment(mFragments[preIndex]);
                    // 查看项目监控信息
                    Bundle bundle = new Bundle();
                    bundle.putString(Constant.KEY, data.getData().getProjectId());
                    startToActivity(LiftProjectActivity.class, bundle);
                    break;
                // A map marker tap updates the label and opens the project without switching
                // children.
                case TYPE_MARK_CLICK:
                    tvCity.setText(data.getData().getName());
                    Bundle bundle1 = new Bundle();
                    bundle1.putString(Constant.KEY, data.getData().getProjectId());
                    startToActivity(LiftProjectActivity.class, bundle1);
                    break;
                default:
                    break;
            }
        });

    }

    @OnClick({R.id.tv_city})
    public void onViewClicked(View view) {
        int id = view.getId();
        getFragmentIndex();
        // Tapping the city label toggles: a hidden filter is shown, otherwise the previously
        // visible child comes back.
        if (id == R.id.tv_city) {
            SupportFragment fragment = findChildFragment(LiftCompanyMonitorFilterFragment.class);
            if (fragment.isHidden()){
                onShowHideFragment(mFragments[SECOND]);
            } else {
                onShowHideFragment(mFragments[preIndex]);
            }

        }
    }

    /**
     * Checks both children and returns the index of the visible one; if neither reports visible,
     * it falls back to FIRST.
     */
    private int getFragmentIndex(){
        int index = 0;
        for (SupportFragment mFragment : mFragments) {
            if (mFragment.isSupportVisible()){
                if (mFragment instanceof LiftCompanyMonitorFragment){
                    index = FIRST;
                } else if (mFragment instanceof LiftCompanyMonitorFilterFragment){
                    index = SECOND;
                }
            }
        }
        return index;
    }

    /**
     * Records the currently visible child as preIndex, then shows the requested child while hiding
     * the current one.
     */
    private void onShowHideFragment(ISupportFragment showFragment) {
        int currentPosition = getFragmentIndex();
        preIndex = currentPosition;
        showHideFragment(showFragment, mFragments[currentPosition]);
    }
}
