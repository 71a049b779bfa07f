/*
 * Search screen that hosts a BimSearchFt. onCreate reads the intent extras, passes nodeType, pjId
 * and two flags to the fragment, and wires the search icon to run a query with the typed text. It
 * also listens on the default EventBus and closes itself when a TASK_MODE_RESULT refresh event
 * with a payload arrives.
 */
package cn.dorbetec.module.ccbim.companyfile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.dorbetec.module.ccbim.activity.ft.BimSearchFt;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.data.SearchTypeData;
import cn.dorbetec.module.ccbim.global.ModeRetrurnEnum;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileSearchActivity extends SharedDetailTitleActivity {
    private FileSearchActivity ctx;
    private int nodeType;
    private String pjId;
    private boolean isShowTitleNav;
    public static final String SEARCH_ARRAYS_KEY = "SEARCH_ARRAYS_KEY";
    private BimSearchFt searchFt;
    private FrameLayout hearSearchView;
    private int enumIndex;
    private SearchTypeData[] searchEnums;
    private EditText etSearch;
    private ImageView ivSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_search);
        etSearch  = (EditText) findViewById(R.id.et_search);
        ivSearch = (ImageView) findViewById(R.id.iv_search);
        ivSearch.setOnClickListener(this);
        // initArgs must run before initView, because initView reads the fields it sets. The search
        // icon's listener is attached earlier, but its click handler needs the ctx and searchFt
        // that these calls create.
        initArgs();
        initView();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Events of other types, or with a null obj, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == ModeRetrurnEnum.TASK_MODE_RESULT.value()) {
           if(event.obj != null){
               finish();
           }
        }
    }


    private void initArgs() {
        ctx = this;
        // nodeType defaults to the MODE value when the extra is absent.
        nodeType=getIntent().getIntExtra("nodeType", ProjectModeData.NodeType.MODE.value());
        SearchTypeData enums = (SearchTypeData) getIntent().getSerializableExtra(SEARCH_ARRAYS_KEY);
        if (enums != null) {
            this.searchEnums = new SearchTypeData[]{enums};
        }
        pjId = getIntent().getStringExtra("pjId");
        isShowTitleNav = getIntent().getBooleanExtra("isShowTitleNav", false);
        // Maps nodeType to a zero-based index: 1 to 3 become 0 to 2, while -1 or anything above 3
        // becomes 0. For example, 2 gives 1 and 5 gives 0.
        if (nodeType > 3 || nodeType == -1) {
            enumIndex = 0;
        } else {
            enumIndex = nodeType - 1;
        }
    }

    private void initView() {
        sharedTitleView.initTopBanner("搜索");
        hearSearchView = findViewById(R.id.ll_search_header);
        searchFt = new BimSearchFt();
        Bundle bundle = new Bundle();
        bundle.putInt("nodeType", nodeType);
        bundle.putString("pjId", pjId);
        bundle.putBoolean("isShowTitleNav", isShowTitleNav);
        bundle.putBoolean("bSelectList", getIntent().getBooleanExtra("bSelectList", false));
        searchFt.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, searchFt).commit();
    }

    @Override
    protected void onClickDo(View v) {
        // The back button finishes the screen. The search icon copies the typed text, resets
        // paging to 1 so results start from the first page, and then reloads the fragment.
        if (v == sharedTitleView.getButtonLeft()) {
            ctx.finish();
        } else if(v == ivSearch){
            searchFt.setSearchName(etSearch.getText().toString());
            searchFt.setPage(1);
            searchFt.onRefresh();
        }
    }

}
