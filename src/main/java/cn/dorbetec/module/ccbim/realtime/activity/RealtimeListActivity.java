/*
 * Lists the devices of the current CCBim project for the device type given by getCoIdParam, and
 * each row opens the video player. The adapter is created on an empty list in initView, then
 * initData requests the list from the server and hands the parsed rows to the adapter; a failed
 * result leaves the list empty.
 */
package cn.dorbetec.module.ccbim.realtime.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.realtime.adapter.DeviceAdaper;
import cn.dorbetec.module.ccbim.realtime.data.DeviceData;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时数据
 */

public class RealtimeListActivity extends SharedDetailTitleActivity {

    private RecyclerView recyclerView;
    /**
     * Starts empty so the adapter has a list before the response arrives; it is replaced by the
     * parsed result on success.
     */
    private List<DeviceData> listData = new ArrayList<>();
    private DeviceAdaper adaper;
    private RealtimeListActivity ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realtime_list);
        ctx = this;
        sharedTitleView.initTopBanner("监控管理");
        initView();
        // initView must come first, because the response callback writes into adaper.
        initData();
    }

    private void initView(){
        recyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adaper = new DeviceAdaper(ctx, listData);
        recyclerView.setAdapter(adaper);
    }

    private void initData() {
        ServiceParams params = new ServiceParams(CCBimRequestType.GET_DEVICE_LIST_SECOND.order());
        params.put("deviceType", getCoIdParam());
        // DeviceAdaper uses the same request type for a folder's children, keyed there by fileId
        // instead of pjId.
        params.put("pjId", PlatformApplication.getInstance().gCCBimPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    listData = result.getDataArray(DeviceData.class);
                    for (DeviceData deviceData : listData) {
                        // Level 2 makes the adapter render each row as a "查看" item whose tap opens
                        // MonitorPlayerActivity with its video URL.
                        deviceData.setLevel(2);
                    }
                    adaper.setListData(listData);
                    adaper.notifyDataSetChanged();
                }
            }
        });
    }

}
