/*
 * Lists worker-portrait rows for one province, fetched from the server once when the screen opens.
 * initView reads the province name and id from the intent, shows the name as the title, and binds
 * an empty list to the recycler adapter. initData then sends the WORKER_PORTRAIT request for that
 * province id and, on success, replaces the adapter's list. initView must run first because the
 * request callback writes into mAdapter. Pull-to-refresh is turned off, so there is no reload
 * after this first fetch.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.monitor.RecyclerViewUtil;
import cn.dorbetec.personnel.personnelmanagement.data.WorkerPortraitData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.List;

public class WorkerPortraitDetailsActivity extends SharedDetailTitleActivity {
    private BaseQuickAdapter<WorkerPortraitData, BaseViewHolder> mAdapter;
    private Bundle bundle;
    private XSwipeRefreshLayout mSwipeRefreshLayout;

    private List<WorkerPortraitData> portraitList;
    private int provinceId;
    private String provinceIdStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.worker_company_recyclerview);
        initView();
        initData();
    }

    private void initData() {
        ServiceParams sp = new ServiceParams(ConstructionRequestType.WORKER_PORTRAIT.order());
        sp.setHasCoId(true);
        // In project mode the request is narrowed to the current worker project id; otherwise no
        // pjId is sent.
        if (ContactApplicationLogic.isProjectMode()) {
            sp.put("pjId", ContactApplicationLogic.gWorkerPjId());
        }
        // btype is always sent as 1. provinceId is whatever initView read, or 0 when the intent
        // had no extras.
        sp.put("btype", 1);
        sp.put("provinceId", provinceId);

        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    portraitList = result.getDataArray(WorkerPortraitData.class);
                    // A null or empty result leaves the adapter untouched, so the list set up in
                    // initView stays on screen.
                    if (StrUtil.listIsNull(portraitList)) {
                        return;
                    }

                    mAdapter.setList(portraitList);
                }

            }


        });
    }


    private void initView() {
        pctx = this;
        bundle = this.getIntent().getExtras();
        // Without extras, provinceIdStr stays null and that null becomes the banner title.
        if (bundle != null) {
            provinceIdStr = bundle.getString(Constant.KEY);
            provinceId = bundle.getInt(Constant.DATA);
        }

        sharedTitleView.initTopBanner(provinceIdStr);
        XRecyclerView mRecyclerview = findViewById(R.id.mRecyclerview);
        mSwipeRefreshLayout = findViewById(R.id.mSwipeLayout);
        // Turns off the swipe-to-refresh gesture; nothing in this class loads data again.
        mSwipeRefreshLayout.setEnabled(false);

        portraitList = new ArrayList<>();
        mAdapter = new XBaseQuickAdapter<WorkerPortraitData, BaseViewHolder>(R.layout.item_manage, portraitList) {
            @Override
            protected void convert(BaseViewHolder holder, WorkerPortraitData item) {
                holder.getView(R.id.tvSubtitle).setVisibility(View.VISIBLE);
                holder.getView(R.id.vLine).setVisibility(View.GONE);
                TextView textView = holder.getView(R.id.tvNum);
                // Clears every compound drawable on tvNum so that only the count text appears.
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                // Although named drawableId, this holds the text built by CommonXUtil.getPercent
                // from the item's rate, and it is shown in tvSubtitle.
                String drawableId = CommonXUtil.getPercent(String.valueOf(item.getRate()), "0");

                // Java evaluates this left to right, so position + 1 is added as numbers before
                // being joined to the string: position 2 gives "3   " followed by the type.
                String str = holder.getPosition() + 1 + "   " + item.getType();
                holder.setText(R.id.tvTitle, str)
                        .setText(R.id.tvSubtitle, drawableId)
                        .setText(R.id.tvNum, item.getWorkerCount() + "人");
            }
        };

        mRecyclerview.setLayoutManager(new LinearLayoutManager(pctx));
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.addItemDecoration(RecyclerViewUtil.getItemDecoration(pctx));
        mRecyclerview.setAdapter(mAdapter);

        // Binds the still-empty list; rows appear only after initData's callback calls setList.
        mAdapter.setList(portraitList);
    }

}
