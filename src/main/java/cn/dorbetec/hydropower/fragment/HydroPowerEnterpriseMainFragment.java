/*
 * Hosts two child pages in one container, a monitor page at index FIRST and a filter list at index
 * SECOND, and switches between them in response to the search box, the city label and events from
 * the shared view model. Searches and filter picks go out through mViewModel.loadSearch, and the
 * observer set up in initData reacts by event type: it updates the city label, changes the visible
 * page, or opens the box monitor activity with a project id. Both pages must be created in
 * onActivityCreated before any switch, because getFragmentIndex reads every slot of mFragments.
 */
package cn.dorbetec.hydropower.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.hydropower.enterprise.activity.HydroPowerEnterpriseBoxMonitorActivity;
import cn.dorbetec.hydropower.enterprise.model.MapData;
import cn.dorbetec.hydropower.enterprise.viewmodel.HydroPowerIndexViewModel;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.HydroPowerMainMonitorContainerBinding;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

public class HydroPowerEnterpriseMainFragment extends BaseFragment<HydroPowerMainMonitorContainerBinding, HydroPowerIndexViewModel> {


    @BindView(R2.id.et_search)
    PmsEditText etSearch;
    @BindView(R2.id.tv_city)
    TextView tvCity;

    /**
     * Slot FIRST holds the monitor page and slot SECOND the filter page; getFragmentIndex maps
     * whichever is visible back to one of these indexes.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];


    public static final int FIRST = 0;

    public static final int SECOND = 1;

    //地图筛选区域类型
    public static final int TYPE_FILTER_AREA = 1;
    //地图筛选项目
    public static final int TYPE_MODE_PROJET = 2;
    //地图搜索项目
    public static final int TYPE_SEARCH_PROJET = 3;

    //隐藏筛选列表
    public static final int TYPE_HIDE_FILTER = 4;
    //标点击
    public static final int TYPE_MARK_CLICK = 5;
    //区域名称
    public static final int TYPE_AREA_NAME = 6;

    /**
     * Index of the page that was visible just before the latest onShowHideFragment call, used to
     * return there when the filter closes; it stays 0 (FIRST) until the first switch.
     */
    int preIndex;

    public static HydroPowerEnterpriseMainFragment newInstance() {
        return new HydroPowerEnterpriseMainFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.hydro_power_main_monitor_container;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);

        // An empty query goes back to the whole-country view with a blank MapData, and the
        // observer then shows FIRST. A non-empty query first brings up the filter page, because
        // that page is the one that reacts to TYPE_SEARCH_PROJET by listing matching projects.
        etSearch.setOnEditorSearchListener(s -> {
            hideSoftInput();
            if (StrUtil.isEmptyOrNull(s)) {
                // 全国视图 不是 区域视图
                mViewModel.loadSearch(TYPE_FILTER_AREA, s, new MapData());
            } else {
                if (this.findChildFragment(HydroPowerEnterpriseMonitorFilterFragment.class).isSupportVisible()) {
                    mViewModel.loadSearch(TYPE_SEARCH_PROJET, s, new MapData());
                } else {
                    onShowHideFragment(mFragments[SECOND]);
                    mViewModel.loadSearch(TYPE_SEARCH_PROJET, s, new MapData());
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // loadMultipleRootFragment adds both pages to fl_container and shows only the one at
        // FIRST, leaving the filter page hidden until it is toggled.
        mFragments[FIRST] = HydroPowerEnterpriseMonitorFragment.newInstance();
        mFragments[SECOND] = HydroPowerEnterpriseMonitorFilterFragment.newInstance();
        loadMultipleRootFragment(R.id.fl_container, FIRST,
                mFragments[FIRST], mFragments[SECOND]);


    }


    @Override
    protected boolean bindActivity() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();

        //筛选
        mViewModel.getTowerMonitorFilterLiveData().observe(this, (bus) -> {
            // The same LiveData is also observed by the filter page, so each event type is handled
            // only by the side it concerns; TYPE_SEARCH_PROJET is ignored here.
            int type = bus.getType();
            switch (type) {
                case TYPE_FILTER_AREA:
                    tvCity.setText(bus.getData().getName());
                    onShowHideFragment(mFragments[FIRST]);
                    break;
                // mFragments[preIndex] is read before onShowHideFragment updates preIndex.
                // Example: the monitor page was visible (preIndex 0) when the filter opened;
                // picking a project shows mFragments[0], hides the filter, then opens the activity
                // with the project id under Constant.KEY.
                case TYPE_MODE_PROJET:
                    onShowHideFragment(mFragments[preIndex]);
                    Bundle bundle = new Bundle();
                    bundle.putString(Constant.KEY, bus.getData().getProjectId());
                    startToActivity(HydroPowerEnterpriseBoxMonitorActivity.class, bundle);
                    break;
                case TYPE_HIDE_FILTER:
                    onShowHideFragment(mFragments[preIndex]);
                    break;
                // A map marker tap opens the project straight away without changing the visible
                // page.
                case TYPE_MARK_CLICK:
                    tvCity.setText(bus.getData().getName());
                    Bundle bundle2 = new Bundle();
                    bundle2.putString(Constant.KEY, bus.getData().getProjectId());
                    startToActivity(HydroPowerEnterpriseBoxMonitorActivity.class, bundle2);
                    break;
                case TYPE_AREA_NAME:
                    tvCity.setText(bus.getData().getName());
                    break;

            }
        });

    }

    @OnClick(R2.id.tv_city)
    public void onViewClicked(View view) {
        int id = view.getId();
        getFragmentIndex();
        if (id == R.id.tv_city) {
            HydroPowerEnterpriseMonitorFilterFragment monitProjectAreaListFragment = findChildFragment(HydroPowerEnterpriseMonitorFilterFragment.class);

            // Acts as a toggle: a hidden filter page is shown, otherwise the page that was visible
            // before it comes back.
            if (monitProjectAreaListFragment.isHidden()) {
                onShowHideFragment(mFragments[SECOND]);
            } else {
                onShowHideFragment(mFragments[preIndex]);
            }
        }
    }


    /**
     * Returns FIRST when neither page reports itself visible; if both did, SECOND would win
     * because it is checked last.
     */
    private int getFragmentIndex() {
        int index = FIRST;
        for (SupportFragment supportFragment : mFragments) {
            if (supportFragment.isSupportVisible()) {
                if (supportFragment instanceof HydroPowerEnterpriseMonitorFragment) {
                    index = FIRST;
                } else if (supportFragment instanceof HydroPowerEnterpriseMonitorFilterFragment) {
                    index = SECOND;
                }
            }
        }
        return index;
    }

    /**
     * 隐藏当前显示的  显示navigation Item 对应的page
     */
    private void onShowHideFragment(ISupportFragment fragment) {
        // preIndex is refreshed to the page now on screen so that exact page is the one hidden;
        // the caller's argument was already evaluated with the old preIndex.
        preIndex = getFragmentIndex();
        showHideFragment(fragment, mFragments[preIndex]);
    }


}
