package com.sytevio.wq.modules.work.monitor.ui.lift;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.MonitorModifyDeviceBottomBinding;
import com.sytevio.wq.modules.work.monitor.adapter.ModifyDeviceAdapter;
import com.sytevio.wq.modules.work.monitor.viewmodel.LiftModifyViewModel;

import java.util.ArrayList;

/**
 * 修改升降机: one lift's basic, monitoring, driver and archive fields (LiftModifyViewModel
 * loadDetail) in the form rows of ModifyDeviceAdapter, saved as an update (loadSave with the
 * device id). The device id comes under Constant.ID, the project id under Constant.KEY, the lift's
 * machine type (single or double cage) under "TYPE". A saved update ends the screen with
 * RESULT_OK.
 */
public class ModifyLiftDeviceActivity extends BaseActivity<ViewBinding, LiftModifyViewModel> {

    RecyclerView mRecyclerView;
    ModifyDeviceAdapter mAdapter;
    MonitorModifyDeviceBottomBinding bottomBinding;

    int deviceId;
    String pjId;
    int machineType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_recyclerview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("修改升降机");
        if (bundle != null) {
            deviceId = bundle.getInt(Constant.ID);
            pjId = bundle.getString(Constant.KEY);
            machineType = bundle.getInt("TYPE");
        }
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ModifyDeviceAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        bottomBinding = MonitorModifyDeviceBottomBinding.inflate(getLayoutInflater(), mRecyclerView, false);
        bottomBinding.btnDelete.setVisibility(View.GONE);
        bottomBinding.btnDevice.setText("保存");
        bottomBinding.btnDevice.setOnClickListener(v -> mViewModel.loadSave(null, null, null, null, pjId, 0, deviceId,
                machineType, mAdapter.getData(), new ArrayList<>()));
        mAdapter.addFooterView(bottomBinding.getRoot());
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel.getExpandList().observe(this, list -> mAdapter.setList(list));
        mViewModel.getLoad().observe(this, event -> {
            if (event != null && event.getCode() == 10) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        mViewModel.loadDetail(String.valueOf(deviceId), machineType);
    }
}
