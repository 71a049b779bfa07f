/*
 * Lets the user pick a driver from a server-loaded list and hands the chosen record back to the
 * calling screen. initData reads the project id, a type flag and the current driver from the
 * intent, and passes that driver's worker id to the adapter as the selection. getRemoteData asks
 * the view model for drivers using those values, and the LiveData observed in initView feeds each
 * result into the list. Tapping a row moves the selection, and the menu action returns the
 * selected record as the activity result.
 */
package com.sytevio.wq.modules.work.monitor.ui.towercrane;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.adapter.TowerSpecialWorkAdapter;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverData;
import com.sytevio.wq.modules.work.monitor.viewmodel.TowerCraneModifyViewModel;

public class TowerSpecialWorkerActivityNew extends BaseListActivity<RefreshRecyclerviewBinding, TowerCraneModifyViewModel> {
    private String pjId = "";
    private int workId;
    /**
     * Record that is returned as the result; it starts as the one passed in and is replaced on
     * each row tap.
     */
    private TowerDriverData driverData;
    /**
     * Defaults to 0 when the launching intent has no TYPE extra.
     */
    private int type =0;
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("司机信息");
        mViewModel.getmTcDriverData().observe(this, data -> {
            setData(data);
        });
    }
    protected void initData() {
        super.initData();
        pjId = ContactApplicationLogic.gWorkerPjId();
        // The launching intent must carry extras with a TowerDriverData under EXTRA_DATA, because
        // the record is dereferenced two lines below.
        type =getIntent().getExtras().getInt(Constant.TYPE,0);
        driverData = (TowerDriverData) getIntent().getExtras().getSerializable(Constant.EXTRA_DATA);
        workId= driverData.getWorkerId();
        ((TowerSpecialWorkAdapter)adapter).setSelectId(workId);
    }
    protected int getContentViewLayoutID() {
        return super.getContentViewLayoutID();
    }
    @Override
    protected BaseQuickAdapter createAdapter() {
        return new TowerSpecialWorkAdapter();
    }
    @Override
    protected void getRemoteData() {
        // The list is filtered by the selected worker id, project id and type flag captured in
        // initData.
        mViewModel.getDriverList(workId,pjId,page, 100,type);
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        TowerDriverData item = (TowerDriverData)adapter.getItem(position);
        // item and driverData are the same object after the next line, so the copies below move
        // list fields into the driver fields of the record that will be returned.
        workId=item.getWorkerId();
        driverData = item;
        item.setDriverName(item.getWorkerName());
        driverData.setDriverIdCard(item.getIdCard());
        driverData.setSpecialWorkPermit(item.getNumber());
        driverData.setDriverPhoto(item.getDriverPhoto());
        ((TowerSpecialWorkAdapter)adapter).setSelectId(workId);
        // Redraws every row so the previously selected row no longer shows as chosen.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_text, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.text);
        if (item != null) {
            item.setTitle("确定");
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.text) {
            Intent intent = new Intent();
            // The worker id goes back as a string, for example 42 becomes "42", alongside the name
            // and the full record.
            intent.putExtra(Constant.DATA, driverData.getWorkerName());
            intent.putExtra(Constant.ID, driverData.getWorkerId() + "");
            intent.putExtra(Constant.EXTRA_DATA, driverData);
            setResult(RESULT_OK, intent);
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
