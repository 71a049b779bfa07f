/*
 * Shows one tower-crane device's details as a list header above a paged list of its past drivers,
 * inside a TowerSpecialWorkerActivity. Setup values are copied from the host activity;
 * createAdapter then picks the device record for the current cage and draws the header, and
 * getRemoteData asks the view model for pages, which arrive through the observer set up in
 * initView. The header's approve button opens TowerMultipleListActivity with request code 222, and
 * its result replaces the device record, redraws the header and is posted on EventBus. When type
 * is not 0, driver names come from a separate server request in getDriver.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.monitor.adapter.TowerMotorAdapter;
import com.sytevio.wq.modules.work.monitor.data.DriverFaceData;
import com.sytevio.wq.modules.work.monitor.data.DriverNameData;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverListData;
import com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerMultipleListActivity;
import com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerSpecialWorkerActivity;
import com.sytevio.wq.modules.work.monitor.viewmodel.TowerCraneModifyViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TowerMotor1Ft extends BaseListFragment<RefreshRecyclerviewBinding, TowerCraneModifyViewModel> {

    private TextView tvSNName, tvFirm, tvDian, tvDate, tvStaus, tvApprove, tvDriver;
    private LinearLayout llOnLine;
    private String pjId;
    private int deviceId;
    private View root;
    /**
     * The device record currently shown in the header; it stays null until one of the cage slots
     * or an activity result supplies one.
     */
    private DriverFaceData driverFaceDatas;
    private TowerSpecialWorkerActivity ctx;
    private int type = 0;
    private TowerMotorAdapter adapter;
    /**
     * Selects which of the host's three device slots this fragment shows: 0 for driverFaceData, 1
     * for driverFaceData1, 2 for driverFaceData2.
     */
    private int cage;

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // The host must be a TowerSpecialWorkerActivity or this cast throws. type, deviceId, pjId
        // and cage are copied from it once, here, before the list (createAdapter) reads them.
        ctx = (TowerSpecialWorkerActivity) getActivity();
        type = ctx.type;
        deviceId = ctx.deviceId;
        pjId = ctx.pjId;
        cage = ctx.cage;
        super.initView(savedInstanceState, view);
        // An empty or null result is replaced by a one-item list holding a TowerDriverListData
        // with mCoId 0, so the adapter receives one item instead of none.
        mViewModel.getHistoryDrivers().observe(this, driverHistoryListResult -> {
            if (StrUtil.listIsNull(driverHistoryListResult)) {
                List lists = new ArrayList();
                TowerDriverListData data = new TowerDriverListData();
                data.setmCoId(0);
                lists.add(data);
                setData(lists);
            } else
                setData(driverHistoryListResult);
        });
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new TowerMotorAdapter();
        // The header is inflated with no parent and attached through addHeaderView, so the header
        // fields below exist before setHeadView first runs.
        root = _mActivity.getLayoutInflater().inflate(R.layout.tower_header, null);
        tvSNName = root.findViewById(R.id.tvSNName);
        tvFirm = root.findViewById(R.id.tvFirm);
        tvDian = root.findViewById(R.id.tvDian);
        tvDate = root.findViewById(R.id.tvDate);
        tvDriver = root.findViewById(R.id.tvDriver);
        tvStaus = root.findViewById(R.id.tvStaus);
        llOnLine = root.findViewById(R.id.llOnLine);
        tvApprove = root.findViewById(R.id.tvApprove);
        adapter.addHeaderView(root);
        // A slot is used only when it matches the cage and has a non-empty SN. If none matches,
        // driverFaceDatas keeps its earlier value (null on first creation), and setHeadView
        // returns without drawing anything.
        if (cage == 0 && ctx.driverFaceData != null && StrUtil.notEmptyOrNull(ctx.driverFaceData.getSn())) {
            driverFaceDatas = ctx.driverFaceData;
        } else if (cage == 1 && ctx.driverFaceData1 != null && StrUtil.notEmptyOrNull(ctx.driverFaceData1.getSn())) {
            driverFaceDatas = ctx.driverFaceData1;
        } else if (cage == 2 && ctx.driverFaceData2 != null && StrUtil.notEmptyOrNull(ctx.driverFaceData2.getSn())) {
            driverFaceDatas = ctx.driverFaceData2;
        }
        setHeadView(driverFaceDatas);
        return adapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the header each time the fragment resumes. When type is not 0, this also sends a
        // new driver-name request.
        setHeadView(driverFaceDatas);
    }

    @Override
    protected void getRemoteData() {
        // Without a positive deviceId no request is made, and the refresh is ended right away so
        // the spinner stops. Pages are requested 15 rows at a time.
        if (deviceId > 0)
            mViewModel.histroyDriver(cage, pjId, deviceId, page, 15, type);
        else
            mSwipeRefreshLayout.setRefreshEnd();
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 222 matches the startActivityForResult call in setHeadView.
        if (requestCode == 222 && data != null && data.getExtras() != null) {
            // The extra key follows the cage: 1 reads DriverFaceData1, 2 reads DriverFaceData2,
            // and 0 or any other value reads DriverFaceData. A missing extra sets the field to
            // null, so later redraws show nothing new.
            if (cage == 1)
                driverFaceDatas = (DriverFaceData) data.getExtras().getSerializable("DriverFaceData1");
            else if (cage == 2)
                driverFaceDatas = (DriverFaceData) data.getExtras().getSerializable("DriverFaceData2");
            else
                driverFaceDatas = (DriverFaceData) data.getExtras().getSerializable("DriverFaceData");
            if (driverFaceDatas != null) {
                setHeadView(driverFaceDatas);
                // Posts the new record with event type 10107 so that any subscriber to
                // RefreshEvent can pick up the change.
                EventBus.getDefault().post(new RefreshEvent(10107, driverFaceDatas));
            }
        }
    }

    /**
     * The parameter shadows the field of the same name. The click listener below captures this
     * parameter, not the field.
     */
    private void setHeadView(DriverFaceData driverFaceDatas) {

        if (driverFaceDatas == null)
            return;
        llOnLine.setVisibility(View.VISIBLE);

        if (StrUtil.notEmptyOrNull(driverFaceDatas.getSn())) {
            tvSNName.setText("SN-" + driverFaceDatas.getSn());
            tvSNName.setVisibility(View.VISIBLE);
        } else {
            tvSNName.setVisibility(View.GONE);
        }
        if (StrUtil.notEmptyOrNull(driverFaceDatas.getCompanyName())) {
            tvFirm.setText("厂商：" + driverFaceDatas.getCompanyName());
            tvFirm.setVisibility(View.VISIBLE);
        } else {
            tvFirm.setVisibility(View.GONE);
        }
        if (StrUtil.notEmptyOrNull(driverFaceDatas.getTime())) {
            tvDate.setText("安装：" + driverFaceDatas.getTime());
            tvDate.setVisibility(View.VISIBLE);
        } else {
            tvDate.setVisibility(View.GONE);
        }
        if (StrUtil.notEmptyOrNull(driverFaceDatas.getDeviceStatus())) {
            // Status "0" shows offline in grey, and any other non-empty value shows online in the
            // main colour. tvDian is recoloured only when a status is present.
            tvStaus.setText(driverFaceDatas.getDeviceStatus().equals("0") ? "离线" : "在线");
            tvStaus.setVisibility(View.VISIBLE);
            tvStaus.setTextColor(getResources().getColor(driverFaceDatas.getDeviceStatus().equals("0") ? R.color.grey : R.color.main_color));
            tvDian.setTextColor(getResources().getColor(driverFaceDatas.getDeviceStatus().equals("0") ? R.color.grey : R.color.main_color));
        } else {
            tvStaus.setVisibility(View.GONE);
        }
        // The approve button is hidden only for status "0". A null or empty status leaves it
        // visible, because "0".equals(null) is false.
        tvApprove.setVisibility("0".equals(driverFaceDatas.getDeviceStatus()) ? View.GONE : View.VISIBLE);
        // Each call replaces the earlier listener, so the button always launches with the record
        // from the latest redraw.
        tvApprove.setOnClickListener(v -> {
            Intent intent = new Intent(_mActivity, TowerMultipleListActivity.class);
            intent.putExtra("deviceSn", driverFaceDatas.getSn());
            intent.putExtra(Constant.DATA, cage);
            intent.putExtra("deviceId", ctx.deviceId);
            intent.putExtra(Constant.TYPE, type);
            intent.putExtra("DriverFaceData", driverFaceDatas);
            startActivityForResult(intent, 222);
        });
        // Hidden first so that, when type is not 0, the label appears only after getDriver's
        // response arrives.
        tvDriver.setVisibility(View.GONE);
        if (type == 0) {// 塔吊修改身份识别设备下的认证司机
            if (StrUtil.notEmptyOrNull(driverFaceDatas.getFaceMonitorDriversName())) {
                tvDriver.setText("认证司机：" + driverFaceDatas.getFaceMonitorDriversName());
                tvDriver.setVisibility(View.VISIBLE);
            } else {
                tvDriver.setVisibility(View.GONE);
            }
        } else {// 其他类型从接口获取认证司机
            getDriver(driverFaceDatas.getSn());
        }
    }

    private void getDriver(String sn) { // 获取司机名称
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.LIFT_DRIVER_LIST.order());
        param.put("deviceSn", sn);
        // The request runs asynchronously, and the label is updated inside the callback.
        UserService.getDataFromServer(false, param, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<DriverNameData.DriverName> list = result.getDataObject(DriverNameData.class).getList();
                    if (StrUtil.listNotNull(list)) {
                        // Names are joined with commas, e.g. ["A","B","C"] gives "A,B,C". While
                        // nameStr is still empty, the next name replaces it with no comma, so ["",
                        // "B"] gives "B".
                        String nameStr = "";
                        for (int i = 0; i < list.size(); i++) {
                            if (StrUtil.isEmptyOrNull(nameStr))
                                nameStr = list.get(i).getDriverName();
                            else
                                nameStr = nameStr + "," + list.get(i).getDriverName();
                        }
                        tvDriver.setVisibility(View.VISIBLE);
                        tvDriver.setText("认证司机：" + nameStr);

                    } else {
                        // An empty list hides the label. A failed result changes nothing, which
                        // leaves the label hidden from setHeadView.
                        tvDriver.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onErrorMsg(Integer what, String msg) {
                super.onErrorMsg(what, msg);
                // Server error messages are shown to the user as a short toast.
                L.toastShort(msg);
            }
        });
    }
}
