/*
 * Shows a list of per-project statistics fetched from the server and opens a project screen when a
 * row is tapped. onCreate runs initViews, which reads the launch extras (request params, page
 * kind, title, type), sets the description text and builds the adapter. It then runs initData,
 * which adds paging and type to those params and fills the adapter from the response. A tap stores
 * the project id through ContactApplicationLogic, then picks the next screen by type.
 */
package cn.dorbetec.monitor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.worker.data.MonitorWorkerProject;
import cn.dorbetec.monitor.data.PageEnum;
import cn.dorbetec.monitor.data.SortEnum;
import cn.dorbetec.monitor.data.StatisticsData;
import cn.dorbetec.monitor.project.ProjectDetailActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvProjectEntranceActivity;
import com.sytevio.wq.modules.work.view.ZRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BgyProjectGroupActivityNew extends SharedDetailTitleActivity {

    protected ZRecyclerView mRecyclerView;

    protected ImageView mEmpty;

    TextView      tvDesc;

    public boolean isEdit = false;

    List<MonitorWorkerProject> mList;
    Dialog            dialog;

    /**
     * Defaults to DOWN and only feeds the description text in setDesc; nothing here reorders the
     * list by it.
     */
    SortEnum mSort = SortEnum.DOWN;

    private RvAdapter<StatisticsData> monitorAdapter;
    /**
     * Stays null when the activity starts without extras, in which case setDesc is never called
     * and colorID stays 0.
     */
    PageEnum mPage;
    /**
     * Null without extras, and then initData returns without making any request.
     */
    private ServiceParams  params;
    private int colorID;

    private BgyProjectGroupActivityNew ctx;
    private Integer bType;
    /**
     * Read from the "TYPE" extra (0 when absent): 1 opens the project detail screen on tap, any
     * other value the environment entrance; it is also sent to the server as "type".
     */
    int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_device_statistics);
        ctx = this;
        // initViews must run first, because initData reads params and writes to monitorAdapter,
        // and both are set there.
        initViews();
        initData();
    }

    RvBaseAdapter.OnItemClickListener onItemClickListener = new RvBaseAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(RvBaseAdapter adapter, View childView, int position) {
            StatisticsData statisticsData = (StatisticsData) adapter.getItem(position);
            // The project id is stored globally before either branch, so it is set whichever
            // screen opens.
            ContactApplicationLogic.setgWorkerPjId(statisticsData.getProjectId());
            if(type==1) {
                Bundle bundle = new Bundle();
                bundle.putString("CONSTANT_ID", statisticsData.getProjectId());
                bundle.putString("CONSTANT_TYPE", "monitor_to_project");
                startToActivity(ProjectDetailActivity.class, bundle);
            }else{
                Intent intent = new Intent(getApplicationContext(),EnvProjectEntranceActivity.class);
                intent.putExtra("CONSTANT_ID",statisticsData.getProjectId());
                startActivity(intent);
            }
        }
    };

    /**
     * Builds the sort caption from the page kind: tower crane and lift pages name their device
     * count, any other page a plain count, each followed by mSort.strName().
     */
    private void setDesc() {
        String sort;
        if (mPage == PageEnum.PAGE_TC) {
            sort = String.format("按塔吊数量%s", mSort.strName());
        } else if (mPage == PageEnum.PAGE_LIFT) {
            sort = String.format("按升降机数量%s", mSort.strName());
        } else {
            sort = String.format("按数量%s", mSort.strName());
        }
        tvDesc.setText(sort);
    }

    private void initViews() {
        mRecyclerView = findViewById(R.id.recyclerview);
        mEmpty = findViewById(R.id.ivEmpty);
        tvDesc = findViewById(R.id.tvDesc);
        colorID = 0;
        mList = new ArrayList<MonitorWorkerProject>();
        String title = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            params = (ServiceParams) bundle.getSerializable("CONSTANT_PARAMS");
            // getInt returns 0 for a missing key, and getVauleOf maps that number to a PageEnum.
            mPage = PageEnum.getVauleOf(bundle.getInt("CONSTANT_TYPE"));
            title = bundle.getString("CONSTANT_TITLE");
            bType = bundle.getInt("CONSTANT_DATA");
            type = bundle.getInt("TYPE");
            // Called only here, after tvDesc is found and mPage is set, since it reads both.
            setDesc();
        }
        this.sharedTitleView.initTopBanner(title);
        monitorAdapter = new RvAdapter<StatisticsData>(R.layout.bgy_project_select_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, StatisticsData s, int position) {
                holder.setText(R.id.tvProjectName, s.getProjectTitle())
                        .setText(R.id.tvManager, String.format("项目负责人:%s", s.getMemberName()))
                        .setText(R.id.tvDesc, s.getExtra())
                        .setTextColor(R.id.tvDesc, getResources().getColor(R.color.color_FF813E))
                        .setImageUri(R.id.ivPhoto, "", ImageThumbTypeEnums.THUMB_VERY_SMALL.value(), R.drawable.enterprise_default);
            }
        };
        if (mPage == PageEnum.PAGE_LIFT || mPage == PageEnum.PAGE_TC) {
            colorID = this.getResources().getColor(R.color.color_89eb1c);
        }

        monitorAdapter.setOnItemClickListener(onItemClickListener);
        mRecyclerView.setAdapter(monitorAdapter);
        // Data is loaded once in initData, so pull-to-refresh is turned off.
        mRecyclerView.setPullRefreshEnabled(false);
    }

    private void initData() {
        if(this.params == null) return;
        // Only page 1 is requested, and nothing here asks for later pages.
        this.params.put("page",1);
        this.params.put("type",type);
        UserService.getDataFromServer(this.params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                List<StatisticsData> statisticsDataList = result.getDataArray(StatisticsData.class);
                // A null or empty result reaches the else branch and calls setItems(null) instead
                // of keeping the old rows.
                if(StrUtil.listNotNull(statisticsDataList)){
                    // mList is separate from the adapter's items; clearing it does not change what
                    // the list shows.
                    mList.clear();
                    monitorAdapter.setItems(statisticsDataList);
                }else{
                    monitorAdapter.setItems(null);
                }
            }
            @Override
            public void onError(Integer errCode) {
                super.onError(errCode);
            }
        });
    }
}
