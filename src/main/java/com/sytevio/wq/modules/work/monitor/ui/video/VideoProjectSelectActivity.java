/*
 * Picks a project for video monitoring. query() empties the local MonitorEnterpriseProject table,
 * asks the server for projects matching the search text, saves them and calls initData. initData
 * reads the local table, filtered by name when there is search text, turns each row into a
 * MonitorWorkerProject and hands them to the adapter. Typing in the search box, pulling to refresh
 * and loading more call initData only, so they filter the stored rows without a new server call. A
 * tap stores the project number globally and opens either the project details or the next page
 * chosen by mPage.
 */
package com.sytevio.wq.modules.work.monitor.ui.video;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.worker.data.MonitorEnterpriseProject;
import cn.dorbetec.contactmodule.worker.data.MonitorWorkerProject;
import cn.dorbetec.monitor.MonitorUtil;
import cn.dorbetec.monitor.data.MonitorRequestType;
import cn.dorbetec.monitor.data.PageEnum;
import cn.dorbetec.monitor.project.ProjectDetailActivity;
import cn.dorbetec.monitor.project.adapter.ProjectSelectAdapter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.view.ZRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VideoProjectSelectActivity extends SharedDetailTitleActivity {

    ProjectSelectAdapter mAdapter;
    protected ZRecyclerView mRecyclerView;
    protected ImageView mEmpty;
    List<MonitorWorkerProject> mList;
    protected EditText etSearch;
    /**
     * Null when the activity was started without extras. In that case a tap opens project details.
     */
    PageEnum mPage;

    RvBaseAdapter.OnItemClickListener onItemClickListener = new RvBaseAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(RvBaseAdapter adapter, View view, int position) {
            MonitorWorkerProject pwp = (MonitorWorkerProject) adapter.getItem(position);
            // The project number is stored before either branch runs, so both destinations see the
            // same current project.
            ContactApplicationLogic.setgWorkerPjId(pwp.getProjectNo());//设置当前工程信息
            if (mPage == null) {//进入项目管理
                startToActivity(ProjectDetailActivity.class, pwp);
            } else {//进入下一页面
                MonitorUtil.selectProject(VideoProjectSelectActivity.this, mPage.value());
            }

        }
    };

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each change to the search text restarts at page one, so initData clears the list and
            // rebuilds it from the filtered rows.
            pageIndex = 1;
            initData();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // A refresh also starts at page one.
            pageIndex = 1;
            initData();
        }

        @Override
        public void onLoadMore() {
            // On later pages initData keeps mList as it is.
            pageIndex += 1;
            initData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bgy_project_select);
        initView();
        // query runs after initView because it reads etSearch, which is empty at this point, so
        // the first server call asks for every project.
        query();
    }

    private void query() {
        // Clearing first means only rows from this response stay in the table.
        getDbUtil().clear(MonitorEnterpriseProject.class);
        String projectName = etSearch.getText().toString().trim();
        PjIdBaseParam baseParam = new PjIdBaseParam(MonitorRequestType.VIDEO_PROJECT_UNDER_ENTERPRISE.order());
        baseParam.put("projectName", projectName);
        UserService.getDataFromServer(true, baseParam, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx data) {
                List<MonitorEnterpriseProject> projectSytevioList = data.getDataArray(MonitorEnterpriseProject.class);
                // An empty or null response saves nothing and leaves the shown list as it was,
                // although the table is already cleared.
                if (StrUtil.listNotNull(projectSytevioList)) {
                    getDbUtil().saveAll(projectSytevioList);
                    initData();
                }
            }
        });
    }

    private void initView() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt gives 0 when the key is missing, and that 0 is passed to getVauleOf.
            mPage = PageEnum.getVauleOf(bundle.getInt("CONSTANT_TYPE"));
        }

        sharedTitleView.initTopBanner("选择项目");
        etSearch = findViewById(R.id.etSearch);
        mRecyclerView = findViewById(R.id.recyclerview);
        mEmpty = findViewById(R.id.ivEmpty);
        mList = new ArrayList<>();
        mAdapter = new ProjectSelectAdapter(getApplicationContext(), R.layout.bgy_project_select_item);
        mAdapter.setOnItemClickListener(onItemClickListener);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(loadingListener);
        etSearch.addTextChangedListener(textWatcher);
    }

    private void initData() {

        String title = etSearch.getText().toString().trim();
        List<MonitorEnterpriseProject> dataList;
        //查询数据
        if (!StrUtil.isEmptyOrNull(title)) {
            // 转义单引号，避免拼接进 SQL 时出错
            String where = "projectName like '%" + title.replace("'", "''") + "%'";
            // Single quotes are doubled, so "O'Neil" gives projectName like '%O''Neil%'. Rows come
            // in random order, up to 10000 of them.
            dataList = this.getDbUtil().findAllByWhereDescNoCo(MonitorEnterpriseProject.class, where, "RANDOM()", 0, 10000);
        } else {
            // With no search text every stored project is read, in random order, up to 10000 rows.
            dataList = this.getDbUtil().findAllByWhereDesc(MonitorEnterpriseProject.class, "RANDOM()", 0, 10000);
        }

        //第一页操作,清除数据操作
        if (pageIndex == 1) {
            // On later pages mList is kept; the query already returns every row, so nothing is appended.
            mList.clear();
            // Stops the pull-to-refresh spinner once the first page is rebuilt.
            mRecyclerView.refreshComplete();
            // The empty image shows only when the read returned nothing.
            mEmpty.setVisibility(StrUtil.listIsNull(dataList) ? View.VISIBLE : View.GONE);
        }
        if (StrUtil.listIsNull(dataList)) {
            // A null result is replaced by an empty list so the size check below is safe.
            dataList = new ArrayList<>();
        }
        //最后一页操作
        if (pageIndex == 1 && dataList.size() == pageCount) {
            // Load-more stays on only when the first page returned exactly pageCount rows. With
            // pageCount 20, a read of 20 rows enables it and a read of 15 turns it off.
            mRecyclerView.setNoMore(false);//加载更多
            mRecyclerView.setLoadingMoreEnabled(true);
        } else {
            mRecyclerView.setNoMore(true);
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.loadMoreComplete();
        }

        //添加数据, 把MonitorEnterpriseProject转换成为MonitorWorkerProject
        if (pageIndex == 1 && StrUtil.listNotNull(dataList)) {
            // Each stored row is copied into a MonitorWorkerProject. The project name becomes the
            // title, prinName is kept, and projectId becomes projectNo, which the item listener
            // reads.
            for (MonitorEnterpriseProject item : dataList) {
                MonitorWorkerProject one = new MonitorWorkerProject();
                one.setTitle(item.getProjectName());
                one.setPrinName(item.getPrinName());
                one.setProjectNo(item.getProjectId());
                mList.add(one);
            }
        }
        //设置数据
        mAdapter.setItems(mList);
    }

    @Override
    protected void onDestroy() {
        // Only the base cleanup runs. No listeners are released here.
        super.onDestroy();
    }
}
