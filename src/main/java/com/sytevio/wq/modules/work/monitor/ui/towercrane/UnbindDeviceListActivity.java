/*
 * Lists the project's video monitoring devices and returns the one the user taps, or an empty
 * selection when the user unbinds. The project id and the currently bound device id come from the
 * base class's bundle; the device id is passed to the adapter and also decides whether the unbind
 * menu item appears. The view model's LiveData delivers the device list into the base list, and
 * every result ends the screen with RESULT_OK.
 */
package com.sytevio.wq.modules.work.monitor.ui.towercrane;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.adapter.UnbindDeviceAdapter;
import com.sytevio.wq.modules.work.monitor.data.MonitorVideoDeviceData;
import com.sytevio.wq.modules.work.monitor.viewmodel.DeviceViewModel;

public class UnbindDeviceListActivity extends BaseListActivity<RefreshRecyclerviewBinding, DeviceViewModel> {
    String pjId;
    String deviceId;
    UnbindDeviceAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("视频监控");
        // Without a bundle both ids stay null, so the device list is requested for a null project
        // id.
        if (bundle != null) {
            pjId = bundle.getString(Constant.ID);
            deviceId = bundle.getString(Constant.KEY);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel.getMonitorVideoDeviceDataLiveData().observe(this, list -> {
            setData(list);
        });
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new UnbindDeviceAdapter(R.layout.unbind_device_item, deviceId);
        return adapter;
    }

    @Override
    protected void getRemoteData() {
        mViewModel.loadMonitorVideoList(pjId);
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        MonitorVideoDeviceData data = (MonitorVideoDeviceData) adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra(Constant.DATA, data.getCameraName());
        // The caller receives platform id and camera uuid joined by a comma, for example platform
        // 3 and camera "abc" give "3,abc".
        intent.putExtra(Constant.ID, String.format("%s,%s", data.getPlatformId(), data.getCameraUuid()));
        setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only when a device is already bound, so onPrepareOptionsMenu may
        // find no text item and checks for null.
        if (StrUtil.isNotEmpty(deviceId)) {
            this.getMenuInflater().inflate(R.menu.menu_text, menu);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.text);
        if (item != null) {
            item.setTitle("解除绑定");
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.text) {
            Intent intent = new Intent();
            // Empty name and id tell the caller that the binding is removed.
            intent.putExtra(Constant.DATA, "");
            intent.putExtra(Constant.ID, "");
            setResult(RESULT_OK, intent);
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }
}
