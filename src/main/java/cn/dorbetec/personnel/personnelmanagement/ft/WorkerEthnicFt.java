/*
 * Shows a ranked list of worker-portrait buckets requested with btype "5", one row per bucket with
 * its label, share and head count. initView sets up the RecyclerView and an adapter around
 * portraitList, which is still null when the adapter is created. initData then shows a loading
 * dialog and sends the WORKER_PORTRAIT request; only a successful, non-empty result replaces the
 * adapter's list. The dialog is closed on every outcome: a filled result, an empty or unsuccessful
 * result, or a failure.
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

public class WorkerEthnicFt extends BaseFragment {
    RecyclerView mRecyclerView;
    BaseQuickAdapter mAdapter;
    /**
     * Overwritten on each successful response, including an empty one, yet the adapter is updated
     * only when the list has items.
     */
    private List<WorkerPortraitData> portraitList;
    ImageView mEmpty;



    public static WorkerEthnicFt getInstance() {
        return new WorkerEthnicFt();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_recyclerview;
    }

    @Override
    protected void initView(View rootView) {
        mRecyclerView = (RecyclerView) findView(R.id.recyclerview);
        mEmpty = (ImageView) findView(R.id.ivEmpty);
        mAdapter = new XBaseQuickAdapter<WorkerPortraitData, BaseViewHolder>(R.layout.item_manage, portraitList) {
            @Override
            protected void convert(BaseViewHolder holder, WorkerPortraitData item) {
                holder.getView(R.id.tvSubtitle).setVisibility(View.VISIBLE);
                holder.getView(R.id.vLine).setVisibility(View.GONE);
                item.getProvinceId();
                TextView tvNum = (TextView) holder.getView(R.id.tvNum);
                // Clears any compound drawables from the item layout on tvNum each bind, leaving
                // the count as bare text.
                tvNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                String rate = CommonXUtil.getPercent(String.valueOf(item.getRate()), "0");
                // The title joins the 1-based position, three spaces and the type; for example,
                // the third row with type "B" reads "3   B".
                String lon = (holder.getPosition() + 1) + "   " + item.getType();
                holder.setText(R.id.tvTitle, lon)
                        .setText(R.id.tvSubtitle, rate)
                        .setText(R.id.tvNum, item.getWorkerCount() + "人");
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(RecyclerViewUtil.getItemDecoration(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // Load-more is disabled; the single request in initData is the only data source.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        showLoadingDialog("正在加载");
        ServiceParams param = new ServiceParams(ConstructionRequestType.WORKER_PORTRAIT.order());
        param.setHasCoId(true);
        // Project mode adds the worker project id; outside it, the request is scoped by the
        // company flag alone.
        if(ContactApplicationLogic.isProjectMode()){
            param.put("pjId",ContactApplicationLogic.gWorkerPjId());
        }
        // "5" picks this fragment's breakdown, while WorkerAgeFt sends the same request with "2".
        param.put("btype", "5");
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    portraitList = result.getDataArray(WorkerPortraitData.class);
                    // A null or empty list returns early, keeping whatever the adapter already
                    // shows.
                    if (StrUtil.listIsNull(portraitList)) {
                        hideLoadingDialog();
                        return;
                    }
                    mAdapter.setList(portraitList);
                }
                hideLoadingDialog();
            }

            @Override
            public void onFailure(Throwable t, String strMsg) {
                super.onFailure(t, strMsg);
                hideLoadingDialog();
            }
        });
    }
}
