/*
 * Shows a ranking made of a title and a vertical RecyclerView list of VideoAnalyseData backed by a
 * VideoRankAdapter. Every constructor funnels into the three-argument one, which inflates the
 * layout and wires the list and adapter once, so setRankData can be called any time afterwards to
 * replace the title and the items.
 */
package com.sytevio.wq.modules.work.monitor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.VideoAnalyseData;
import com.sytevio.wq.modules.work.monitor.ui.videocenter.adapter.VideoRankAdapter;

import java.util.List;

public class VideoRankView extends RelativeLayout {
    private Context mContext;

    private RecyclerView rankView;
    private TextView tvRankName;
    private VideoRankAdapter adapter;

    public VideoRankView(Context context) {
        this(context, null);
    }

    public VideoRankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoRankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }


    private void initView() {
        // Inflating with no parent drops the root's XML layout params, so the next line sets
        // match-parent width and wrap-content height explicitly.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_rank, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        addView(view);
        tvRankName = view.findViewById(R.id.tv_rankname);
        rankView = view.findViewById(R.id.rankView);
        rankView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new VideoRankAdapter();
        rankView.setAdapter(adapter);
    }

    public void setRankData(String rankName, List<VideoAnalyseData> videoList) {
        tvRankName.setText(rankName);
        // The list goes straight to the adapter, which supplies the rows the RecyclerView
        // displays.
        adapter.setList(videoList);
    }

}
