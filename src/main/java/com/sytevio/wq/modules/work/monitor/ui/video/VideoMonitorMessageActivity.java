/*
 * Shows video monitoring messages in a list with load-more paging. Each load-more event moves
 * pageIndex one page ahead and calls initData again. initView builds the adapter and its listeners
 * before onCreate calls initData for the first time.
 */
package com.sytevio.wq.modules.work.monitor.ui.video;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.adapter.VideoCatchAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoMonitorMessageActivity extends SharedDetailTitleActivity {

    RecyclerView mRecyclerView;
    VideoCatchAdapter mAdapter;
    /**
     * Created empty in initView. Nothing else in this class reads or writes it.
     */
    List<String> dateList;

    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_video_msg);
        sharedTitleView.initTopBanner("视频监控消息");
        initView();
        initData();
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recyclerview);
        dateList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext())); //布局管理器。
        // The adapter takes an item layout, a header layout and an empty starting list.
        mAdapter = new VideoCatchAdapter(R.layout.monitor_video_watch_item, R.layout.monitor_video_catch_head, new ArrayList<>());
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page number is raised before reloading, so initData sees the next page.
            pageIndex += 1;
            initData();
        });
        // The item listener has an empty body, so a tap on a row does nothing.
        mAdapter.setOnItemClickListener(onItemClickListener);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {

    }
}
