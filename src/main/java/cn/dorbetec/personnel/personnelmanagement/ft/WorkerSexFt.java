/*
 * Shows the same worker-portrait row layout as the region list, but read-only: rows have no arrow
 * and no click handler. The RecyclerView and adapter are built empty in initView, and initData
 * fills them from a single WORKER_PORTRAIT request whose btype is "3".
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

public class WorkerSexFt extends BaseFragment {
    RecyclerView mRecyclerView;
    ImageView mEmpty;
    /**
     * Typed as the library BaseQuickAdapter, so setList and getLoadMoreModule are called through
     * it; the instance is an XBaseQuickAdapter subclass.
     */
    BaseQuickAdapter mAdapter;
    private List<WorkerPortraitData> portraitList;

    public static WorkerSexFt getInstance() {
        return new WorkerSexFt();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_recyclerview;
    }

    @Override
    protected void initView(View v) {
        mRecyclerView = findView(R.id.recyclerview);
        mEmpty = findView(R.id.ivEmpty);
        // Built before portraitList is assigned; data reaches the adapter only through setList in
        // the request callback.
        mAdapter = new XBaseQuickAdapter<WorkerPortraitData, BaseViewHolder>(R.layout.item_manage, portraitList) {
            @Override
            protected void convert(BaseViewHolder holder, WorkerPortraitData item) {
                holder.getView(R.id.tvSubtitle).setVisibility(View.VISIBLE);
                holder.getView(R.id.vLine).setVisibility(View.GONE);
                item.getProvinceId();
                TextView tvNum = holder.getView(R.id.tvNum);
                // Every row has its end drawable cleared, so the count never shows an arrow;
                // margins are not touched and keep the layout's values.
                tvNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                String rate = CommonXUtil.getPercent(String.valueOf(item.getRate()), "0");
                // The position is incremented before string concatenation, so the first row reads
                // "1   " followed by its type.
                String num = holder.getPosition() + 1 + "   " + item.getType();
                holder.setText(R.id.tvTitle, num)
                        .setText(R.id.tvSubtitle, rate)
                        .setText(R.id.tvNum, item.getWorkerCount() + "人");
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(RecyclerViewUtil.getItemDecoration(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // Paging is disabled because the full list comes from one request.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        // Each callback path below closes this dialog.
        showLoadingDialog("正在加载");
        ServiceParams params = new ServiceParams(ConstructionRequestType.WORKER_PORTRAIT.order());
        params.setHasCoId(true);
        if (ContactApplicationLogic.isProjectMode())
            params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        // Sent as the string "3", whereas WorkerRegionFragment sends the integer 1; the rest of
        // the request is the same.
        params.put("btype", "3");
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    portraitList = result.getDataArray(WorkerPortraitData.class);
                    // When the result is null or empty, the adapter keeps whatever rows it already
                    // had.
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
                // The base failure handling runs before the dialog is dismissed.
                super.onFailure(t, strMsg);
                hideLoadingDialog();
            }
        });
    }
}
