/*
 * Lists worker types with each type's rank, share and worker count, loaded once from a
 * WORKER_PORTRAIT request. initView sets up the RecyclerView with an adapter that has no data yet.
 * initData then requests the list under a loading dialog and hands the result to the adapter.
 */
package cn.dorbetec.personnel.personnelmanagement.ft;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.monitor.RecyclerViewUtil;
import cn.dorbetec.personnel.personnelmanagement.data.WorkerPortraitData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.BaseFragment;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.List;

public class WorkerTypeFt extends BaseFragment {

    RecyclerView mRecyclerView;
    ImageView mEmpty;
    /**
     * Built over portraitList while it is still null; data arrives later through setList.
     */
    BaseQuickAdapter mAdapter;
    private List<WorkerPortraitData> portraitList;

    public WorkerTypeFt(){

    }

    public static WorkerTypeFt getInstance(){
        return new WorkerTypeFt();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_recyclerview;
    }

    @Override
    protected void initView(View containerView) {
        mRecyclerView = findView(R.id.recyclerview);
        mEmpty = findView(R.id.ivEmpty);
        mAdapter = new XBaseQuickAdapter<WorkerPortraitData, BaseViewHolder>(R.layout.item_manage,portraitList) {
            @Override
            protected void convert(BaseViewHolder helper, WorkerPortraitData item) {
                helper.getView(R.id.tvSubtitle).setVisibility(View.VISIBLE);
                helper.getView(R.id.vLine).setVisibility(View.GONE);
                item.getProvinceId();
                ((TextView)helper.getView(R.id.tvNum)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                String percent = CommonXUtil.getPercent(item.getRate()+"",  "0");
                // The title is the 1-based row number, three spaces and then the type, so the
                // first row begins with "1" followed by three spaces. The subtitle shows the rate
                // as a percentage, and the count gets a "人" suffix.
                String type = helper.getPosition()+1+"   "+item.getType();
                helper.setText(R.id.tvTitle,type)
                        .setText(R.id.tvSubtitle,percent)
                        .setText(R.id.tvNum,item.getWorkerCount()+"人");
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(RecyclerViewUtil.getItemDecoration(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        showLoadingDialog("正在加载");
        ServiceParams params = new ServiceParams(ConstructionRequestType.WORKER_PORTRAIT.order());
        // Sends the company id, adds the project id only in project mode, and always sets btype to
        // "4".
        params.setHasCoId(true);
        if (ContactApplicationLogic.isProjectMode())
            params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        params.put("btype","4");

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // The loading dialog is closed on every result. A null or empty list returns early
                // and leaves the adapter showing what it already had.
                if (result.isSuccess()) {
                    portraitList = result.getDataArray(WorkerPortraitData.class);
                    if (StrUtil.listIsNull(portraitList)) {
                        hideLoadingDialog();
                        return;
                    }
                    mAdapter.setList(portraitList);

                }
                hideLoadingDialog();
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                hideLoadingDialog();
            }
        });
    }
}
