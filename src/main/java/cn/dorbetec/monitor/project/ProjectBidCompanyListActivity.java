/*
 * Lists the bid sections of one project with their construction and supervision unit names.
 * onCreate reads the project id from the extras, sets an empty adapter on a list view built in
 * code, and then calls initData. initData asks the server for the project's details and fills the
 * adapter from the reply's stages through ProjectAreaListActivity.sectionsOf.
 */
package cn.dorbetec.monitor.project;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.monitor.project.data.ProjectBidData;
import cn.dorbetec.monitor.project.data.ProjectDetailData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

/**
 * 参建单位: the construction and supervision units of each bid section of the project
 * ("CONSTANT_ID"), read from the project's details (PM_DETAILS).
 */
public class ProjectBidCompanyListActivity extends SharedDetailTitleActivity {

    BaseQuickAdapter<ProjectBidData, BaseViewHolder> mAdapter;
    /**
     * The project id from the extras. It stays null when the intent has no extras and is passed to
     * the request unchanged.
     */
    String mPjid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        sharedTitleView.initTopBanner("参建单位");
        if (getIntent().getExtras() != null) {
            mPjid = getIntent().getExtras().getString("CONSTANT_ID");
        }
        mAdapter = new BaseQuickAdapter<ProjectBidData, BaseViewHolder>(android.R.layout.simple_list_item_2) {
            @Override
            protected void convert(BaseViewHolder holder, ProjectBidData item) {
                // A missing unit name shows as empty text after its label, so a section without a
                // supervisor still shows both labelled lines.
                holder.setText(android.R.id.text1, item.getSectionName())
                        .setText(android.R.id.text2, String.format("施工单位：%s\n监理单位：%s",
                                StrUtil.isEmptyOrNull(item.getConstructionName()) ? "" : item.getConstructionName(),
                                StrUtil.isEmptyOrNull(item.getSupervisorName()) ? "" : item.getSupervisorName()));
            }
        };
        recyclerView.setAdapter(mAdapter);
        // initData must run after mAdapter is assigned, because its result callback writes into
        // mAdapter.
        initData();
    }

    private void initData() {
        ServiceParams params = new ServiceParams(ContactRequestType.PM_DETAILS.order());
        params.put("pjId", mPjid);
        UserService.getDataFromServer(params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                ProjectDetailData project = result.getDataObject(ProjectDetailData.class);
                // A reply with no detail object, or with no stages, gives an empty list, which
                // replaces and clears any rows shown.
                mAdapter.setList(ProjectAreaListActivity.sectionsOf(project == null ? null : project.getStageList()));
            }
        });
    }
}
