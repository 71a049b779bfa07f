/*
 * Shows up to three randomly chosen projects from the monitor statistics list and lets the user
 * pick one for the page type passed in CONSTANT_TYPE. onCreate builds the views and then requests
 * the statistics once; the result is appended to mList and sampled by setRandomData. The change
 * button draws again from the same list. The search button opens ProjectSelectActivity with the
 * same page type. Picking an item stores its project id globally before MonitorUtil.selectProject
 * is called with the page value.
 */
package cn.dorbetec.monitor.project;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.monitor.MonitorUtil;
import cn.dorbetec.monitor.data.MonitorRequestType;
import cn.dorbetec.monitor.data.PageEnum;
import cn.dorbetec.monitor.data.StatisticsData;
import cn.dorbetec.monitor.project.adapter.MonitorProjectSelectAdapter;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.ZRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的所有项目
 */
public class ProjectRandomSelectActivity extends SharedDetailTitleActivity {

    protected TextView tvSearch;
    protected TextView tvChange;
    protected ZRecyclerView mRecyclerView;
    protected ImageView mEmpty;

    MonitorProjectSelectAdapter monitorAdapter;
    /**
     * Page type from the CONSTANT_TYPE extra; it stays null when the intent has no extras.
     */
    PageEnum mPage;
    /**
     * Holds every project returned by the server. setRandomData shuffles it in place, so its order
     * changes with each draw.
     */
    List<StatisticsData> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bgy_project_random_select);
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
        tvSearch = (TextView)findViewById(R.id.tvSearch);
        tvChange = (TextView)findViewById(R.id.tvChange);
        mRecyclerView = (ZRecyclerView) findViewById(R.id.recyclerview);
        mEmpty = (ImageView)findViewById(R.id.ivEmpty);
        monitorAdapter = new MonitorProjectSelectAdapter(getApplicationContext(), R.layout.bgy_project_select_item);
        mRecyclerView.setAdapter(monitorAdapter);
        monitorAdapter.setOnItemClickListener(onItemClickListener);

        // Pull-to-refresh is off, so the list is loaded only once, from onCreate.
        mRecyclerView.setPullRefreshEnabled(false);

        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.tvChange, R.id.tvSearch);
    }

    private void initData(){
        mList = new ArrayList<>();
        /**获取监测统计*/
        ServiceParams params = new ServiceParams(MonitorRequestType.MONITOR_ENVIRONMENT_STATISTICS.order());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Results are appended to mList without clearing it first, and then up to three
                // are drawn for display.
                List<StatisticsData> list = result.getDataArray(StatisticsData.class);
                mList.addAll(list);
                setRandomData();
            }

            @Override
            public void onError(Integer wqErrorCode) {
                super.onError(wqErrorCode);
            }
        });
    }


    RvBaseAdapter.OnItemClickListener onItemClickListener = new RvBaseAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(RvBaseAdapter adapter, View view, int position) {
            StatisticsData data = (StatisticsData) adapter.getItem(position);
           // The project id is stored globally first; selectProject receives only this activity
           // and the page value.
           ContactApplicationLogic.setgWorkerPjId(data.getProjectId());
           MonitorUtil.selectProject(ProjectRandomSelectActivity.this, mPage.value());
        }
    };


    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId()==R.id.tvChange){
                setRandomData();
            }else if(v.getId()==R.id.tvSearch){
                Bundle bundle = new Bundle();
                // The search screen gets the same page type, so a pick made there goes down the
                // same selectProject path.
                bundle.putInt("CONSTANT_TYPE", mPage.value());
                startToActivity(ProjectSelectActivity.class, bundle);
            }
        }
    };

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if(v == sharedTitleView.getButtonLeft()){
            // Leaving through the title bar's left button sets the COMPANY_TO_PROJECT preference
            // to false.
            WPf.getInstance().put("COMPANY_TO_PROJECT", false);
        }
    }

    /**
     * With no projects, a toast is shown and the adapter keeps its previous rows. Otherwise mList
     * is shuffled and its first three entries are shown. The loop breaks at i = 3, so 7 projects
     * give 3 rows and 2 projects give 2 rows.
     */
    private void setRandomData(){
        if(StrUtil.listIsNull(mList)){
            L.toastShort("无项目");
            return;
        }
        Collections.shuffle(mList);
        List<StatisticsData> list = new ArrayList<>();
        for(int i = 0;i<mList.size();i++){
            if(i>2){
                break;
            }
            list.add(mList.get(i));
        }
        monitorAdapter.setItems(list);
    }



}
