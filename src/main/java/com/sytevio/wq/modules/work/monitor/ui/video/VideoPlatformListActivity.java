/*
 * Fetches the video platforms from the server and lets the user select at most one. The selected
 * platform is then taken on to the linking screen. A tap toggles an item's selected flag, and
 * setSelectCount records it in data and clears every other item in mList. The next button reads
 * appKey and appSecret from the chosen platform's extend JSON before passing it on. The activity
 * registers on EventBus in onCreate and unregisters in onDestroy, and it closes itself on a
 * RefreshEvent of type 63.
 */
package com.sytevio.wq.modules.work.monitor.ui.video;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.monitor.data.MonitorRequestType;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailSecondTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.monitor.data.MonitorPlatformData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoPlatformListActivity extends SharedDetailSecondTitleActivity {

    private RvAdapter mAdapter;
    List<MonitorPlatformData> mList;
    RecyclerView mRecyclerView;
    /**
     * Holds the one selected platform, or null when nothing is selected. The next button checks
     * it.
     */
    MonitorPlatformData data = null;//只能选中一个

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_video_formlist);
        sharedTitleView.initTopBanner("关联视频监控平台");
        EventBus.getDefault().register(this);
        // pctx is set before initData because the server callback uses it to show and hide views.
        pctx = this;
        initView();
        initData();
    }

    private void initData() {
        PjIdBaseParam baseParam = new PjIdBaseParam(MonitorRequestType.VIDEO_GETLIST_VIDEO_PLATFORM.order());
        UserService.getDataFromServer(true, baseParam, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx data) {

                // The server result replaces mList, so later selection changes work on the same
                // objects the adapter shows.
                mList = data.getDataArray(MonitorPlatformData.class);
                mAdapter.setItems(mList);

                // An empty result hides the description and next button and shows the empty image.
                // Any result reverses this.
                if (StrUtil.listIsNull(mList)) {
                    ViewUtils.hideViews(pctx, R.id.tvDesc);
                    ViewUtils.hideViews(pctx, R.id.tvNext);
                    ViewUtils.showViews(pctx, R.id.ivEmpty);
                } else {
                    ViewUtils.showViews(pctx, R.id.tvDesc);
                    ViewUtils.showViews(pctx, R.id.tvNext);
                    ViewUtils.hideViews(pctx, R.id.ivEmpty);
                }
            }
        });
    }

    private void initView() {
        //构建数据
        mList = new ArrayList<>();
        //设置列表布局
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RvAdapter<MonitorPlatformData>(R.layout.item_platform_list) {
            @Override
            public void bindingData(RvBaseViewHolder holder, MonitorPlatformData item, int position) {
                if (item == null) {
                    return;
                }
                TextView tvDesc = holder.getView(R.id.tvDesc);
                tvDesc.setText(item.getDescription());
                tvDesc.setEnabled(item.isSelected());
                // A selected row gets white text and a row that is not selected gets no_chart_text
                // colour.
                tvDesc.setTextColor(getResources().getColor(item.isSelected()?R.color.white:R.color.no_chart_text));
            }
        };
        mAdapter.setOnItemClickListener(itemClickListener);
        mRecyclerView.setAdapter(mAdapter);
        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.tvNext);//注册点击事件
    }

    RvBaseAdapter.OnItemClickListener itemClickListener = new RvBaseAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(RvBaseAdapter adapter, View view, int position) {
            MonitorPlatformData monitorPlatformData = (MonitorPlatformData) adapter.getItem(position);
            if (monitorPlatformData == null) return;
            // A second tap on the selected item clears it, which also sets data back to null.
            monitorPlatformData.setSelected(!monitorPlatformData.isSelected());
            TextView tvDesc = view.findViewById(R.id.tvDesc);
            tvDesc.setEnabled(monitorPlatformData.isSelected());
            setSelectCount(monitorPlatformData);
        }
    };

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tvNext) {
                if (data == null) {
                    // Stops with a toast when no platform is selected.
                    L.toastShort("请选择需要绑定的平台");
                    return;
                }
                JSONObject jsonObject = null;
                try {

                    // extend must be JSON with appKey and appSecret. Bad JSON or a missing key
                    // throws JSONException, which prints the stack trace and shows a toast, so the
                    // next screen is not opened.
                    jsonObject = new JSONObject(data.getExtend());
                    data.setAppKey((String) jsonObject.get("appKey"));
                    data.setAppSecret((String) jsonObject.get("appSecret"));
                    Bundle args = new Bundle();
                    // The next screen receives a type marker and the whole platform object, now
                    // with appKey and appSecret filled in.
                    args.putSerializable("CONSTANT_TYPE", "MONITOR_RELATION");
                    args.putSerializable("CONSTANT_DATA", data);
                    startToActivity(LinkagePlatformActivity.class, args);
                } catch (JSONException e) {
                    e.printStackTrace();
                    L.toastShort("平台配置信息有误");
                }
            }
        }
    };

    private void setSelectCount(MonitorPlatformData item) {

        // Unselecting the current item leaves nothing selected.
        if (item.isSelected()) {
            data = item;
        } else {
            data = null;
        }

        for (int i = 0; i < mList.size(); i++) {
            MonitorPlatformData onePOJO = mList.get(i);
            // Every item whose platform id differs from the tapped one is cleared, so at most one
            // stays selected. For example, selecting B while A is selected turns A off.
            if (onePOJO.getPlatformId() != item.getPlatformId()) {//选择了一个其他的都关掉
                onePOJO.setSelected(false);
            }
            mList.set(i, onePOJO);
        }
        // The items are set again so the adapter redraws every row with the new flags.
        mAdapter.setItems(mList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent data) {
        // Only this event type closes the screen. Other RefreshEvents are ignored.
        if (data.type == 63) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus no longer holds this finished activity.
        EventBus.getDefault().unregister(this);
    }
}
