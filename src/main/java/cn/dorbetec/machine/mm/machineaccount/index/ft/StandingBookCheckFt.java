/*
 * Lists the ledger nodes of one machine that were not filled in as required, based on a
 * MachineNodeMissData passed as an intent extra. initCustomView reads that extra, adds a header,
 * installs the row adapter and calls onRefresh. getParam builds the FIND_MACHINE_NODE_MISS request
 * from the extra's fields, and getTClass names the row type for the RvFt base. The loadComplete
 * override turns off pull-to-refresh and load-more.
 */
package cn.dorbetec.machine.mm.machineaccount.index.ft;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.machine.mm.machineaccount.StandingBookCheckActivity;
import cn.dorbetec.machine.mm.machineaccount.index.data.MachineNodeMissData;
import cn.dorbetec.machine.mm.machineaccount.index.data.StandingBookCheckData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

/**
 * 台账检查列表
 */
public class StandingBookCheckFt extends RvFt<StandingBookCheckData> {

    private StandingBookCheckActivity ctx;
    /**
     * getParam dereferences this value, so the activity must be started with the
     * "MachineNodeMissData" extra.
     */
    private MachineNodeMissData machineNodeMissData;

    public RvAdapter<StandingBookCheckData> adapter;

    @Override
    public void initCustomView() {
        // Throws ClassCastException if the host is not a StandingBookCheckActivity.
        this.ctx = (StandingBookCheckActivity) getActivity();

        if (ctx.getIntent().getExtras() != null) {
            if (ctx.getIntent() != null) {
                machineNodeMissData = (MachineNodeMissData) ctx.getIntent().getExtras().getSerializable("MachineNodeMissData");
            }
        }
        View mViewLine = LayoutInflater.from(ctx).inflate(R.layout.mm_stand_head, null);
        // Gives the header full width and wrap-content height before it is added.
        mViewLine.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mRecyclerView.addHeaderView(mViewLine);
        adapter = new RvAdapter<StandingBookCheckData>(R.layout.mm_standing_book_check_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, StandingBookCheckData data, int position) {
                if (data == null) {
                    return;
                }
                // The node name view is hidden when the name is empty.
                holder.setTextIfNullSetGone(R.id.tvNodeName, data.getNodeName());
                TextView tvNodeDetail = (TextView) holder.getView(R.id.tvNodeDetail);
                // With a detail, the row shows the detail and the fixed suffix in two font colors;
                // without one, it shows only the suffix in the grey_font color.
                if (StrUtil.notEmptyOrNull(data.getDetail())) {
                    tvNodeDetail.setText(Html.fromHtml("<font color='#f25e5e'> " + data.getDetail() + " </font><font color='#999999'> 未按要求录入 </font>"));
                } else {
                    tvNodeDetail.setText("未按要求录入");
                    tvNodeDetail.setTextColor(ctx.getResources().getColor(R.color.grey_font));
                }
                // For "定期检查" rows that have a detail, the suffix is removed. Rebuilding from
                // toString also drops the HTML font spans, leaving plain detail text.
                if (StrUtil.notEmptyOrNull(data.getNodeName()) && data.getNodeName().equals("定期检查") &&
                        StrUtil.notEmptyOrNull(data.getDetail()) && tvNodeDetail.getText().toString().contains("未按要求录入")) {
                    tvNodeDetail.setText(tvNodeDetail.getText().toString().replace("未按要求录入", ""));
                }
            }
        };
        setAdapter(adapter);
        // Starts the first load as soon as the view is set up.
        onRefresh();
    }

    @Override
    public void loadComplete() {
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreEnabled(false);
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public ServiceParams getParam() {
        // All four request values come straight from the intent extra.
        PjIdBaseParam params = new PjIdBaseParam(ConstructionRequestType.FIND_MACHINE_NODE_MISS.order());
        params.put("machineId", machineNodeMissData.getMachineId());
        params.put("machineType", machineNodeMissData.getMachineType());
        params.put("number", machineNodeMissData.getNumber());
        params.put("isSelf", machineNodeMissData.getIsSelf());
        return params;
    }

    @Override
    public Class<StandingBookCheckData> getTClass() {
        return StandingBookCheckData.class;
    }
}
