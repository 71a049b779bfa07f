/*
 * Shows a paged list of project companies and hands the tapped one back to the screen that opened
 * it as a result. The int extra under "CONSTANT_ID" picks the list type, which sets the title and
 * is passed on when adding a company. The top-right add button opens an input screen. Any
 * RESULT_OK return from that screen resets to the first page and reloads. Pull-to-refresh and
 * load-more set the inherited pageIndex before calling initData.
 */
package cn.dorbetec.monitor.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.dorbetec.monitor.data.CommonInputEntity;
import cn.dorbetec.monitor.data.PageEnum;
import cn.dorbetec.monitor.project.adapter.ProjectCompanyAdapter;
import cn.dorbetec.monitor.project.data.ProjectCompanyData;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.enums.ProjectCompanyType;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.ZRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工单位/监理单位列表
 */
public class ProjectCompanyActivity extends SharedDetailTitleActivity {
    protected ZRecyclerView mRecyclerView;
    protected ImageView mEmpty;

    /**
     * Request code for the add-company input screen; onActivityResult does not check it.
     */
    static final int COMPANYADD_REQUEST = 1000;
    ProjectCompanyType mType;
    List<ProjectCompanyData> mList;
    ProjectCompanyAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bgy_project_company);
        initView();
        initData();
    }

    /**
     * Ends this screen with RESULT_OK, putting the row's team id under "CONSTANT_ID" and its name
     * under "CONSTANT_TYPE" for the caller's onActivityResult.
     */
    RvBaseAdapter.OnItemClickListener onItemClickListener = new RvBaseAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(RvBaseAdapter adapter, View view, int position) {
            ProjectCompanyData data = (ProjectCompanyData) adapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("CONSTANT_ID", data.getTeamId());
            intent.putExtra("CONSTANT_TYPE", data.getName());
            setResult(RESULT_OK, intent);
            finish();
        }
    };
    private void initView(){
        Bundle bundle = getIntent().getExtras();
        String title;
        if(null!= bundle){
            // A missing key defaults to 0 before mapping. Only BUILD gets the "施工单位" title; every
            // other type gets "监理单位".
            mType = ProjectCompanyType.getVauleOf(bundle.getInt("CONSTANT_ID",0));
            title = mType== ProjectCompanyType.BUILD?"施工单位":"监理单位";
            sharedTitleView.initTopBanner(title, R.drawable.title_btn_add);
        }
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLoadingListener(loadingListener);
        mEmpty = findViewById(R.id.ivEmpty);

        mList = new ArrayList<>();
        mAdapter = new ProjectCompanyAdapter(R.layout.bgy_project_company_item);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(onItemClickListener);

        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.topbanner_button_right);
    }
    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Refresh restarts at page 1, while load-more moves from page n to n+1, so initData
            // reads pageIndex to know which page to fetch.
            pageIndex = 1;
            initData();
        }
        @Override
        public void onLoadMore() {
            pageIndex++;
            initData();
        }
    };
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId()== R.id.topbanner_button_right){
                CommonInputEntity entity = new CommonInputEntity();
                entity.setTitle("新增单位");
                entity.setHint("单位名称");
                entity.setMsg("单位名称不能为空");
                // The input screen gets the list type's int value and the page enum that matches
                // it, BUILD or MONITOR, so the new company belongs to the list it was added from.
                entity.setType(mType.value());
                entity.setPage(mType==ProjectCompanyType.BUILD?PageEnum.BUILD:PageEnum.MONITOR);
                Bundle bundle = new Bundle();
                bundle.putParcelable("CONSTANT_DATA", entity);
                startToActivity(CommonInputActivity.class, bundle, COMPANYADD_REQUEST);
            }
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            // A new company can change any page, so the list restarts from page 1.
            pageIndex = 1;
            initData();
        }
    }
    private void initData(){
    }
}
