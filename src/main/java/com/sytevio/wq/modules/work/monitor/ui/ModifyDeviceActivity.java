package com.sytevio.wq.modules.work.monitor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.MonitorModifyDeviceBottomBinding;
import com.sytevio.wq.modules.work.monitor.adapter.ModifyDeviceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared form of the 修改塔机 and 修改升降机 screens: one device's fields (expandList, filled by
 * loadDetail) in the form rows of ModifyDeviceAdapter, with a 保存 button that calls save. The
 * device id comes under Constant.ID, the project id under Constant.KEY. A saved update (event
 * code 10) ends the screen with RESULT_OK.
 */
public abstract class ModifyDeviceActivity<VM extends BaseViewModel<?>> extends BaseActivity<ViewBinding, VM> {

    RecyclerView mRecyclerView;
    protected ModifyDeviceAdapter mAdapter;
    MonitorModifyDeviceBottomBinding bottomBinding;

    protected int deviceId;
    protected String pjId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_recyclerview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText(screenTitle());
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
        bottomBinding.btnDevice.setOnClickListener(v -> save());
        mAdapter.addFooterView(bottomBinding.getRoot());
    }

    @Override
    protected void initData() {
        super.initData();
        expandList().observe(this, list -> mAdapter.setList(list));
        mViewModel.getLoad().observe(this, event -> {
            if (event != null && event.getCode() == 10) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        loadDetail();
    }

    protected abstract String screenTitle();

    /** The form rows the view model loads. */
    protected abstract LiveData<List<MultiItemData>> expandList();

    /** Loads the device's fields into expandList. */
    protected abstract void loadDetail();

    /** Sends the form rows as an update of the device. */
    protected abstract void save();

    /**
     * The form's field rows (5) in their order, as loadSave reads them by position: not its heads
     * (3) nor the row of the title left out.
     */
    protected List<MultiItemData> fieldRows(String leftOut) {
        List<MultiItemData> fields = new ArrayList<>();
        for (MultiItemData row : mAdapter.getData()) {
            if (row.getItemType() == 5 && !leftOut.equals(row.getTitle())) {
                fields.add(row);
            }
        }
        return fields;
    }
}
