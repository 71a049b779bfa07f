package com.sytevio.wq.modules.work.monitor.ui.lift;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.modules.work.monitor.ui.ModifyDeviceActivity;
import com.sytevio.wq.modules.work.monitor.viewmodel.LiftModifyViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改升降机: one lift's basic, monitoring, driver and archive fields (LiftModifyViewModel
 * loadDetail) in the form rows of ModifyDeviceAdapter, saved as an update (loadSave with the
 * device id). The device id comes under Constant.ID, the project id under Constant.KEY, the lift's
 * machine type (single or double cage) under "TYPE". A saved update ends the screen with
 * RESULT_OK.
 */
public class ModifyLiftDeviceActivity extends ModifyDeviceActivity<LiftModifyViewModel> {

    int machineType;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (bundle != null) {
            machineType = bundle.getInt("TYPE");
        }
    }

    @Override
    protected String screenTitle() {
        return "修改升降机";
    }

    @Override
    protected LiveData<List<MultiItemData>> expandList() {
        return mViewModel.getExpandList();
    }

    @Override
    protected void loadDetail() {
        mViewModel.loadDetail(String.valueOf(deviceId), machineType);
    }

    @Override
    protected void save() {
        // the field rows without a single cage's monitor row
        mViewModel.loadSave(null, null, null, null, pjId, 0, deviceId,
                machineType, fieldRows("监控设备"), new ArrayList<>());
    }
}
