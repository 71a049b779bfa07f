/*
 * Shows the name, id, type and last online time of one monitoring device passed in the
 * CONSTANT_DATA extra, and opens that device's capture records from the record row. The row click
 * forwards the device's video uuid and camera name to VideoCatchActivity under the keys that
 * activity reads.
 */
package com.sytevio.wq.modules.work.monitor.ui.video;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.VideoDeviceData;
import com.sytevio.wq.modules.work.monitor.util.ConvertUtil;

import java.util.Date;

/**
 * 监控设备详情
 */
public class VideoDeviceDetailActivity extends SharedDetailTitleActivity {

    TextView tvName;
    TextView tvDeviceID;
    TextView tvType;
    TextView tvOnLineDate;
    /**
     * Device from the parcelable extra. It is read again by the record row click.
     */
    VideoDeviceData.DevicesBean item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitor_video_device_detail);
        sharedTitleView.initTopBanner("监控探头详情");
        initView();
        initData();
    }

    private void initView() {
        tvName = findViewById(R.id.tvName);
        tvDeviceID = findViewById(R.id.tvDeviceID);
        tvType = findViewById(R.id.tvType);
        tvOnLineDate = findViewById(R.id.tvOnLineDate);

        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            item = (VideoDeviceData.DevicesBean) extra.getParcelable("CONSTANT_DATA");
            tvName.setText(String.format("视频监控-%s", item.getCameraName()));
            tvDeviceID.setText(item.getDeviceVideoUuid());
            tvType.setText(item.getCameraTypeName());
            // lastOnlineTime is a string of epoch milliseconds that is converted to a Date and
            // formatted. An empty value leaves the date blank.
            if (StrUtil.notEmptyOrNull(item.getLastOnlineTime())) {
                tvOnLineDate.setText(TimeUtils.getTime(new Date(ConvertUtil.toLong(item.getLastOnlineTime()))));
            }
        }
        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.rlMonitorRecord);
    }

    private void initData() {

    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.rlMonitorRecord) {
                //抓拍记录
                Bundle data = new Bundle();
                // If no device was passed, VideoCatchActivity gets an empty bundle and therefore
                // no device id.
                if (item != null) {
                    data.putString("CONSTANT_ID", item.getDeviceVideoUuid());
                    data.putString("CONSTANT_DATA", item.getCameraName());
                }

                startToActivity(VideoCatchActivity.class, data);
            }
        }
    };
}
