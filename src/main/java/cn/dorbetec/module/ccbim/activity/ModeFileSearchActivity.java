/*
 * Hosts a search screen for project model files. The screen has a search header built from either
 * the one search type passed in the intent or every ModeSearchEnum value, and a BimSearchFt that
 * lists the results. Intent extras are read first in onCreate because initView forwards nodeType,
 * pjId and the flags to the fragment, and the header needs enumIndex and the search types. Header
 * callbacks drive the fragment directly, setting its node type, query and page before a refresh. A
 * TASK_MODE_RESULT event that carries an object closes the screen.
 */
package cn.dorbetec.module.ccbim.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import cn.dorbetec.module.ccbim.activity.ft.BimSearchFt;
import cn.dorbetec.module.ccbim.companyfile.CCBimBaseSearchView;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.data.SearchTypeData;
import cn.dorbetec.module.ccbim.global.ModeRetrurnEnum;
import cn.dorbetec.module.ccbim.global.ProjectEnum;
import cn.dorbetec.module.ccbim.view.ModeSearchView;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.service.SerachInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModeFileSearchActivity extends SharedDetailTitleActivity {

    public static final String SEARCH_ARRAYS_KEY = "SEARCH_ARRAYS_KEY";

    private ModeFileSearchActivity ctx;
    /**
     * Stays null unless the intent carries a SearchTypeData under SEARCH_ARRAYS_KEY; when it is
     * null the header falls back to all ModeSearchEnum values.
     */
    private SearchTypeData[] searchEnums;
    private FrameLayout hearSearchView;
    private BimSearchFt searchFt;
    /**
     * Zero-based index of the search type the header starts on, derived from nodeType in initArgs.
     */
    private int enumIndex;
    private int nodeType;
    private String pjId;
    private boolean isShowTitleNav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_framelayout_view);

        initArgs();
        initView();
        initSeatchListener();

        // Registered here and unregistered in onDestroy, so events reach this screen only while it
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only a model result with a non-null payload closes the screen; other event types and
        // empty payloads are ignored.
        if (event.type == ModeRetrurnEnum.TASK_MODE_RESULT.value()) {
            if (event.obj != null) {
                finish();
            }
        }
    }

    private void initArgs() {
        ctx = this;
        // Defaults to the MODE node type when the launcher passes none.
        nodeType = getIntent().getIntExtra("nodeType", ProjectModeData.NodeType.MODE.value());

        SearchTypeData searchInfo = (SearchTypeData) getIntent().getSerializableExtra(SEARCH_ARRAYS_KEY);
        if (searchInfo != null) {
            searchEnums = new SearchTypeData[]{searchInfo};
        }

        pjId = getIntent().getStringExtra("pjId");
        isShowTitleNav = getIntent().getBooleanExtra("isShowTitleNav", false);
        // Maps one-based node types to header indexes. For example, nodeType 3 gives index 2,
        // while -1 or any value above 3, such as 5, gives index 0.
        if (nodeType <= 3 && nodeType != -1) {
            enumIndex = nodeType - 1;
        } else {
            enumIndex = 0;
        }
    }

    private void initView() {
        sharedTitleView.initTopBanner(getString(R.string.search));
        hearSearchView = (FrameLayout) findViewById(R.id.ll_search_header);

        searchFt = new BimSearchFt();

        Bundle bundle = new Bundle();
        bundle.putInt("nodeType", nodeType);
        bundle.putString("pjId", pjId);
        bundle.putBoolean("isShowTitleNav", isShowTitleNav);
        // bSelectList comes straight from the launching intent and defaults to false.
        bundle.putBoolean("bSelectList", getIntent().getBooleanExtra("bSelectList", false));
        searchFt.setArguments(bundle);

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, searchFt)
                .commit();
    }

    @Override
    protected void onClickDo(View v) {
        if (v == sharedTitleView.getButtonLeft()) {
            ctx.finish();
        }
    }

    private void initSeatchListener() {
        CCBimBaseSearchView.SearchListener listener = new CCBimBaseSearchView.SearchListener() {

            @Override
            public void clearSearch(Button button) {
                // Clearing empties the query and reloads the list with it.
                searchFt.setSearchName("");
                searchFt.onRefresh();
            }

            @Override
            public void toSeachAction(SerachInterface enumValue, String search, String ext) {
                searchFt.setNodeType(enumValue.value());
                searchFt.setSearchName(search);
                // Each new search restarts at page 1. The type and query are stored even when the
                // query is empty, but only a non-empty query triggers a reload.
                searchFt.setPage(1);

                if (StrUtil.isEmptyOrNull(search)) {
                    return;
                }
                searchFt.onRefresh();
            }

            @Override
            public void toSwitchAction(SerachInterface enumValue) {
                // Switching type only clears the listed data; the new type is applied by the next
                // toSeachAction call.
                searchFt.clearData();
            }
        };

        ModeSearchView searchView;
        // An empty array is treated the same as no array.
        if (null == searchEnums || searchEnums.length <= 0) {
            searchView = new ModeSearchView(ctx, ProjectEnum.ModeSearchEnum.values(),
                    listener, enumIndex);
        } else {
            searchView = new ModeSearchView(ctx, searchEnums,
                    listener, enumIndex);
        }

        hearSearchView.addView(searchView);
    }
}
