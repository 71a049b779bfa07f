package com.sytevio.wq.modules.work.monitor.ui.towercrane;

import androidx.lifecycle.LiveData;

import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.modules.work.monitor.ui.ModifyDeviceActivity;
import com.sytevio.wq.modules.work.monitor.viewmodel.TowerCraneModifyViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改塔机: one tower crane's basic, monitoring and archive fields (TowerCraneModifyViewModel
 * loadTcDetail) in the form rows of ModifyDeviceAdapter, saved as an update (loadSave with the
 * device id). The device id comes under Constant.ID, the project id under Constant.KEY. A saved
 * update ends the screen with RESULT_OK.
 */
public class ModifyTcDeviceActivity extends ModifyDeviceActivity<TowerCraneModifyViewModel> {

    /** monitorType of the monitoring form (1) */
    private static final int MONITOR_TYPE = 1;

    @Override
    protected String screenTitle() {
        return "修改塔机";
    }

    @Override
    protected LiveData<List<MultiItemData>> expandList() {
        return mViewModel.getExpandList();
    }

    @Override
    protected void loadDetail() {
        mViewModel.loadTcDetail(String.valueOf(deviceId), MONITOR_TYPE);
    }

    @Override
    protected void save() {
        // the field rows without its driver row
        mViewModel.loadSave(null, null, MONITOR_TYPE, deviceId, fieldRows("司机信息"), new ArrayList<>());
    }
}
