/*
 * Lists one project's gas monitoring devices page by page, fifteen per page, through
 * EnvProjectViewModel. initData subscribes to the view model's device-list and refresh signals and
 * reads the project id from the launching intent, falling back to the current worker's project
 * when that extra is empty. An EnvRefreshEvent on the event bus also triggers a reload. Tapping an
 * item opens its detail screen, and a long press offers deletion to users with the dust-management
 * permission.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.dorbetec.commonmodule.jurisdiction.PermissionUtils;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.MaterDialogUtils;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.modules.work.monitor.adapter.EnvDeviceListAdapter;
import com.sytevio.wq.modules.work.monitor.data.EnvDeviceDetail;
import com.sytevio.wq.modules.work.monitor.data.EnvRefreshEvent;
import com.sytevio.wq.modules.work.monitor.data.enums.EnvConstant;
import com.sytevio.wq.modules.work.monitor.data.enums.EnvMonitorType;
import com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvProjectDeviceInfoActivity;
import com.sytevio.wq.modules.work.monitor.viewmodel.EnvProjectViewModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnvGasDeviceFragment extends BaseListFragment<RefreshRecyclerviewBinding, EnvProjectViewModel> {
    /**
     * Holds the project whose devices are listed; it is set in initData and used by every page
     * request.
     */
    private String prjId;

    @Override
    public void initData() {
        super.initData();

        // Each list the view model emits goes to the base list's setData, and each refresh
        // emission reloads the current page from the server.
        mViewModel.getDeviceDetailsLiveData().observe(this, (List<EnvDeviceDetail> item) -> {
            setData(item);
        });
        mViewModel.getRefreshLiveData().observe(this, item -> getRemoteData());
        // getExtras() is used directly, so the launching intent must carry a bundle. Only an empty
        // or absent id falls back to the worker's project.
        prjId = getActivity().getIntent().getExtras().getString(EnvConstant.PRJ_ID, "");
        if (TextUtils.isEmpty(prjId)) {
            prjId = ContactApplicationLogic.gWorkerPjId();
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EnvRefreshEvent event) {
        getRemoteData();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new EnvDeviceListAdapter(false);
    }

    @Override
    protected void getRemoteData() {
        mViewModel.getDeviceListPage(prjId, EnvMonitorType.MONITORGAS.getType(), page, 15);
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        EnvDeviceDetail deviceInfo = (EnvDeviceDetail) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", deviceInfo);
        bundle.putInt("type", 1);
        startToActivity(EnvProjectDeviceInfoActivity.class, bundle);
    }

    @Override
    protected void OnItemLongClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemLongClickListenered(adapter, view, position);
        // Without the dust-management permission, a long press does nothing and shows no message.
        if (!PermissionUtils.permisssion(JurisdictionEnum.PJ_DUST_MANAGE)) {
            return;
        }
        EnvDeviceDetail deviceInfo = (EnvDeviceDetail) adapter.getItem(position);
        deleteConfirm(deviceInfo.getDeviceId());
    }

    public void deleteConfirm(int deviceId) {
        // The device is deleted only after the user confirms, using the id captured when the
        // dialog was built.
        MaterDialogUtils.comfirmDialog(getActivity(), "确定删除?", (dialog, which) -> {
            mViewModel.deleteDevice(deviceId);
        }).show();
    }
}
