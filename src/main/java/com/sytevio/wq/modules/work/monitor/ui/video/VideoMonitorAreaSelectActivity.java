/*
 * Lets the user tick video monitoring areas in a list and shows how many are ticked. Item taps
 * flip a checkbox, copy its state into the tapped item and recount every item in mList. The
 * confirm button collects the ticked items from mList and turns them into JSON when there is at
 * least one. The intent extras are read in initView before the adapter and listeners are attached,
 * and a pull-to-refresh reruns initData.
 */
package com.sytevio.wq.modules.work.monitor.ui.video;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.adapter.VideoMonitorAreaSelectAdapter;
import com.sytevio.wq.modules.work.monitor.data.VideoMonitorAreaItem;
import com.sytevio.wq.modules.work.view.ZRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VideoMonitorAreaSelectActivity extends SharedDetailTitleActivity {

    /**
     * The recycler view is found in initView, so it is null until onCreate has called initView.
     */
    ZRecyclerView mRecyclerView;

    VideoMonitorAreaSelectAdapter mAdapter;

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only tvSure is bound to this listener, so any other id does nothing.
            if (v.getId() == R.id.tvSure) {
                List<VideoMonitorAreaItem> selectList = new ArrayList<>();
                for (VideoMonitorAreaItem item : mList) {
                    if (item.isSelected()) {
                        selectList.add(item);
                    }
                }

                // With no ticked items nothing is serialized.
                if (!StrUtil.listIsNull(selectList)) {
                    JSON.toJSONString(selectList);
                }
            }
        }
    };

    RvBaseAdapter.OnItemClickListener mOnItemClickListener = new RvBaseAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(RvBaseAdapter adapter, View view, int position) {
            CheckBox checkBox = view.findViewById(R.id.cbChoose);
            // The checkbox is flipped first and the item then copies its new state, so the row and
            // the model always agree.
            checkBox.setChecked(!checkBox.isChecked());
            VideoMonitorAreaItem item = (VideoMonitorAreaItem) adapter.getItem(position);
            item.setSelected(checkBox.isChecked());
            // The count is rebuilt by a full scan of mList. An item ticked here is counted only if
            // the same object is also held in mList.
            setSelectCount();
        }
    };

    private void setSelectCount() {
        int selectCount = 0;
        for (VideoMonitorAreaItem item : mList) {
            if (item.isSelected()) {
                selectCount += 1;
            }
        }
        // Adding "" turns the count into a String, because TextView.setText(int) would treat the
        // number as a string resource id.
        tvSelect.setText(selectCount + "");
    }

    XRecyclerView.LoadingListener mLoadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // A refresh reruns the same loading as the first load in onCreate.
            initData();
        }

        @Override
        public void onLoadMore() {

        }
    };
    List<VideoMonitorAreaItem> mList;
    TextView tvTitle, tvSelect;
    ImageView mEmpty;
    /**
     * These are filled from the intent extras in initView and stay null when no extras were
     * passed.
     */
    String unitUuid, mPlatformId, stageId, sectionId, areaID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_video_area_select);
        sharedTitleView.initTopBanner("选择视频监控区域");
        initView();
        initData();
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recyclerview);
        tvTitle = findViewById(R.id.tvTitle);
        mEmpty = findViewById(R.id.ivEmpty);
        tvSelect = findViewById(R.id.tvSelect);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            unitUuid = bundle.getString("CONSTANT_ID");
            mPlatformId = bundle.getString("CONSTANT_DATA");
            stageId = bundle.getString("stageId");
            sectionId = bundle.getString("sectionId");
            // The area id is wrapped in commas, so "12" becomes ",12,". A missing extra becomes
            // ",null,".
            areaID = String.format(",%s,", bundle.getString("areaID"));
            tvTitle.setText(String.format("监控中心UUID:%s", unitUuid));
        }
        // mList starts empty here. Both the counter and the confirm handler read it.
        mList = new ArrayList<>();
        mAdapter = new VideoMonitorAreaSelectAdapter(R.layout.monitor_video_area_select_item);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(mLoadingListener);

        ViewUtils.bindClickListenerOnViews(this, mOnClickListener, R.id.tvSure);
    }

    private void initData() {

    }

}
