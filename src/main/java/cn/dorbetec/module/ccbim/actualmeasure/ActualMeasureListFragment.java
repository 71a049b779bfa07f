/*
 * Lists measurement records for the current project as pages of 15 and lets the user search,
 * filter, open a record or open statistics. The category comes from newInstance's arguments and is
 * handed on to the filter fragment, the adapter, the request key and every screen this fragment
 * launches. Six filter lists are swapped in through the setters, and loadDataFromNet reads them
 * when it runs, sending each non-empty list as one comma-joined parameter. Loads are started by a
 * search, by the base class's getRemoteData hook, or through onRefresh when a DETECTION_ADD
 * RefreshEvent arrives.
 */
package cn.dorbetec.module.ccbim.actualmeasure;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.module.ccbim.acceptance.adapter.ActualMeasureListAdapter;
import cn.dorbetec.module.ccbim.actualmeasure.data.CCBimMeasureData;
import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.platform.PlatformApplication;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActualMeasureListFragment extends BaseListFragment {

    @BindView(R2.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R2.id.iv_statistics)
    ImageView ivStatistics;
    @BindView(R2.id.et_search)
    PmsEditText etSearch;
    @BindView(R2.id.iv_filter)
    ImageView ivFilter;

    /**
     * Chooses between two modes: 1 selects the first request key and
     * ActualMeasureStatisticsActivity, any other value the second key and
     * DetectionStatisticsActivity; it stays 1 when no argument is read.
     */
    private int category = 1;
    /**
     * Page number sent as currentPage; a search resets it to 1, and otherwise only setPage changes
     * it.
     */
    private int page = 1;

    /**
     * One filter list per request parameter (settingIds, qsFloorIds, qsFloorUnitIds, categorys,
     * creators, stages); an empty list leaves its parameter out of the request entirely.
     */
    List<Integer> settingStr = new ArrayList<>();
    List<String> floorStr = new ArrayList<>();
    List<String> unitStr = new ArrayList<>();
    List<Integer> typeStr = new ArrayList<>();
    List<String> memberStr = new ArrayList<>();
    List<Integer> numStr = new ArrayList<>();

    /**
     * Child fragment that holds the filter UI; it is placed in fl_container and receives this
     * fragment's category.
     */
    private MeasureFilterFragment detectionFilterFrag;

    @Override
    protected boolean bindEventBus() {
        // Returns true so the base class's event-bus switch is on, which onMessageEvent needs in
        // order to receive RefreshEvent posts.
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_chart_filter_list;
    }

    /**
     * Stores the category under Constant.KEY, which initView reads back before anything else uses
     * it.
     */
    public static ActualMeasureListFragment newInstance(int category) {
        ActualMeasureListFragment fragment = new ActualMeasureListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.KEY, category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState, View parentView) {
        super.initView(savedInstanceState, parentView);
        // Reads the category before the filter fragment is created below, because that fragment
        // copies the value once and does not see later changes.
        if (bundle != null) {
            category = bundle.getInt(Constant.KEY);
        }

        etSearch.setHint("搜索工程名称、整体部位、具体部位");
        // A search always starts again from page 1 and reads the box's current text, ignoring the
        // text passed to the callback.
        etSearch.setOnEditorSearchListener(searchText -> {
            setPage(1);
            loadDataFromNet(etSearch.getText().toString());
        });

        detectionFilterFrag = new MeasureFilterFragment();
        // This local bundle shadows the one read above; the filter fragment gets the category
        // under the key "category", not under Constant.KEY.
        Bundle bundle = new Bundle();
        bundle.putInt("category", category);
        detectionFilterFrag.setArguments(bundle);
        // The filter fragment is added to fl_container each time initView runs.
        getChildFragmentManager().beginTransaction().add(R.id.fl_container, detectionFilterFrag).commit();

    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter also gets the category; clicks on a row's child views go to the listener
        // field declared further down.
        adapter = new ActualMeasureListAdapter(R.layout.list_actual_measure, category);
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        return adapter;
    }

    @Override
    protected void getRemoteData() {
        // Loads with the text currently in the search box as the name.
        loadDataFromNet(etSearch.getText().toString());
    }

    /**
     * Delivered on the main thread; only a DETECTION_ADD event reloads the list, and every other
     * refresh type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == CCBimRefreshEnum.DETECTION_ADD) {
            onRefresh();
        }
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View convertView, int position) {
        super.OnItemClickListenered(adapter, convertView, position);
        // Opens the record with isDetail 2; the tv_next button on a row opens the same screen with
        // isDetail 3.
        CCBimMeasureData measureData = (CCBimMeasureData) adapter.getItem(position);
        Intent intent = new Intent(_mActivity,ActualMeasureAddActivity.class);
        intent.putExtra("category", category);
        intent.putExtra("isDetail", 2);
        intent.putExtra("basedata", measureData);
        startActivity(intent);
    }

    /**
     * Builds one request from the current category, filter lists, project, search text and page,
     * then gives the parsed records to setData; nothing here changes page, so each call fetches
     * whatever page is set.
     */
    public void loadDataFromNet(String name) {
        ServiceParams params = new ServiceParams(Integer.valueOf(CCBimRequestType.FIND_DETECTIONLIST.order()));
        if (category == 1) {
            params.put("key", "质量实测检测类型");
        } else {
            params.put("key", "质量结构检测类型");
        }

        // Each filter list is joined without a trailing comma: for example settingStr [3, 7] gives
        // settingIds "3,7", and a single entry [5] gives "5".
        boolean hasSettingIds = StrUtil.listNotNull(settingStr);
        if (hasSettingIds) {
            StringBuilder sb = new StringBuilder();
            int index = 0;
            for (Integer s : settingStr) {
                if (index == 0) {
                    sb.append(s + "");
                } else {
                    sb.append("," + s);
                }
                index = index + 1;
            }
            params.put("settingIds", sb.toString());
        }

        if (StrUtil.listNotNull(floorStr)) {
            StringBuilder sb = new StringBuilder();
            int index = 0;
            for (String s : floorStr) {
                if (index == 0) {
                    sb.append(s);
                } else {
                    sb.append("," + s);
                }
                index = index + 1;
            }
            params.put("qsFloorIds", sb.toString());
        }

        if (StrUtil.listNotNull(unitStr)) {
            StringBuilder sb = new StringBuilder();
            int index = 0;
            for (String s : unitStr) {
                if (index == 0) {
                    sb.append(s + "");
                } else {
                    sb.append("," + s);
                }
                index = index + 1;
            }
            params.put("qsFloorUnitIds", sb.toString());
        }

        if (StrUtil.listNotNull(typeStr)) {
            StringBuilder sb = new StringBuilder();
            int index = 0;
            for (Integer s : typeStr) {
                if (index == 0) {
                    sb.append(s + "");
                } else {
                    sb.append("," + s);
                }
                index = index + 1;
            }
            params.put("categorys", sb.toString());
        }

        if (StrUtil.listNotNull(memberStr)) {
            StringBuilder sb = new StringBuilder();
            int index = 0;
            for (String s : memberStr) {
                if (index == 0) {
                    sb.append(s);
                } else {
                    sb.append("," + s);
                }
                index = index + 1;
            }
            params.put("creators", sb.toString());
        }

        if (StrUtil.listNotNull(numStr)) {
            StringBuilder sb = new StringBuilder();
            int index = 0;
            for (Integer s : numStr) {
                if (index == 0) {
                    sb.append(s + "");
                } else {
                    sb.append("," + s);
                }
                index = index + 1;
            }
            params.put("stages", sb.toString());
        }

        // The project id is always sent, while the name is added only when the search text is
        // non-empty, so an empty box means no name filter.
        params.put("projectId", PlatformApplication.gWorkerPjId());
        if (StrUtil.notEmptyOrNull(name)) {
            params.put("name", name);
        }
        params.put("currentPage", page);
        // The page size is fixed at 15 per request.
        params.put("pageSize", 15);

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Only a successful result reaches setData; a failed request leaves the list as it
                // was.
                if (result.isSuccess()) {
                    List<CCBimMeasureData> measureArray = result.getDataArray(CCBimMeasureData.class);
                    setData(measureArray);
                }
            }
        });
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @OnClick({R2.id.iv_statistics, R2.id.iv_filter})
    public void onViewClicked(View view) {
        // The statistics icon opens a different screen for each mode; only the category 1 screen
        // is passed the category.
        if (view == ivStatistics) {
            if (category == 1) {
                Intent intent = new Intent(_mActivity, ActualMeasureStatisticsActivity.class);
                intent.putExtra("category", category);
                startActivity(intent);
            }else {
                Intent intent = new Intent(_mActivity, DetectionStatisticsActivity.class);
                startActivity(intent);
            }
        } else if (view == ivFilter) {
            //开启抽屉布局
            drawerLayout.openDrawer(Gravity.END);
        }
    }

    /**
     * Handles only the tv_next child view and opens the record with isDetail 3; clicks on any
     * other child view do nothing.
     */
    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if(view.getId() == R.id.tv_next){
                CCBimMeasureData data = (CCBimMeasureData) adapter.getItem(position);
                Intent intent = new Intent(_mActivity,ActualMeasureAddActivity.class);
                intent.putExtra("category", category);
                intent.putExtra("isDetail", 3);
                intent.putExtra("basedata", data);
                startActivity(intent);
            }

        }
    };

    /**
     * The setters replace the list reference itself, so a new selection takes effect only on the
     * next loadDataFromNet call.
     */
    public List<Integer> getSettingStr() {
        return settingStr;
    }

    public void setSettingStr(List<Integer> settingStr) {
        this.settingStr = settingStr;
    }

    public List<String> getFloorStr() {
        return floorStr;
    }

    public void setFloorStr(List<String> floorStr) {
        this.floorStr = floorStr;
    }

    public List<String> getUnitStr() {
        return unitStr;
    }

    public void setUnitStr(List<String> unitStr) {
        this.unitStr = unitStr;
    }

    public List<Integer> getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(List<Integer> typeStr) {
        this.typeStr = typeStr;
    }

    public List<String> getMemberStr() {
        return memberStr;
    }

    public void setMemberStr(List<String> memberStr) {
        this.memberStr = memberStr;
    }

    public List<Integer> getNumStr() {
        return numStr;
    }

    public void setNumStr(List<Integer> numStr) {
        this.numStr = numStr;
    }

    public int getPage() {
        return page;
    }

    /**
     * Sets the page that the next loadDataFromNet sends as currentPage.
     */
    public void setPage(int page) {
        this.page = page;
    }
}
