/*
 * Lists a project's noise monitoring devices page by page, 15 at a time, through the view model.
 * The list reloads when the refresh LiveData fires or when an EnvRefreshEvent is posted on
 * EventBus, which bindEventBus turns on. A tap opens the device detail screen, and the
 * smart-switch button opens a page on the Flutter side. A long press offers deletion, and only to
 * users holding the dust-management permission.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.dorbetec.commonmodule.jurisdiction.PermissionUtils;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.base.utils.AppToFlutterBridge;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.MaterDialogUtils;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.adapter.EnvDeviceListAdapter;
import com.sytevio.wq.modules.work.monitor.data.EnvDeviceDetail;
import com.sytevio.wq.modules.work.monitor.data.EnvRefreshEvent;
import com.sytevio.wq.modules.work.monitor.data.enums.EnvConstant;
import com.sytevio.wq.modules.work.monitor.data.enums.EnvMonitorType;
import com.sytevio.wq.modules.work.monitor.ui.environment.newversion.EnvProjectDeviceInfoActivity;
import com.sytevio.wq.modules.work.monitor.viewmodel.EnvProjectViewModel;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnvNoiseDeviceFragment extends BaseListFragment<RefreshRecyclerviewBinding, EnvProjectViewModel> {

    private String prjId;

    @Override
    public void initData() {
        super.initData();
        mViewModel.getDeviceDetailsLiveData().observe(this, new Observer<List<EnvDeviceDetail>>() {
            @Override
            public void onChanged(List<EnvDeviceDetail> envDeviceDetails) {
                // Each page result from the view model is handed to the base list handling.
                setData(envDeviceDetails);
            }
        });

        mViewModel.getRefreshLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any refresh signal reloads from the current page; the Boolean value is ignored.
                getRemoteData();
            }
        });

        Bundle bundle = getActivity().getIntent().getExtras();
        // An empty or missing project id falls back to the worker's project id.
        prjId = bundle.getString(EnvConstant.PRJ_ID, "");
        if (TextUtils.isEmpty(prjId)) {
            prjId = ContactApplicationLogic.gWorkerPjId();
        }
    }

    /**
     * Delivered on the main thread because getRemoteData touches the view model that drives the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EnvRefreshEvent refresh) {
        getRemoteData();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new EnvDeviceListAdapter(true);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the smart-switch child opens the page, passing the device id and managerTag 1
            // or 0 depending on the dust-management permission, with request code 1011.
            if (view.getId() == R.id.check_smart) {
                EnvDeviceDetail envDeviceDetail = (EnvDeviceDetail) adapter.getItem(position);
                Map<String, Object> params = AppToFlutterBridge.getInstance().getCommonParams();
                params.put("deviceId", envDeviceDetail.getDeviceId());
                params.put("managerTag", PermissionUtils.permisssion(JurisdictionEnum.PJ_DUST_MANAGE) ? 1 : 0);
                AppToFlutterBridge.getInstance().toFlutterPage("smartSwitchs", params, 1011);
            }

        });
        return adapter;
    }

    @Override
    protected void getRemoteData() {
        // The page number comes from the base list fragment; the type restricts the list to noise
        // monitoring devices.
        mViewModel.getDeviceListPage(prjId, EnvMonitorType.MONITORNOISE.getType(), page, 15);
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        EnvDeviceDetail deviceData = (EnvDeviceDetail) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The detail screen gets the whole device object plus type 1.
        bundle.putSerializable("data", deviceData);
        bundle.putInt("type", 1);
        startToActivity(EnvProjectDeviceInfoActivity.class, bundle);
    }


    @Override
    protected void OnItemLongClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemLongClickListenered(adapter, view, position);
        // Without the dust-management permission, a long press does nothing.
        if (!PermissionUtils.permisssion(JurisdictionEnum.PJ_DUST_MANAGE)) return;
        EnvDeviceDetail deviceData = (EnvDeviceDetail) adapter.getItem(position);
        deleteConfirm(deviceData.getDeviceId());
    }

    /**
     * The delete request is sent only when the user confirms in the dialog.
     */
    public void deleteConfirm(int id) {
        MaterDialogUtils.comfirmDialog(getActivity(), "确定删除?", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                mViewModel.deleteDevice(id);
            }
        }).show();
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }
}
