/*
 * Lists the workers available as tower-crane drivers and lets the user pick one, with a checkmark
 * on the current choice. The starting choice comes from the host activity's driverData, and each
 * click copies the tapped worker's id card, permit number, photo and name into its driver fields.
 * It then makes that item the public driverData and redraws the list. Pages come from the view
 * model and are handed to setData by the observer in initView.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.modules.work.monitor.adapter.TowerSpecialWorkAdapter;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverData;
import com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerSpecialWorkerActivity;
import com.sytevio.wq.modules.work.monitor.viewmodel.TowerCraneModifyViewModel;

public class TowerMotor2Ft extends BaseListFragment<RefreshRecyclerviewBinding, TowerCraneModifyViewModel> {

    private TowerSpecialWorkerActivity ctx;
    private String pjId = "";
    private int workId;
    private int type = 0;
    /**
     * Public and replaced on every item click, so it always holds the last driver picked, or the
     * host's initial value.
     */
    public TowerDriverData driverData;
    private TowerSpecialWorkAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        ctx = (TowerSpecialWorkerActivity) getActivity();
        type = ctx.type;
        driverData = ctx.driverData;
        pjId = ContactApplicationLogic.gWorkerPjId();
        // The host's driverData must be non-null here, or this call throws.
        workId = driverData.getWorkerId();
        super.initView(savedInstanceState, view);
        mViewModel.getmTcDriverData().observe(this, data -> {
            setData(data);
        });
    }


    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new TowerSpecialWorkAdapter();
        // Marks the already-assigned worker as checked when the list first appears.
        adapter.setSelectId(workId); // 默认打钩
        return adapter;
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected void getRemoteData() {
        // Requests pages of 100 rows, filtered by the current workId, project and type.
        mViewModel.getDriverList(workId, pjId, page,100, type);
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        TowerDriverData item = (TowerDriverData) adapter.getItem(position);
        workId = item.getWorkerId();
        // driverData and item are now the same object, so the setter calls below modify the item
        // held by the adapter's list.
        driverData = item;
        // Worker fields are copied into the matching driver fields, e.g. getWorkerName into
        // setDriverName and getNumber into setSpecialWorkPermit.
        item.setDriverName(item.getWorkerName());
        driverData.setDriverIdCard(item.getIdCard());
        driverData.setSpecialWorkPermit(item.getNumber());
        driverData.setDriverPhoto(item.getDriverPhoto());
        ((TowerSpecialWorkAdapter) adapter).setSelectId(workId);
        // A full redraw moves the checkmark from the previously selected row to the new one.
        adapter.notifyDataSetChanged();

    }

}
