/*
 * Lists the project's video monitoring entries and the platform linked to the project, loaded by
 * the VIDEO_GETLIST_MONITORING_MANAGEMENT request in pages of 15. initData appends each page's
 * entries to mList, stores the linked platform record in data, and stores its video group uuid in
 * serialNumber. The two click listeners read those fields to open LinkagePlatformActivity, either
 * for one entry or for the linked platform. The activity is registered on EventBus from onCreate
 * to onDestroy and finishes itself on RefreshEvent 63. A RESULT_OK for REQUEST_REFRESH reloads the
 * list from page 1.
 */
package com.sytevio.wq.modules.work.monitor.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.monitor.RecyclerViewUtil;
import cn.dorbetec.monitor.data.MonitorRequestType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailSecondTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.monitor.adapter.VideoDeviceManageAdapter;
import com.sytevio.wq.modules.work.monitor.data.MonitorPlatformData;
import com.sytevio.wq.modules.work.monitor.data.MonitorPlatformManageData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频监控 平台管理
 */
public class VideoDeviceManageListActivity extends SharedDetailSecondTitleActivity {

    RecyclerView mRecyclerView;
    VideoDeviceManageAdapter mAdapter;

    ImageView mEmpty;
    TextView tvDesc;
    TextView tvMore;
    List<MonitorPlatformData> mList;
    MonitorPlatformData data;
    /**
     * Request code that triggers a reload in onActivityResult.
     */
    private final int REQUEST_REFRESH = 1000;
    int moveState = 3;
    int mStartPosition = 0;
    /**
     * Video group uuid of the linked platform from the last load. It is passed on when the linked
     * platform is opened.
     */
    private String serialNumber;
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_video_manage_list);
        sharedTitleView.initTopBanner("视频监控管理");
        // Registered before the first load so that a RefreshEvent 63 posted while this screen is
        // open reaches it. It is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        // initData sends page, so page must be set first.
        page = 1;
        initData();
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recyclerview);
        mEmpty = findViewById(R.id.ivEmpty);
        tvDesc = findViewById(R.id.tvDesc);
        tvMore = findViewById(R.id.tvMore);
        tvDesc.setText("监控平台");
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(RecyclerViewUtil.getItemDecoration(getApplicationContext()));
        mAdapter = new VideoDeviceManageAdapter(getApplicationContext(), R.layout.monitor_video_device_manage_item, new ArrayList<MonitorPlatformData>());
        mAdapter.setOnItemClickListener(itemClickListener);
        mRecyclerView.setAdapter(mAdapter);
        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.container);
    }

    private void initData() {
        PjIdBaseParam param = new PjIdBaseParam(MonitorRequestType.VIDEO_GETLIST_MONITORING_MANAGEMENT.order());
        param.put("page", page);
        // Page size 15. The same number decides below whether more pages remain.
        param.put("size", 15);
        UserService.getDataFromServer(true, param, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                MonitorPlatformManageData data =
                        result.getDataObject(MonitorPlatformManageData.class);

                // A missing body is replaced by an empty object so the checks below run without a
                // null record.
                if (data == null) {
                    data = new MonitorPlatformManageData();
                } else if (data.getProVideoGroupRelationDto() != null) {
                    // serialNumber keeps its previous value when the relation record is missing.
                    serialNumber = data.getProVideoGroupRelationDto().getVideoGroupUuid();
                }
                if (StrUtil.listIsNull(data.getProjectVideoList())) {
                    // A null list is replaced so list.size() below cannot fail. A null or empty
                    // list shows the empty image.
                    data.setProjectVideoList(new ArrayList<MonitorPlatformData>());
                    mEmpty.setVisibility(View.VISIBLE);
                } else {
                    mEmpty.setVisibility(View.GONE);
                }

                MonitorPlatformData temp = data.getProVideoGroupRelationDto();
                if (temp != null) {
                    VideoDeviceManageListActivity.this.data = temp;
                    tvMore.setText(VideoDeviceManageListActivity.this.data.getPlatformName());
                } else {
                    // Clearing data makes the container click do nothing until a platform is
                    // linked.
                    VideoDeviceManageListActivity.this.data = null;
                    tvMore.setText("");
                }

                List<MonitorPlatformData> list = data.getProjectVideoList();
                // Entries are appended, so a reload from page 1 must clear mList first, as
                // onActivityResult does.
                mList.addAll(list);
                mAdapter.setList(mList);

                // A short page, such as 9 entries, ends loading more. A full page of 15 leaves
                // loading more open.
                if (list.size() < 15) {
                    // 完成状态，没有加载更多
                    mAdapter.getLoadMoreModule().loadMoreEnd(false);
                } else {
                    // 重置加载更多状态
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_REFRESH) {
            page = 1;
            mList.clear();
            initData();
            // RESULT_OK is passed on so the screen that opened this one can refresh too.
            setResult(RESULT_OK);
        }
    }

    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Object object = adapter.getItem(position);
            MonitorPlatformData temp = (MonitorPlatformData) object;
            if (temp == null) {
                return;
            }
            // Here data is still the field holding the linked platform, because the local Bundle
            // named data is declared on the next line. The entry gets the linked platform's name,
            // or null if none is linked.
            temp.setPlatformName(data != null ? data.getPlatformName() : null);
            Bundle data = new Bundle();
            data.putSerializable("CONSTANT_TYPE", "MONITOR_MANAGE_ITEM");
            data.putSerializable("CONSTANT_DATA", temp);
            startToActivity(LinkagePlatformActivity.class, data);
        }
    };

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens LinkagePlatformActivity for the linked platform. Nothing happens while no
            // platform is linked.
            if (v.getId() == R.id.container) {
                if (data == null) {
                    return;
                }
                try {
                    // extend is JSON holding appKey and appSecret. A JSONException from bad JSON
                    // or a missing key is logged and shown as a toast, and nothing opens.
                    JSONObject jsonObject = new JSONObject(data.getExtend());
                    data.setAppKey((String) jsonObject.get("appKey"));
                    data.setAppSecret((String) jsonObject.get("appSecret"));
                    // The group uuid comes from the last load, not from the extend JSON.
                    data.setVideoGroupUuid(serialNumber);
                    Bundle data = new Bundle();
                    data.putSerializable("CONSTANT_TYPE", "MONITOR_MANAGE");
                    // The local Bundle shadows the field, so the platform record is reached
                    // through VideoDeviceManageListActivity.this.
                    data.putSerializable("CONSTANT_DATA", VideoDeviceManageListActivity.this.data);
                    startToActivity(LinkagePlatformActivity.class, data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    L.toastShort("平台配置信息有误");
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // 63 is posted by VideoCameraListActivity after a successful link. It closes this list
        // before the new one is opened.
        if (event.type == 63) {
            if (!this.isFinishing()) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
