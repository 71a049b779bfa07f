/*
 * Shows a project's monitoring rows in a pull-to-refresh list and opens a record screen for a row
 * or a device list from the title bar. onCreate takes the project id from the CONSTANT_ID extra,
 * or from the worker's current project when that is empty. It then checks the PJ_DUST_MANAGE
 * permission asynchronously, and initView wires the list, adapter and listeners before initData
 * sends the server request. The response fills mAdapter and the empty image. A pull-to-refresh, or
 * an OK result from the device list, runs initData again.
 */
package com.sytevio.wq.modules.work.monitor.ui.environment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.monitor.data.MonitorRequestType;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailSecondTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.monitor.adapter.EnvProjectAdapter;
import com.sytevio.wq.modules.work.monitor.data.EnvProjectData;

import java.util.LinkedList;

public class EnvProjectActivity extends SharedDetailSecondTitleActivity {

    XRecyclerView mRecyclerView;
    ImageView mEmpty;
    EnvProjectAdapter mAdapter;
    String pjId;
    /**
     * Request code that pairs the device-list launch with the reload check in onActivityResult.
     */
    private final int REQUEST_SETTING = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_env_project);
        sharedTitleView.initTopBanner("环境监测");
        if (getIntent() != null) {
            pjId = getIntent().getStringExtra("CONSTANT_ID");
        }
        // Covers both a missing intent and a missing or empty extra, so initData always sends some
        // project id.
        if (StrUtil.isEmptyOrNull(pjId)) {
            pjId = ContactApplicationLogic.gWorkerPjId();
        }

        // The answer arrives through a callback, possibly after initView and initData have run.
        // The settings icon and the right button are shown only when the permission is granted and
        // the app is in project mode; otherwise the banner is left as set above.
        JurisdictionUtil.isJurisdiction(JurisdictionEnum.PJ_DUST_MANAGE.value(), new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (result && ContactApplicationLogic.isProjectMode()) {
                    sharedTitleView.initTopBanner("环境监测", R.drawable.towercrane_icon_setup3x);
                    sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
                }
            }
        });
        // initView must come first, because the request callback in initData writes to mAdapter,
        // mEmpty and mRecyclerView.
        initView();
        initData();
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recyclerview);
        mEmpty = findViewById(R.id.ivEmpty);
        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.topbanner_button_right);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            // Left empty; load-more is switched off below, so only pull-to-refresh triggers a
            // reload.
            @Override
            public void onLoadMore() {

            }
        });
        mAdapter = new EnvProjectAdapter(R.layout.moitor_env_project_item, getApplicationContext());
        mAdapter.setmOnItemChildClickListener(onItemChildClickListener);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingMoreEnabled(false);

    }

    private void initData() {
        // The request type order selects the query on the server, and PjId scopes it to the
        // resolved project.
        PjIdBaseParam param = new PjIdBaseParam(MonitorRequestType.MONITOR_ENVIRONMENT_PROJECT.order());
        param.put("PjId", pjId);

        UserService.getDataFromServer(true, param, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                // Each missing piece of the response is replaced with an empty object or list, so
                // the adapter never receives null group params or items.
                EnvProjectData dataBean = result.getDataObject(EnvProjectData.class);
                if (dataBean == null) {
                    dataBean = new EnvProjectData();
                }
                if (dataBean.getGroupParams() == null) {
                    dataBean.setGroupParams(new EnvProjectData.GroupParams());
                }
                if (StrUtil.listIsNull(dataBean.getDustData())) {
                    dataBean.setDustData(new LinkedList<>());
                }
                mAdapter.setGroupParamsBean(dataBean.getGroupParams());
                mAdapter.setItems(dataBean.getDustData());
                // The list cannot be null at this point, so this is true only for a zero-row
                // result. In that case the empty image shows; otherwise it is hidden.
                boolean isEmpty = dataBean.getDustData() != null && dataBean.getDustData().size() == 0;
                mEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                // Ends the refresh indicator after both pull-to-refresh and the first load.
                mRecyclerView.refreshComplete();
            }
        });

    }

    RvBaseAdapter.OnItemChildClickListener onItemChildClickListener = new RvBaseAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(RvBaseAdapter adapter, View view, int position) {
            // Only taps on the row's rlDetail child react. The row is cast to DustDataBean, and
            // its referId travels as CONSTANT_ID, which EnvRecorderActivity reads as its prefix
            // id.
            if (view.getId() == R.id.rlDetail) {
                EnvProjectData.DustDataBean envProjectBean = (EnvProjectData.DustDataBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("CONSTANT_ID", envProjectBean.getReferId());
                startToActivity(EnvRecorderActivity.class, bundle);
            }
        }
    };
    View.OnClickListener onClickListener = v -> {
        if (v.getId() == R.id.topbanner_button_right) {
            // Started for a result so that returning with RESULT_OK reloads the list.
            startToActivity(EnvDeviceListActivity.class, null, REQUEST_SETTING);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns and other request codes leave the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SETTING) {
            initData();
        }
    }
}
