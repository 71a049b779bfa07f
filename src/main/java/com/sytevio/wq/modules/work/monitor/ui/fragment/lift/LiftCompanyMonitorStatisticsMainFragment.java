/*
 * Hosts a company-level lift statistics screen that swaps between two child panes in fl_container:
 * a statistics pane and a filter pane. The search box and the tv_city label drive which pane is on
 * screen, and they send queries to the shared LiftCompanyViewModel. Filter events that come back
 * through the view model's LiveData update the label, switch panes or open a project screen. Every
 * switch goes through onShowHideFragment, which records the pane being hidden in preIndex so that
 * later events can return to it.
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
import com.sytevio.wq.modules.work.monitor.ui.lift.LiftProjectActivity;
import com.sytevio.wq.modules.work.monitor.viewmodel.LiftCompanyViewModel;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 电梯监测-公司->             外层包裹容器             0 统计概况
 */

public class LiftCompanyMonitorStatisticsMainFragment extends BaseFragment<MonitorTcLiftMainMonitorContainerBinding, LiftCompanyViewModel> {

    /**
     * FIRST and SECOND are both the slots in mFragments and the values stored in preIndex: FIRST
     * holds the statistics pane and SECOND holds the filter pane.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    @BindView(R.id.et_search)
    PmsEditText etSearch;
    @BindView(R.id.tv_city)
    TextView tvCity;
    /**
     * Read from the inherited bundle under Constant.KEY and passed to the statistics pane; it
     * stays false when there is no bundle.
     */
    boolean customer = false;
    private SupportFragment[] mFragments = new SupportFragment[2];

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.monitor_tc_lift_main_monitor_container;
    }

    /**
     * The flag goes into the fragment arguments, so it is still available when the framework
     * re-creates the fragment.
     */
    public static LiftCompanyMonitorStatisticsMainFragment newInstance(boolean customer) {
        LiftCompanyMonitorStatisticsMainFragment fragment = new LiftCompanyMonitorStatisticsMainFragment();
        Bundle args = new Bundle();
        args.putBoolean(Constant.KEY, customer);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (bundle != null) {
            customer = bundle.getBoolean(Constant.KEY);
        }
        // Both panes are made and loaded here on first creation, and reused after a restore.
        // loadMultipleRootFragment shows the one at FIRST and keeps SECOND hidden.
        LiftCompanyMonitorStatisticsFragment firstFragment = findChildFragment(LiftCompanyMonitorStatisticsFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = LiftCompanyMonitorStatisticsFragment.newInstance(customer);
            mFragments[SECOND] = LiftCompanyMonitorStatisticsFilterFragment.newInstance();
            loadMultipleRootFragment(R.id.fl_container, FIRST, mFragments[FIRST], mFragments[SECOND]);
        } else {
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findChildFragment(LiftCompanyMonitorStatisticsFilterFragment.class);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
        // 初始化默认值
        tvCity.setText("全公司");
        // An empty or null query sends kind 1 and leaves the panes as they are. Any other text
        // sends kind 3 and first brings the filter pane on screen if it is not visible. These
        // numbers equal TYPE_FILTER_DEPT and TYPE_SEARCH_PROJET.
        etSearch.setOnEditorSearchListener((text) -> {
            // 隐藏软键盘
            hideSoftInput();
            // 无文字时回到默认统计数据
            if (StrUtil.isEmptyOrNull(text)) {
                mViewModel.loadStatisticsSearch(1, text, "", "", null, null);
            } else {
                // 如果筛选结果隐藏，那么需要执行显示操作
                if (findChildFragment(LiftCompanyMonitorStatisticsFilterFragment.class).isSupportVisible()) {
                    mViewModel.loadStatisticsSearch(3, text, "", "", null, null);
                } else {
                    onShowHideFragment(mFragments[SECOND]);
                    mViewModel.loadStatisticsSearch(3, text, "", "", null, null);
                }
            }
        });
    }

    /**
     * These values are compared with entity.getType() in initData; TYPE_SEARCH_PROJET has no case
     * there, so such entities change nothing on this screen.
     */
    public static final int TYPE_FILTER_DEPT = 1;
    public static final int TYPE_MODE_PROJET = 2;
    public static final int TYPE_SEARCH_PROJET = 3;
    public static final int TYPE_HIDE_FILTER = 4;

    /**
     * Starts at 0 (FIRST) and is overwritten by every call to onShowHideFragment.
     */
    int preIndex;

    @Override
    public void initData() {
        super.initData();
        mViewModel.getTowerMonitorStatisticsFilterLiveData().observe(this, entity -> {
            switch (entity.getType()) {
                case TYPE_FILTER_DEPT:
                    tvCity.setText(entity.getFilterText());
                    onShowHideFragment(mFragments[FIRST]);
                    break;
                // Selecting a project first returns to the earlier pane, then opens the project
                // screen with the project id under Constant.KEY and POSITION set to 1.
                case TYPE_MODE_PROJET:
                    onShowHideFragment(mFragments[preIndex]);
                    Bundle bundle = new Bundle();
                    bundle.putString(Constant.KEY, entity.getPjId());
                    bundle.putInt("POSITION", 1);
                    startToActivity(LiftProjectActivity.class, bundle);
                    break;
                case TYPE_HIDE_FILTER:
                    // 隐藏filter
                    onShowHideFragment(mFragments[preIndex]);
                    break;
            }
        });
    }

    @OnClick({R.id.tv_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                // Example: with statistics showing, a click shows SECOND and preIndex becomes 0. A
                // second click passes mFragments[0], so statistics comes back and preIndex becomes
                // 1.
                if (findChildFragment(LiftCompanyMonitorStatisticsFilterFragment.class).isHidden()) {
                    onShowHideFragment(mFragments[SECOND]);
                } else {
                    onShowHideFragment(mFragments[preIndex]);
                }
                break;
        }
    }

    /**
     * Falls back to FIRST when neither pane is visible. If both are visible, SECOND wins because
     * it is checked last.
     */
    private int getFragmentIndex() {
        int index = FIRST;
        for (SupportFragment fragment : mFragments) {
            if (fragment.isSupportVisible()) {
                if (fragment instanceof LiftCompanyMonitorStatisticsFragment) {
                    index = FIRST;
                } else if (fragment instanceof LiftCompanyMonitorStatisticsFilterFragment) {
                    index = SECOND;
                }
            }
        }
        return index;
    }

    /**
     * 记录上个位置 展示对应Fragment
     */
    private void onShowHideFragment(ISupportFragment showFragment) {
        // preIndex is computed before the switch, so it names the pane that is about to be hidden.
        // showHideFragment then shows the target and hides that pane.
        preIndex = getFragmentIndex();
        showHideFragment(showFragment, mFragments[preIndex]);
    }

    @Override
    protected boolean bindActivity() {
        return true;
    }
}
