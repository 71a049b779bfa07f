/*
 * Shows the project's environment monitoring devices as a grouped list and lets the user change a
 * device's state. initData fetches the devices and splits them into two groups by getIsDisabled().
 * Each non-empty group goes into mList behind a header row, and mList is handed to the adapter. A
 * tap on a device row opens its detail screen. A long press opens a menu whose choice sets id_2
 * and status, then calls changeState; if the server reports success, changeState reloads the whole
 * list through initData.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.monitor.RecyclerViewUtil;
import cn.dorbetec.monitor.data.MonitorRequestType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailSecondTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.BaseFragment;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.monitor.adapter.EnvDeviceAdapter;
import com.sytevio.wq.modules.work.monitor.data.EnvMonitorEntity;
import com.sytevio.wq.modules.work.monitor.data.EquipmentData;
import com.sytevio.wq.modules.work.monitor.ui.environment.EnvMonitoringDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the last long-press choice in id_2 and status so that changeState can read them when it
 * builds its request.
 */
public class EnvDeviceListFragment extends BaseFragment {
    private SharedDetailSecondTitleActivity activity;

    /**
     * Holds the dialog from the latest long press, because its item listener has to dismiss the
     * same dialog; each long press replaces it.
     */
    private Dialog delDlg;
    RecyclerView mRecyclerView;
    EnvDeviceAdapter mAdapter;
    List<EnvMonitorEntity> mList;

    /**
     * Device id taken from the long-pressed row and sent as "id" by changeState.
     */
    private String id_2;
    /**
     * Target state sent by changeState. It stays null until a menu choice sets it, so changeState
     * must not run before that.
     */
    private Integer status;

    public static EnvDeviceListFragment getInstance() {
        return new EnvDeviceListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.monitor_env_device_moitor_list_fragment;
    }

    @Override
    protected void initView(View view) {
        // Assumes the host is a SharedDetailSecondTitleActivity; the item listeners use it to open
        // screens and show dialogs.
        activity = (SharedDetailSecondTitleActivity) getActivity();
        mRecyclerView = (RecyclerView) findView(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty, and rows only appear once initData calls setList.
        mAdapter = new EnvDeviceAdapter(new ArrayList<>(),
                getActivity().getApplicationContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(onItemClickListener);
        mAdapter.setOnItemLongClickListener(onItemLongClickListener);
        mRecyclerView.addItemDecoration(RecyclerViewUtil.getItemDecoration(getActivity()));
        // initData clears and refills this list, so it must exist, along with mAdapter, before
        // initData runs.
        mList = new ArrayList<>();
    }
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            EnvMonitorEntity mEnvMonitorEntity = (EnvMonitorEntity) adapter.getItem(position);
            // Type 1 rows are the section headers built in initData with no equipment data, so
            // taps on them are ignored.
            if (mEnvMonitorEntity == null || 1 == mEnvMonitorEntity.getItemType()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable(Constant.DATA, mEnvMonitorEntity.getEquipmentData());
            activity.startToActivity(EnvMonitoringDetailsActivity.class, bundle);
        }
    };

    OnItemLongClickListener onItemLongClickListener = new OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            EnvMonitorEntity mEnvMonitorEntity = (EnvMonitorEntity) adapter.getItem(position);
            // Headers have null equipment data, so they are filtered out here before
            // getIsDisabled() would be called on it. Returning true still consumes the long press.
            if (mEnvMonitorEntity == null || 1 == mEnvMonitorEntity.getItemType()) {
                return true;
            }
            EquipmentData equipmentData = mEnvMonitorEntity.getEquipmentData();
            // A device counts as online only when getIsDisabled() is exactly 0, the same test
            // initData uses to sort devices into groups.
            boolean isOnline = equipmentData.getIsDisabled() == 0;
            // Online devices get a one-entry menu and the others a two-entry menu, so tag 1 can
            // only mean something when the device is not online.
            String[] moreDialogItem = isOnline ? new String[]{"停用"} : new String[]{"删除", "启用"};
            delDlg = DialogUtil.initLongClickDialog(activity, null, moreDialogItem, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delDlg.dismiss();
                    id_2 = equipmentData.getId();
                    // The switch reads the tag as the index of the chosen entry in moreDialogItem:
                    // 0 is the first entry of either menu, and 1 is the second entry of the
                    // two-entry menu.
                    int tag = (int) v.getTag();
                    switch (tag) {
                        case 0:
                            if (isOnline) {
                                status = 1;
                                changeState();
                                //停用
                            } else {
                                status = 2;
                                changeState();
                                //删除
                            }
                            break;
                        case 1:
                            if (!isOnline) {
                                status = 0;
                                changeState();
                                //启用
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            delDlg.show();
            return true;
        }
    };

    private void changeState() {
        PjIdBaseParam pjIdBaseParam = new PjIdBaseParam(MonitorRequestType.MONITOR_MONITORING_CHANGE_STATE.order());
        pjIdBaseParam.put("id", id_2);
        pjIdBaseParam.put("status", status.intValue());
        UserService.getDataFromServer(pjIdBaseParam, new ServiceRequester(getActivity()) {
            @Override
            public void onResult(ResultEx result) {
                // Success triggers a full reload rather than patching the one row, so the device
                // moves to its new group and empty groups lose their header.
                if (result.isSuccess()) {
                    initData();
                }
            }

            @Override
            public void onErrorMsg(Integer code, String msg) {
                super.onErrorMsg(code, msg);
                L.toastShort(msg);
            }
        });
    }

    @Override
    public void initData() {
        PjIdBaseParam pjIdBaseParam = new PjIdBaseParam(MonitorRequestType.MONITOR_ENVIRONMENT_EQUIPMENT_LIST.order());
        UserService.getDataFromServer(pjIdBaseParam, new ServiceRequester(getActivity()) {
            @Override
            public void onResult(ResultEx result) {
                // A null array leaves the current list and adapter untouched.
                List<EquipmentData> dataArray = result.getDataArray(EquipmentData.class);
                if (null != dataArray) {
                    mList.clear();
                    List<EnvMonitorEntity> mList_on = new ArrayList<>();
                    List<EnvMonitorEntity> mList_off = new ArrayList<>();
                    for (EquipmentData mEquipmentData : dataArray) {
                        // Example: three devices with getIsDisabled() values 0, 0 and 1 give a
                        // header, two type 2 rows, a header and one type 3 row, six rows in all.
                        if (mEquipmentData.getIsDisabled() == 0){
                            mList_on.add(new EnvMonitorEntity(2, 1,mEquipmentData,""));
                        }else {
                            mList_off.add(new EnvMonitorEntity(3, 1,mEquipmentData,""));
                        }
                    }

                    // A header is added only when its group has devices, so an empty group shows
                    // no heading.
                    if (StrUtil.listNotNull(mList_on)){
                        mList.add(new EnvMonitorEntity(1, 1,null,"监测点"));
                        mList.addAll(mList_on);
                    }

                    if (StrUtil.listNotNull(mList_off)){
                        mList.add(new EnvMonitorEntity(1, 1,null,"历史点位"));
                        mList.addAll(mList_off);
                    }
                    mAdapter.setList(mList);

                }
            }
        });
    }



}
