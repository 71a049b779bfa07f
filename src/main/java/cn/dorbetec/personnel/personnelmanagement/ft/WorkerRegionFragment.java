/*
 * Lists worker-portrait entries fetched from the server, one row per entry showing its rank, type,
 * rate and worker count, and lets the user open a details screen for an entry. initView builds the
 * RecyclerView and adapter with no data. initData then sends the request, and its callback stores
 * the result in portraitList and hands it to the adapter. Rows flagged as municipality get no
 * arrow and ignore taps. Other rows show an arrow and, when tapped, pass their type and numeric
 * province id to WorkerPortraitDetailsActivity through the host activity.
 */
package cn.dorbetec.personnel.personnelmanagement.ft;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.monitor.RecyclerViewUtil;
import cn.dorbetec.personnel.personnelmanagement.activity.WorkerPortraitDetailsActivity;
import cn.dorbetec.personnel.personnelmanagement.data.WorkerPortraitData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.BaseFragment;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.List;

public class WorkerRegionFragment extends BaseFragment {

    RecyclerView mRecyclerView;
    ImageView mEmpty;
    XBaseQuickAdapter mAdapter;
    private List<WorkerPortraitData> portraitList;
    /**
     * Click handler registered on the adapter in initView; it reads the tapped item from the
     * adapter, so it sees whatever list setList last installed.
     */
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            WorkerPortraitData data = (WorkerPortraitData) adapter.getItem(position);
            if (data == null) return;
            // Municipality rows are not drill-down targets, which matches convert hiding their
            // arrow.
            if (data.isMunicipality()) {
                return;
            }
            // The host must be a SharedDetailTitleActivity, because the cast fails for any other
            // activity and startToActivity is called on it.
            SharedDetailTitleActivity activity = (SharedDetailTitleActivity) getActivity();
            Bundle bundle = new Bundle();
            bundle.putString(Constant.KEY, data.getType());//地域
            // A missing province id is sent as 0; otherwise the string id is parsed, e.g. "13"
            // becomes 13.
            bundle.putInt(Constant.DATA, data.getProvinceId() == null ? 0 : Integer.parseInt(data.getProvinceId()));//省份Id
            activity.startToActivity(WorkerPortraitDetailsActivity.class, bundle);
        }
    };

    /**
     * Factory with no arguments; the fragment carries no bundle state and loads its data in
     * initData.
     */
    public static WorkerRegionFragment getInstance() {
        return new WorkerRegionFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_recyclerview;
    }

    @Override
    protected void initView(View v) {
        mRecyclerView = findView(R.id.recyclerview);
        mEmpty = findView(R.id.ivEmpty);
        // The adapter is created while portraitList has not yet been assigned; rows appear only
        // after setList runs in the request callback.
        mAdapter = new XBaseQuickAdapter<WorkerPortraitData, BaseViewHolder>(R.layout.item_manage, portraitList) {
            @Override
            protected void convert(BaseViewHolder holder, WorkerPortraitData item) {
                // Rows are recycled, so visibility, drawable and margin are set on every bind
                // rather than left to the inflated layout.
                holder.getView(R.id.tvSubtitle).setVisibility(View.VISIBLE);
                holder.getView(R.id.vLine).setVisibility(View.GONE);

                boolean municipality = item.isMunicipality();
                TextView tvNum = holder.getView(R.id.tvNum);
                Drawable drawable = getActivity().getResources().getDrawable(R.drawable.sel_arrow_right);
                if (municipality) {
                    // no arrow here: pad by the arrow's width so the counts stay aligned
                    tvNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvNum.getLayoutParams();
                    layoutParams.setMargins(0, 0, getResources().getDrawable(R.drawable.sel_arrow_right).getIntrinsicWidth() + 4, 0);
                } else {
                    tvNum.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    // back to the layout's 12dp end margin, which a recycled municipality row replaced
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvNum.getLayoutParams();
                    layoutParams.setMargins(0, 0, ComponentInitUtil.dip2px(12), 0);
                }
                String rate = CommonXUtil.getPercent(String.valueOf(item.getRate()), "0");
                // Addition binds left to right, so the position is incremented before
                // concatenation: position 0 with type "A" gives "1   A".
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
        mAdapter.setOnItemClickListener(onItemClickListener);
        // Paging is off because initData fetches the whole list in a single request.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        // The dialog is closed on every callback path: failure, empty result, and the normal end
        // of onResult.
        showLoadingDialog("正在加载");
        ServiceParams params = new ServiceParams(ConstructionRequestType.WORKER_PORTRAIT.order());
        // The request is scoped by company id through setHasCoId, and additionally by project id
        // only in project mode.
        params.setHasCoId(true);
        if (ContactApplicationLogic.isProjectMode())
            params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        // btype is the only parameter that differs from WorkerSexFt's request, which sends "3"
        // instead of the integer 1.
        params.put("btype", 1);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A response that is not a success changes nothing except closing the dialog.
                if (result.isSuccess()) {
                    portraitList = result.getDataArray(WorkerPortraitData.class);
                    // When StrUtil.listIsNull is true, the adapter is not updated, so any earlier
                    // rows stay on screen.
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
                // The base class's failure handling runs first, then the dialog is closed.
                super.onFailure(t, strMsg);
                hideLoadingDialog();
            }
        });
    }
}
