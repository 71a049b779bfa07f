/*
 * Shows the live state of one tower crane: header fields, two camera tiles, a row of alarm status
 * dots and one progress bar per measured value against its thresholds. initView reads the project
 * id, device id and name from the bundle. initData subscribes to the view model's real-time data
 * and then asks it to load; each emission rebuilds the whole screen. A TowerRefreshEvent on the
 * event bus triggers the same load, so other screens can force a redraw. Clicks open video
 * playback, device editing, driver, alarm and load history screens, or a mini-program page, using
 * the ids kept in fields and the last loaded deviceBean.
 */
package com.sytevio.wq.modules.work.monitor.ui.towercrane;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.widge.CircleTextView;
import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.commonmodule.widge.progress.ProgressBarText;
import cn.dorbetec.zz.base.utils.MiniProgramUtils;

import com.allen.library.shape.ShapeFrameLayout;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.MonitorTcDetailBinding;
import com.sytevio.wq.modules.work.monitor.data.MonitorVideoData;
import com.sytevio.wq.modules.work.monitor.data.TcMonitorRealTimeData;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverData;
import com.sytevio.wq.modules.work.monitor.data.TowerRefreshEvent;
import com.sytevio.wq.modules.work.monitor.ui.videocenter.VideoCenterDetailActivity;
import com.sytevio.wq.modules.work.monitor.viewmodel.TowerCraneViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TowerCraneDetailActivity extends BaseActivity<MonitorTcDetailBinding, TowerCraneViewModel> {

    @BindView(R2.id.tv_driver_name)
    ZSuperTextView tvDriverName;
    @BindView(R2.id.tv_warn_more)
    ZSuperTextView tvWarnMore;
    @BindView(R2.id.tv_weight_more)
    ZSuperTextView tvWeightMore;
    @BindView(R2.id.iv_cover_left)
    ImageView ivCoverLeft;
    @BindView(R2.id.iv_video_left_play)
    ImageView ivPlayLeft;
    @BindView(R2.id.iv_video_left)
    ShapeFrameLayout ivVideoLeft;
    @BindView(R2.id.iv_cover_right)
    ImageView ivCoverRight;
    @BindView(R2.id.iv_video_right_play)
    ImageView ivPlayRight;
    @BindView(R2.id.iv_video_right)
    ShapeFrameLayout ivVideoRight;
    @BindView(R2.id.tv_date)
    TextView tvDate;

    @BindView(R2.id.ll_state_container)
    LinearLayout llStateContainer;

    @BindView(R2.id.ll_weigth_container)
    LinearLayout llWeigthContainer;
    @BindView(R2.id.tv_device_no)
    ZSuperTextView tvDeviceNo;
    /**
     * Last loaded device; it stays null until the first data arrives, which is why the video and
     * real-time clicks check it.
     */
    TcMonitorRealTimeData.DeviceBean deviceBean;
    int deviceId;
    String pjId;
    String deviceName;
    /**
     * Flag from the server: "1" sends the driver click to the driver detail screen, and any other
     * value sends it to the driver list.
     */
    private String isLabor;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.monitor_tc_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Bundle keys here are ID for the project id string, KEY for the device id int and DATA
        // for the name; the history screens below receive the same layout.
        if (null != bundle) {
            pjId = bundle.getString(Constant.ID);
            deviceId = bundle.getInt(Constant.KEY);
            deviceName = bundle.getString(Constant.DATA);
        }

        tvTitle.setText(String.format("%s 塔式起重机", deviceName));
    }

    @Override
    protected void initData() {
        super.initData();

        // Runs on every load, including refreshes from the event bus; both containers are cleared
        // before rows are added so they do not pile up.
        mViewModel.getTcMonitorRealTimeData().observe(this, tcRealData -> {
            deviceBean = tcRealData.getDevice();
            isLabor = tcRealData.getIsLabour();
            tvDeviceNo.setRightString(tcRealData.getDevice().getFilingNo());
            tvDriverName.setRightString(tcRealData.getDriverName());
            tvWarnMore.setRightString(String.format("今日告警%s次", tcRealData.getAlarmNum()));
            // A null or empty total load is shown as 0.
            tvWeightMore.setRightString(String.format("今日吊重%st", StrUtil.isEmptyOrNull(tcRealData.getSumLoad()) ? 0 : tcRealData.getSumLoad()));
            // INVISIBLE keeps the tile's space, so the other tile does not shift when one camera
            // is absent.
            ivVideoLeft.setVisibility(StrUtil.isNotEmpty(deviceBean.getHookVideoId()) ? View.VISIBLE : View.INVISIBLE);
            ivVideoRight.setVisibility(StrUtil.isNotEmpty(deviceBean.getCockpitVideoId()) ? View.VISIBLE : View.INVISIBLE);
            // Status 0 gets the icon_btn_bofang icon; any other value gets video_play.
            ivPlayLeft.setBackgroundResource(deviceBean.getHookVideoStatus() == 0 ? R.drawable.icon_btn_bofang : R.drawable.video_play);
            ivPlayRight.setBackgroundResource(deviceBean.getCockpitVideoStatus() == 0 ? R.drawable.icon_btn_bofang : R.drawable.video_play);
            // Covers load only when a photo URL is present; otherwise the image view keeps what it
            // already showed.
            if (!TextUtils.isEmpty(deviceBean.getHookVideoPhoto())) {
                SytevioApplication.getInstance().getBitmapUtil().load(ivCoverLeft, deviceBean.getHookVideoPhoto(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            }
            if (!TextUtils.isEmpty(deviceBean.getCockpitVideoPhoto())) {
                SytevioApplication.getInstance().getBitmapUtil().load(ivCoverRight, deviceBean.getCockpitVideoPhoto(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            }
            TcMonitorRealTimeData.AlarmStatusBean alarmStatus = tcRealData.getAlarmStatus();
            // Names and statuses are paired by index, so the string array must list the alarms in
            // the same order as state and have at most nine entries, or state[i1] goes out of
            // range.
            String[] stateName = this.getResources().getStringArray(R.array.device_alarm);
            int[] state = {alarmStatus.getLimitStatus(), alarmStatus.getForceStatus(), alarmStatus.getCollisionStatus(),
                    alarmStatus.getLimitAreaStatus(), alarmStatus.getOverWeightStatus(),
                    alarmStatus.getMomentStatus(), alarmStatus.getRotaryStatus(), alarmStatus.getWindSpeedStatus(), alarmStatus.getTiltStatus()};

            llStateContainer.removeAllViews();
            for (int i1 = 0; i1 < stateName.length; i1++) {
                View viewState = getLayoutInflater().inflate(R.layout.monitor_tc_detail_state_item,
                        llStateContainer, false);
                CircleTextView ctDot = viewState.findViewById(R.id.ct_dot);
                // getColorId turns the status into a color resource, and the dot and its label
                // both use it.
                ctDot.setBackgroundColor(getResources().getColor(getColorId(state[i1])));
                TextView tvDot = viewState.findViewById(R.id.tv_dot);
                tvDot.setTextColor(getResources().getColor(getColorId(state[i1])));
                tvDot.setText(stateName[i1]);
                llStateContainer.addView(viewState);
            }


            TcMonitorRealTimeData.DeviceBean device = tcRealData.getDevice();
            TcMonitorRealTimeData.RealDataBean realData = tcRealData.getRealData();
            // LinkedHashMap keeps insertion order, so the bars appear in the order listed here.
            // Each value packs the min threshold, max threshold and live reading as "min,max,real"
            // and is split again below.
            LinkedHashMap<String, String> deviceInfoMap = new LinkedHashMap<>();
            deviceInfoMap.put("幅度(m)", String.format("%s,%s,%s",
                    device.getMinRadiusThreshold(), device.getMaxRadiusThreshold(), realData.getRadius()));
            deviceInfoMap.put("转角(°)", String.format("%s,%s,%s",
                    device.getMinAngleThreshold(), device.getMaxAngleThreshold(), realData.getAngle()));
            deviceInfoMap.put("高度(m)", String.format("%s,%s,%s",
                    device.getMinHeightThreshold(), device.getMaxHeightThreshold(), realData.getHeight()));
            deviceInfoMap.put("力矩(%)", String.format("%s,%s,%s",
                    device.getMinPercentThreshold(), device.getMaxPercentThreshold(), realData.getPercent()));
            deviceInfoMap.put("吊重(t)", String.format("%s,%s,%s",
                    device.getMinLoadThreshold(), device.getMaxLoadThreshold(), realData.getLoad()));
            deviceInfoMap.put("倾角(°)", String.format("%s,%s,%s",
                    device.getMinObliqueAngleThreshold(), device.getMaxObliqueAngleThreshold(),
                    realData.getObliqueAngle()));
            deviceInfoMap.put("风速(m/s)", String.format("%s,%s,%s",
                    device.getMinWindSpeedThreshold(), device.getMaxWindSpeedThreshold(),
                    realData.getWindSpeed()));
            tvDate.setText(String.format("更新时间：%s", TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", tcRealData.getUpdateTime())));
            llWeigthContainer.removeAllViews();
            for (Map.Entry<String, String> entry : deviceInfoMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // The -1 limit keeps trailing empty fields, so an empty reading still produces a
                // third element.
                String[] split = value.split(",", -1);
                // Thresholds are parsed as whole numbers and the reading as a float.
                int min = ConvertUtil.toInt(split[0]);
                int max = ConvertUtil.toInt(split[1]);
                float real = ConvertUtil.toFloat(split[2]);
                View view = getLayoutInflater().inflate(R.layout.monitor_tc_detail_item, null);
                TextView tvName = view.findViewById(R.id.tv_name);
                ProgressBarText pgProgress = view.findViewById(R.id.pg_progress);
                TextView tvMin = view.findViewById(R.id.tv_min);
                TextView tvMax = view.findViewById(R.id.tv_max);
                tvName.setText(key);
                tvMin.setText(min + "");
                tvMax.setText(max + "");
                // Each row gets its own ClipDrawable, which clips a solid main_color fill from the
                // left in proportion to the progress.
                Drawable gd = new ColorDrawable(getResources().getColor(R.color.main_color));
                ClipDrawable cp = new ClipDrawable(gd, Gravity.LEFT, ClipDrawable.HORIZONTAL);
                pgProgress.setProgressDrawable(cp);
                // The scale of 110 reserves the first 10 for readings below the minimum, so they
                // still show a short bar distinct from an empty one; readings above the maximum
                // fill the bar.
                pgProgress.setMax(110);
                if (real < min) {
                    pgProgress.setProgress(10);
                } else if (real > max) {
                    pgProgress.setProgress(110);
                } else {
                    // In range, the reading maps onto 10 to 110. For example, min 0, max 50 and
                    // real 20 give scale 20*100/50 = 40 and progress 50; real equal to max gives
                    // 110.
                    float wide = real - min;
                    int scale = (int) (wide * 100 / (max - min));
                    pgProgress.setProgress(scale + 10);
                }
                // The label shows the actual reading to one decimal, for example 20 becomes
                // "20.0", even when the bar is clamped.
                pgProgress.setText(String.format("%.1f", real));
                llWeigthContainer.addView(view);
            }

        });

        mViewModel.loadTcRealTimeData(pjId, deviceId);
    }

    @OnClick({R2.id.iv_video_left_play, R2.id.iv_video_right_play, R2.id.tv_device_no, R2.id.tv_driver_name, R2.id.tv_warn_more, R2.id.tv_weight_more, R2.id.tv_real_time_more})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both play buttons share this branch: the left one takes the hook camera fields and the
        // right one the cockpit camera fields.
        if (id == R.id.iv_video_left_play || id == R.id.iv_video_right_play) {
            if (deviceBean == null) {
                return;
            }

            MonitorVideoData monitorVideoData = new MonitorVideoData();
            monitorVideoData.setCameraName(id == R.id.iv_video_left_play ? deviceBean.getHookVideoName() : deviceBean.getCockpitVideoName());
            monitorVideoData.setCameraUuid(id == R.id.iv_video_left_play ? deviceBean.getHookVideoId() : deviceBean.getCockpitVideoId());
            monitorVideoData.setPlatformId(id == R.id.iv_video_left_play ? deviceBean.getHookPlatformId() : deviceBean.getCockpitPlatformId());
            monitorVideoData.setPlayAddress(id == R.id.iv_video_left_play ? deviceBean.getHookPlayAddress() : deviceBean.getCockpitPlayAddress());
            monitorVideoData.setPlatformType(id == R.id.iv_video_left_play ? deviceBean.getHookPlatformType() : deviceBean.getCockpitPlatformType());
            monitorVideoData.setProjectName(deviceName);

            Bundle bundle = new Bundle();
            bundle.putSerializable("CONSTANT_DATA", monitorVideoData);
            bundle.putString("CONSTANT_ID", pjId);
            startToActivity(VideoCenterDetailActivity.class, bundle);
        } else if (id == R.id.tv_device_no) {
            // This screen takes the keys the other way round: ID holds the device id and KEY the
            // project id.
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.ID, deviceId);
            bundle.putString(Constant.KEY, pjId);
            startToActivity(ModifyTcDeviceActivity.class, bundle);
        } else if (id == R.id.tv_driver_name) {
            if(StrUtil.equals(isLabor, "1")){
                Bundle bundle = new Bundle();
                // The driver detail is built from the name currently shown on screen, with 0 as
                // the first value and type 0.
                TowerDriverData tData = new TowerDriverData(0, tvDriverName.getRightString());
                bundle.putSerializable(Constant.EXTRA_DATA, tData);
                bundle.putString(Constant.KEY, pjId);
                bundle.putInt(Constant.ID, deviceId);
                bundle.putInt(Constant.TYPE, 0);
                startToActivity(TowerDriverInfoActivity.class, bundle);
            }else {
                // Otherwise the driver list gets the project id, the device id, DATA 2 and the raw
                // flag.
                Bundle bundle = new Bundle();
                bundle.putString(Constant.ID, pjId);
                bundle.putInt(Constant.KEY, deviceId);
                bundle.putInt(Constant.DATA, 2);
                bundle.putString(Constant.EXTRA_DATA, isLabor);
                startToActivity(DriverActivity.class, bundle);
            }

        } else if (id == R.id.tv_warn_more) {
            // Alarm and load history receive the same ID/KEY/DATA bundle layout that this screen
            // received.
            Bundle bundle = new Bundle();
            bundle.putString(Constant.ID, pjId);
            bundle.putInt(Constant.KEY, deviceId);
            bundle.putString(Constant.DATA, deviceName);
            startToActivity(TowerCraneWarnRecordActivity.class, bundle);
        } else if (id == R.id.tv_weight_more) {
            Bundle bundle = new Bundle();
            bundle.putString(Constant.ID, pjId);
            bundle.putInt(Constant.KEY, deviceId);
            bundle.putString(Constant.DATA, deviceName);
            startToActivity(TowerCraneMonitorRecordActivity.class, bundle);
        } else if (id == R.id.tv_real_time_more) {
            // device data not loaded yet
            if (deviceBean == null) {
                return;
            }
            String routerUrl;
            // The device SN comes from the last loaded deviceBean, and the path is opened through
            // MiniProgramUtils with an empty second argument.
            routerUrl = String.format("/smallapp/tower-h5/#/?type=runData&deviceId=%s&deviceSn=%s", deviceId, deviceBean.getDeviceSn());
            MiniProgramUtils.routerTo(routerUrl, "");
        }
    }

    /**
     * Statuses 0, 1, 4, 5 and 6 each map to their own color resource, which colors both the alarm
     * dot and its label.
     */
    private int getColorId(int status) {
        int colorId = 0;
        switch (status) {
            case 0:
                colorId = R.color.color_999999;
                break;
            case 1:
                colorId = R.color.main_color;
                break;
            case 4:
                colorId = R.color.color_FFC267;
                break;
            case 5:
                colorId = R.color.color_FF813E;
                break;
            case 6:
                colorId = R.color.color_F05454;
                break;
        }
        return colorId;
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    /**
     * Runs on the main thread and reloads with the same ids; the observer set in initData then
     * rebuilds the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TowerRefreshEvent loadEvent) {
        mViewModel.loadTcRealTimeData(pjId, deviceId);
    }
}
