package com.sytevio.wq.modules.work.monitor.ui.towercrane;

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
import com.sytevio.wq.modules.work.monitor.viewmodel.TowerCraneModifyViewModel;

import java.util.ArrayList;

/**
 * 修改塔机: one tower crane's basic, monitoring and archive fields (TowerCraneModifyViewModel
 * loadTcDetail) in the form rows of ModifyDeviceAdapter, saved as an update (loadSave with the
 * device id). The device id comes under Constant.ID, the project id under Constant.KEY. A saved
 * update ends the screen with RESULT_OK.
 */
public class ModifyTcDeviceActivity extends BaseActivity<ViewBinding, TowerCraneModifyViewModel> {

    /** monitorType of the monitoring form (1) */
    private static final int MONITOR_TYPE = 1;

    RecyclerView mRecyclerView;
    ModifyDeviceAdapter mAdapter;
    MonitorModifyDeviceBottomBinding bottomBinding;

    int deviceId;
    String pjId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_recyclerview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("修改塔机");
        if (bundle != null) {
            deviceId = bundle.getInt(Constant.ID);
            pjId = bundle.getString(Constant.KEY);
        }
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ModifyDeviceAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        bottomBinding = MonitorModifyDeviceBottomBinding.inflate(getLayoutInflater(), mRecyclerView, false);
        bottomBinding.btnDelete.setVisibility(View.GONE);
        bottomBinding.btnDevice.setText("保存");
        bottomBinding.btnDevice.setOnClickListener(v -> mViewModel.loadSave(null, null, MONITOR_TYPE, deviceId,
                mAdapter.getData(), new ArrayList<>()));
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
        mViewModel.loadTcDetail(String.valueOf(deviceId), MONITOR_TYPE);
    }
}
