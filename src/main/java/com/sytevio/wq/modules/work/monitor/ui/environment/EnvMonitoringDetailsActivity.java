/*
 * Shows one monitoring point's details. The equipment passed in the intent extras under
 * Constant.DATA supplies the id for a details request, and the reply fills the text fields and a
 * list of configuration names. initView must run before initData because it reads the equipment
 * and creates the adapter that setData fills. When the extras or the equipment are missing, both
 * methods return early, so no request is made and the unset views are never touched.
 */
package com.sytevio.wq.modules.work.monitor.ui.environment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.monitor.data.MonitorRequestType;

import com.sytevio.utils.L;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailSecondTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.monitor.data.EquipmentData;
import com.sytevio.wq.modules.work.monitor.data.MonitoringDetailsData;

/**
 * 环境监测-监测点详情
 */
public class EnvMonitoringDetailsActivity extends SharedDetailSecondTitleActivity {
    RecyclerView         mRecyclerView;
    private TextView     tvMonitoringPoint;
    private TextView     tvSn;
    private Bundle       bundle;
    private EquipmentData equipmentData;
    private RvAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_env_monitoringdetails);
        sharedTitleView.initTopBanner("监测点详情");
        initView();
        initData();
    }

    /**
     * 初始化
     */
    private void initView() {
        pctx = this;
        // Without extras or equipment, the views, list and adapter stay unset. initData repeats
        // the equipment check, which keeps setData from reaching a null adapter.
        bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        equipmentData = (EquipmentData) bundle.getSerializable(Constant.DATA);
        if (equipmentData == null) {
            return;
        }
        tvMonitoringPoint = (TextView) findViewById(R.id.tvMonitoringPoint);

        tvSn = (TextView) findViewById(R.id.tvSn);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // Vertical scrolling is switched off for the list itself, so rows are laid out but the
        // RecyclerView does not scroll on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(pctx) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);

        // Each row shows only the configuration name of one DtosBean.
        mAdapter = new RvAdapter<MonitoringDetailsData.DtosBean>(R.layout.moitor_details_item) {
            @Override
            public void bindingData(RvBaseViewHolder helper, MonitoringDetailsData.DtosBean item, int position) {
                helper.setText(R.id.tvName, item.getConfigName());

            }
        };

        mRecyclerView.setAdapter(mAdapter);

    }


    private void initData() {
        if (equipmentData == null) {
            return;
        }
        PjIdBaseParam reqParams = new PjIdBaseParam(MonitorRequestType.MONITOR_MONITORING_DETAILS.order());
        // The point is looked up by the id of the equipment passed in.
        reqParams.put("id", equipmentData.getId());
        UserService.getDataFromServer(reqParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                MonitoringDetailsData monitoringDetailsData = result.getDataObject(MonitoringDetailsData.class);
                // A reply without a data object leaves the screen as first laid out, with no
                // message.
                if (monitoringDetailsData == null) {
                    return;
                }
                setData(monitoringDetailsData);
            }

            @Override
            public void onErrorMsg(Integer what, String msg) {
                // Errors run the base handling before the message is passed on.
                super.onErrorMsg(what, msg);
                L.toastShort(msg);
            }
        });

    }

    private void setData(MonitoringDetailsData detailsData) {
        // Fields are set by view id, and the install date Long is formatted for display. The list
        // items are replaced with the reply's DtosBean list.
        ViewUtils.setTextView(pctx, R.id.tvMonitoringPoint, detailsData.getPositionName());
        ViewUtils.setTextView(pctx, R.id.tvManufacturer, detailsData.getSupplyName());
        ViewUtils.setTextView(pctx, R.id.tvSn, detailsData.getDeviceSn());
        ViewUtils.setTextView(pctx, R.id.tvDate, TimeUtils.getDateYMDChineseFromLong(detailsData.getInstallDate()));
        ViewUtils.setTextView(pctx, R.id.tvComparyCode, detailsData.getPropertyUnit());
        ViewUtils.setTextView(pctx, R.id.tvSpecs, detailsData.getSpecModel());

        mAdapter.setItems(detailsData.getDtos());


    }
}
