/*
 * Shows the cameras of one monitoring platform and links the platform's video group when the user
 * confirms. initView reads the platform record and camera list from the intent extras, fills in
 * the title, and picks a row layout and binding based on the platform type. initData then hands
 * the list to that adapter and toggles the empty image, so it must run after initView. The confirm
 * button sends a VIDEO_LINKAGE_PLATFORM request with the platform id and video group uuid cached
 * in initView. On success it posts RefreshEvent 63, closes this screen and opens
 * VideoDeviceManageListActivity.
 */
package com.sytevio.wq.modules.work.monitor.ui.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.monitor.RecyclerViewUtil;
import cn.dorbetec.monitor.data.MonitorRequestType;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailSecondTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.monitor.data.MonitorPlatformData;
import com.sytevio.wq.modules.work.monitor.data.VideoDeviceData;
import com.sytevio.wq.modules.work.monitor.data.enums.MonitoringPointEnum;
import com.sytevio.wq.modules.work.monitor.data.enums.PlatformEnum;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 摄像头列表
 */
public class VideoCameraListActivity extends SharedDetailSecondTitleActivity {
    private String videoGroupUuid;
    private int platformId;
    /**
     * Platform record from the CONSTANT_DATA extra. It is null when extras are missing, and then
     * the confirm button does nothing.
     */
    private MonitorPlatformData data;
    /**
     * Cameras to show, from the CONSTANT_LIST extra. The list is bound as it is, so its items must
     * be MonitorPlatformData.
     */
    private List<MonitorPlatformData> list;
    private RvAdapter mAdapter;
    private String appKey;
    private String appSecret;


    ImageView mEmpty;
    RecyclerView mRecyclerView;
    List<MonitorPlatformData> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_video_cameralist);
        // pctx is read by the fluorite row binding to look up its colors.
        pctx = this;

        initView();
        initData();
    }

    private void initView() {
        sharedTitleView.initTopBanner("摄像头列表", "确定");


        mList = new ArrayList<>();
        mEmpty = findViewById(R.id.ivEmpty);

        mRecyclerView = findViewById(R.id.recyclerview);
        Bundle extra = getIntent().getExtras();
        if (extra == null) {
            // Without extras, data and list stay null and no layout manager or adapter is set, so
            // initData binds nothing.
            return;
        }
        data = (MonitorPlatformData) extra.getSerializable("CONSTANT_DATA");
        list = (List<MonitorPlatformData>) extra.getSerializable("CONSTANT_LIST");
        if (data == null) {
            return;
        }
        ViewUtils.setTextView(VideoCameraListActivity.this, R.id.tvTitle, data.getDescription());

        // Cached for the link request sent from onClickDo.
        platformId = data.getPlatformId();
        videoGroupUuid = data.getVideoGroupUuid();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(RecyclerViewUtil.getItemDecoration(getApplicationContext()));

        // Only the ISC and fluorite platform types get an adapter. Any other type leaves mAdapter
        // null and the list unbound.
        if (PlatformEnum.PLATFORM_ISC.getType().equals(data.getPlatformType())) {
            mAdapter = new RvAdapter<MonitorPlatformData>(R.layout.monitor_isc_cameralist_item) {
                @Override
                public void bindingData(RvBaseViewHolder holder, MonitorPlatformData monitorPlatformData, int position) {
                    holder.setText(R.id.tvTitle, monitorPlatformData.getPlatformName())
                            .setText(R.id.tvNmae, monitorPlatformData.getCameraName())
                            .setText(R.id.tvId, monitorPlatformData.getCameraUuid())
                            .setText(R.id.tvType, MonitoringPointEnum.getVauleOf(monitorPlatformData.getCameraType() + "").getStrName());
                }
            };
        } else if (PlatformEnum.PLATFORM_FLUORITE.getType().equals(data.getPlatformType())) {
            mAdapter = new RvAdapter<MonitorPlatformData>(R.layout.monitor_video_device_manage_item) {
                @Override
                public void bindingData(RvBaseViewHolder holder, MonitorPlatformData item, int position) {
                    // The online status is mapped to an enum. A status with no match gives null,
                    // which leaves the state text empty and the colors unchanged.
                    VideoDeviceData.VideoDeviceLineEnum vauleOf = VideoDeviceData.VideoDeviceLineEnum.getVauleOf(item.getOnlineStatus());
                    String strState = "";
                    if (vauleOf != null) {
                        strState = vauleOf.strName();
                        // Online rows get color_45dbdc on both the photo and state views. Any
                        // other matched status gets color_cccccc.
                        int resId = vauleOf == VideoDeviceData.VideoDeviceLineEnum.ONLINE ? R.color.color_45dbdc : R.color.color_cccccc;
                        holder.getView(R.id.ivPhoto).setBackgroundColor(pctx.getResources().getColor(resId));
                        holder.getView(R.id.tvState).setBackgroundColor(pctx.getResources().getColor(resId));
                    }
                    holder.setText(R.id.tvTitle, String.format("视频监控-%s", item.getCameraName()))
                            .setText(R.id.tvDesc, String.format("设备ID:%s", item.getCameraUuid()))
                            .setText(R.id.tvState, strState);
                }
            };
        }

        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {

        if (StrUtil.listIsNull(this.list)) {
            mEmpty.setVisibility(View.VISIBLE);
        } else {
            mEmpty.setVisibility(View.GONE);
        }

        // no adapter when extras are missing or the platform type is unknown
        if (mAdapter != null) {
            mAdapter.setItems(list);
        }
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        // The right title button is the 确定 button set up in initView.
        if (v == sharedTitleView.getButtonStringRight()) {
            if (data == null) {
                return;
            }
            PjIdBaseParam param = new PjIdBaseParam(MonitorRequestType.VIDEO_LINKAGE_PLATFORM.order());
            param.put("platformId", platformId);
            param.put("videoGroupUuid", videoGroupUuid);
            UserService.getDataFromServer(true, param, new ServiceRequester(this) {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        // The event is posted before the new list is started, so an already open
                        // VideoDeviceManageListActivity finishes itself. The new instance
                        // registers for events only in its own onCreate, so this event does not
                        // close it.
                        EventBus.getDefault().post(new RefreshEvent(63));
                        finish();
                        startToActivity(VideoDeviceManageListActivity.class);
                    }
                }
            });
        }
    }
}
