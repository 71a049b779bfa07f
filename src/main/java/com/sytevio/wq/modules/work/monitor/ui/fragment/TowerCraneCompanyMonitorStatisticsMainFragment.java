/*
 * Hosts three child screens in one container and switches between them: a company-wide statistics
 * view, a filter list and a single-project statistics view. The search box and the city label
 * drive a shared TowerCraneCompanyViewModel. Its filter LiveData reports which kind of choice was
 * made, and the observer updates the label and shows the matching child. Every switch goes through
 * onShowHideFragment, which stores the index of the child visible before the switch in preIndex,
 * so the filter can close back to the screen it was opened from.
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
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.MonitorTcLiftMainMonitorContainerBinding;
import com.sytevio.wq.modules.work.monitor.viewmodel.TowerCraneCompanyViewModel;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

public class TowerCraneCompanyMonitorStatisticsMainFragment extends BaseFragment<MonitorTcLiftMainMonitorContainerBinding,
        TowerCraneCompanyViewModel> {
    /**
     * Type codes passed to loadStatisticsSearch and read back from the filter data. The observer
     * in initData acts only on TYPE_MODE_PROJET, TYPE_FILTER_DEPT and TYPE_HIDE_FILTER, and
     * ignores any other type.
     */
    public static final int TYPE_FILTER_DEPT = 1;
    public static final int TYPE_MODE_PROJET = 2;
    public static final int TYPE_SEARCH_PROJET = 3;
    public static final int TYPE_HIDE_FILTER = 4;
    /**
     * Indexes into mFragments; getFragmentIndex maps each child class back to one of them.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    /**
     * R2 ids are used in annotations because annotation values must be compile-time constants,
     * while runtime comparisons such as the one in onViewClicked use R.
     */
    @BindView(R2.id.tv_city)
    TextView tvCity;
    @BindView(R2.id.et_search)
    PmsEditText etSearch;
    /**
     * Index of the child that was visible just before the latest switch; only onShowHideFragment
     * sets it.
     */
    int preIndex;
    /**
     * Read from the arguments and handed only to the first child.
     */
    boolean customer = false;

    private SupportFragment[] mFragments = new SupportFragment[3];

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.monitor_tc_lift_main_monitor_container;
    }

    public static TowerCraneCompanyMonitorStatisticsMainFragment newInstance(boolean customer) {
        TowerCraneCompanyMonitorStatisticsMainFragment fragment = new TowerCraneCompanyMonitorStatisticsMainFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(Constant.KEY, customer);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.bundle != null) {
            customer = this.bundle.getBoolean(Constant.KEY);
        }
        // Finding the first child decides the path. After a state restore the container already
        // holds all three children, so they are reused rather than having new ones added on top.
        SupportFragment firstFragment = findChildFragment(TowerCraneCompanyMonitorStatisticsFragment.class);
        if (firstFragment != null) {
            // Child fragments were restored with the saved state; reuse them.
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findChildFragment(TowerCraneCompanyMonitorStatisticsFilterFragment.class);
            mFragments[THIRD] = findChildFragment(TowerCraneMonitorStatisticsFragment.class);
            return;
        }
        mFragments[FIRST] = TowerCraneCompanyMonitorStatisticsFragment.newInstance(customer);
        mFragments[SECOND] = TowerCraneCompanyMonitorStatisticsFilterFragment.newInstance();
        mFragments[THIRD] = TowerCraneMonitorStatisticsFragment.newInstance("");

        // Adds all three children to fl_container in one call and shows only the one at FIRST, so
        // the other two start hidden.
        loadMultipleRootFragment(R.id.fl_container, FIRST,
                mFragments[FIRST],
                mFragments[SECOND],
                mFragments[THIRD]);
    }


    @Override
    public void initView(Bundle savedInstanceState, View mRootView) {
        super.initView(savedInstanceState, mRootView);
        tvCity.setText("全公司");
        // An empty query resets to the department filter. Any other text asks for a project search
        // and first makes sure the filter list is showing.
        etSearch.setOnEditorSearchListener(s -> {
            hideSoftInput();
            // 这里做过滤
            if (StrUtil.isEmptyOrNull(s)) {
                mViewModel.loadStatisticsSearch(TYPE_FILTER_DEPT, s,
                        "", "", null, null);
            } else {
                // Switches only when the filter child is not already visible, so a switch that
                // changes nothing does not overwrite preIndex with SECOND.
                if (findChildFragment(TowerCraneCompanyMonitorStatisticsFilterFragment.class).isSupportVisible()) {
                    mViewModel.loadStatisticsSearch(TYPE_SEARCH_PROJET, s,
                            "", "", null, null);
                } else {
                    onShowHideFragment(mFragments[SECOND]);
                    mViewModel.loadStatisticsSearch(TYPE_SEARCH_PROJET, s,
                            "", "", null, null);
                }
            }

        });
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.getTowerMonitorStatisticsFilterLiveData().observe(this, towerMonitorStatisticsFilterData -> {
            int type = towerMonitorStatisticsFilterData.getType();
            switch (type) {
                case TYPE_MODE_PROJET:
                    // Project mode: the label takes the chosen name, and the project child gets
                    // the pjId, is brought to the front and is then told to load.
                    tvCity.setText(towerMonitorStatisticsFilterData.getFilterText());
                    ((TowerCraneMonitorStatisticsFragment) mFragments[THIRD]).setPjId(towerMonitorStatisticsFilterData.getPjId());
                    onShowHideFragment(mFragments[THIRD]);
                    ((TowerCraneMonitorStatisticsFragment) mFragments[THIRD]).loadData();
                    break;
                case TYPE_FILTER_DEPT:
                    tvCity.setText(towerMonitorStatisticsFilterData.getFilterText());
                    onShowHideFragment(mFragments[FIRST]);
                    break;
                case TYPE_HIDE_FILTER:
                    // Returns to the child that was visible before the filter opened. The argument
                    // reads preIndex before onShowHideFragment overwrites it.
                    onShowHideFragment(mFragments[preIndex]);
                    break;
            }
        });
    }

    @OnClick(R2.id.tv_city)
    public void onViewClicked(View view) {
        // Example of the toggle: with the company view showing, a click finds the filter hidden,
        // so preIndex becomes FIRST and the filter is shown. The next click finds it visible and
        // passes mFragments[FIRST], using the old preIndex, after which preIndex becomes SECOND.
        if (view.getId() == R.id.tv_city) {
            if (findChildFragment(TowerCraneCompanyMonitorStatisticsFilterFragment.class).isHidden()) {
                onShowHideFragment(mFragments[SECOND]);
            } else {
                onShowHideFragment(mFragments[preIndex]);
            }
        }
    }

    /**
     * Scans all three children and returns the index of the visible one. If none is visible it
     * returns FIRST, and if several report visible, the last in array order wins.
     */
    private int getFragmentIndex() {
        int index = FIRST;
        for (SupportFragment supportFragment : mFragments) {
            if (supportFragment.isSupportVisible()) {
                if (supportFragment instanceof TowerCraneCompanyMonitorStatisticsFragment) {
                    index = FIRST;
                } else if (supportFragment instanceof TowerCraneCompanyMonitorStatisticsFilterFragment) {
                    index = SECOND;
                } else if (supportFragment instanceof TowerCraneMonitorStatisticsFragment) {
                    index = THIRD;
                }
            }
        }
        return index;
    }

    private void onShowHideFragment(ISupportFragment showFragment) {
        preIndex = getFragmentIndex();
        // Shows the requested child and hides the one that was visible, both through the
        // Fragmentation showHideFragment call.
        showHideFragment(showFragment, mFragments[preIndex]);
    }


    @Override
    protected boolean bindActivity() {
        return true;
    }
}
