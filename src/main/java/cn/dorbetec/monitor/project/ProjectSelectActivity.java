/*
 * Lists every project from the monitor statistics request, filters the list by title as the user
 * types, and reloads it on pull-to-refresh or load-more. mList holds the full server result. It is
 * the source both for the adapter after each load and for every search filter. Choosing a project
 * stores its id globally. It then either opens ProjectDetailActivity, when no page type came in
 * CONSTANT_TYPE, or hands the page value to MonitorUtil.selectProject.
 */
package cn.dorbetec.monitor.project;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.monitor.MonitorUtil;
import cn.dorbetec.monitor.data.MonitorRequestType;
import cn.dorbetec.monitor.data.PageEnum;
import cn.dorbetec.monitor.data.StatisticsData;
import cn.dorbetec.monitor.project.adapter.MonitorProjectSelectAdapter;

import com.annimon.stream.Stream;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.ZRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的所有项目, 接收PageEnum对应的type值，返回结果
 */
public class ProjectSelectActivity extends SharedDetailTitleActivity {

    protected EditText etSearch;
    protected ZRecyclerView mRecyclerView;
    protected ImageView mEmpty;

    MonitorProjectSelectAdapter mAdapter;
    /**
     * The item click uses a null value here to choose the detail screen over
     * MonitorUtil.selectProject.
     */
    PageEnum mPage;
    List<StatisticsData> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bgy_project_select);
        initView();
        initData();
    }

    private void initView(){
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            int type = bundle.getInt("CONSTANT_TYPE");
            mPage = PageEnum.getVauleOf(type);
        }
        sharedTitleView.initTopBanner("选择项目");
        etSearch = (EditText)findViewById(R.id.etSearch);
        mRecyclerView = (ZRecyclerView) findViewById(R.id.recyclerview);
        mEmpty = (ImageView)findViewById(R.id.ivEmpty);
        // mList must exist before initData runs, because the request callback clears and fills it.
        mList = new ArrayList<>();
        mAdapter = new MonitorProjectSelectAdapter(getApplicationContext(), R.layout.bgy_project_select_item);
        mAdapter.setOnItemClickListener(onItemClickListener);
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh and load-more both go through loadingListener, which calls initData
        // again.
        mRecyclerView.setLoadingListener(loadingListener);

        etSearch.addTextChangedListener(textWatcher);
    }

    private void initData(){
        /**获取监测统计*/
        ServiceParams params = new ServiceParams(MonitorRequestType.MONITOR_ENVIRONMENT_STATISTICS.order());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                List<StatisticsData> list = result.getDataArray(StatisticsData.class);
                // mList is cleared first, so every call replaces its rows. The adapter is then
                // given the whole list.
                mList.clear();
                mList.addAll(list);
                mAdapter.setItems(mList);
                // Both indicators are stopped whichever one started the load, so neither spinner
                // is left running.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
            }

            @Override
            public void onError(Integer wqErrorCode) {
                super.onError(wqErrorCode);
                // On error the list is left as it was and only the loading indicators are stopped.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
            }
        });
    }

    RvBaseAdapter.OnItemClickListener onItemClickListener = new RvBaseAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(RvBaseAdapter adapter, View view, int position) {
            StatisticsData data = (StatisticsData) adapter.getItem(position);
            ContactApplicationLogic.setgWorkerPjId(data.getProjectId());
            // When mPage is null, the project's detail screen opens with its id under CONSTANT_ID.
            // The project id is stored globally in both branches.
            if(mPage==null){
                //如果未选择page 则跳转到项目详情
                Bundle bundle = new Bundle();
                bundle.putString("CONSTANT_ID", data.getProjectId());
                startToActivity(ProjectDetailActivity.class, bundle);
            }else{
                MonitorUtil.selectProject(ProjectSelectActivity.this, mPage.value());
            }
        }
    };

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //使用Lambda与条件筛选过滤出符合搜索的内容
            List<StatisticsData> list = Stream.of(mList).filter(p -> CommonXUtil.contains(p.getProjectTitle(), s.toString())).toList();
            mAdapter.setItems(list);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // The request built in initData carries no page parameter, so refresh and load-more
            // send the same request and replace the list with its result.
            pageIndex = 1;
            initData();
        }

        @Override
        public void onLoadMore() {
            pageIndex++;
            initData();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
