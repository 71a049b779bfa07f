/*
 * Shows the live status of one construction lift. It requests the device's real-time data through
 * LiftViewModel, and an observer fills the header fields and rebuilds a row of alarm dots and a
 * list of threshold progress bars on each emission. The device comes in through newInstance's
 * arguments and is needed by the first load, by the refresh that TowerRefreshEvent triggers, and
 * by every click target. The latest data also leaves behind the driver kind, the face-device
 * serial and the driver's phone number, which the click handlers later use to pick a screen or to
 * dial. Calling the driver goes through a runtime CALL_PHONE request and a confirm dialog before
 * dialing.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment.lift;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.widge.CircleTextView;
import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.commonmodule.widge.progress.ProgressBarText;
import cn.dorbetec.zz.base.utils.MiniProgramUtils;

import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.LiftMonitorRealTimeBinding;
import com.sytevio.wq.modules.work.monitor.data.LiftMonitorDeviceData;
import com.sytevio.wq.modules.work.monitor.data.LiftRealTimeData;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverData;
import com.sytevio.wq.modules.work.monitor.data.TowerRefreshEvent;
import com.sytevio.wq.modules.work.monitor.ui.lift.LiftMonitorRecordActivity;
import com.sytevio.wq.modules.work.monitor.ui.lift.LiftWarnRecordActivity;
import com.sytevio.wq.modules.work.monitor.ui.lift.ModifyLiftDeviceActivity;
import com.sytevio.wq.modules.work.monitor.ui.towercrane.DriverActivity;
import com.sytevio.wq.modules.work.monitor.ui.towercrane.TowerDriverInfoActivity;
import com.sytevio.wq.modules.work.monitor.viewmodel.LiftViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiftRealTimeFragment extends BaseFragment<LiftMonitorRealTimeBinding, LiftViewModel> {

    /**
     * Device this screen monitors, read from the arguments in initView. Its project id, device id
     * and serial drive every load, and its other fields are passed on to the screens that clicks
     * open.
     */
    LiftMonitorDeviceData deviceData;
    /**
     * Registered in initView through iniPermission, so it exists before any click on the call icon
     * launches it.
     */
    private ActivityResultLauncher<String> permissionLauncher;
    /**
     * Serial of the face device attached to the lift, taken from the latest real-time data. It is
     * only overwritten when that data carries a face device, so an earlier value or null can
     * remain.
     */
    private String mFacedeviceSn;
    /**
     * Driver kind from the latest real-time data, compared with the strings "1" and "2" in
     * onViewClicked. It is null until the first emission.
     */
    private String isLabor;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.ll_state_container)
    LinearLayout llStateContainer;
    @BindView(R.id.ll_weigth_container)
    LinearLayout llWeigthContainer;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_device_no)
    ZSuperTextView tvDeviceNo;
    @BindView(R.id.tv_driver_name)
    ZSuperTextView tvDriverName;
    @BindView(R.id.tv_drivers_name)
    TextView tvDriversName;
    @BindView(R.id.tv_warn_more)
    ZSuperTextView tvWarnMore;
    @BindView(R.id.tv_weight_more)
    ZSuperTextView tvWeightMore;

    /**
     * Stores the device as a Parcelable under Constant.DATA, the same key initView reads it back
     * from.
     */
    public static LiftRealTimeFragment newInstance(LiftMonitorDeviceData data){
        LiftRealTimeFragment fragment = new LiftRealTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constant.DATA,data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returning true lets onMessageEvent receive TowerRefreshEvent.
     */
    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.lift_monitor_real_time;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
        // initData calls deviceData's getters right away, so the fragment has to be created
        // through newInstance with a device.
        if(this.bundle!=null){
            deviceData = this.bundle.getParcelable(Constant.DATA);
        }
        iniPermission();
    }

    /**
     * registerForActivityResult has to be called before the fragment is started, which is why this
     * runs from initView and not from the click handler.
     */
    private void iniPermission(){
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new ActivityResultCallback<Boolean>() {
                    @Override
                    public void onActivityResult(Boolean result) {
                        // A refusal does nothing. A grant reads the number again from the call
                        // icon's tag, which onViewClicked checked was non-empty before launching.
                        if (result) {
                            // 授予权限
                            final String mobile = (String) ivCall.getTag();
                            // The number is captured before the dialog opens, so a data refresh
                            // while the dialog is showing does not change who is dialled.
                            DialogUtil.initCommonDialog(requireContext(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Only the confirm button dials.
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        DeviceUtil.call(requireContext(), mobile);
                                    }
                                }
                            }, "是否确认拨打电话").show();
                        }
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        // With the fragment as lifecycle owner, emissions arrive only while it is active. Each
        // emission redraws the whole screen from that one object.
        mViewModel.getLiftMonitorRealTimeData().observe(this, new Observer<LiftRealTimeData>() {
            @Override
            public void onChanged(LiftRealTimeData liftRealTimeData) {
                // State 1 shows the icon unselected and disabled, and state 2 shows it selected
                // and enabled. Any other value leaves the icon as the previous emission set it.
                int runningState = liftRealTimeData.getRealData().getRunningState();
                if(runningState == 1){
                    ivState.setSelected(false);
                    ivState.setEnabled(false);
                }else if(runningState == 2){
                    ivState.setEnabled(true);
                    ivState.setSelected(true);
                }

                isLabor =liftRealTimeData.getRealData().getIsLabour();
                if(liftRealTimeData.getRealData().getElevatorFaceDeviceMonitorVo()!=null){
                    mFacedeviceSn = liftRealTimeData.getRealData().getElevatorFaceDeviceMonitorVo().getDeviceSn();
                }
                tvDeviceNo.setRightString(liftRealTimeData.getRealData().getFilingNo());
                tvDriverName.setRightString(liftRealTimeData.getRealData().getDriverName());
                // The tag holds the number the call icon dials. An empty number leaves whatever
                // tag was set before.
                if(StrUtil.isNotEmpty(liftRealTimeData.getRealData().getMobile())){
                    ivCall.setTag(liftRealTimeData.getRealData().getMobile());
                }
                tvDriversName.setText(liftRealTimeData.getRealData().getDriverName());
                tvWarnMore.setRightString(String.format("今日告警%s次",liftRealTimeData.getAlarmStatus().getAlarmNum()));
                tvWeightMore.setRightString(String.format("今日载重%skg",liftRealTimeData.getRealData().getTodayLoad()));
                LiftRealTimeData.AlarmStatusBean alarmStatus = liftRealTimeData.getAlarmStatus();
                // alarms[i] is drawn with label liftAlarm[i]. The array resource must therefore
                // list its labels in the same order as the statuses below, load first and height
                // last, and hold at most eight entries.
                String[] liftAlarm = getResources().getStringArray(R.array.lift_alarm);
                int[] alarms = new int[8];
                alarms[0] = alarmStatus.getLoadStatus();
                alarms[1] = alarmStatus.getLimitStatus();
                alarms[2] = alarmStatus.getTiltStatus();
                alarms[3] = alarmStatus.getTopStatus();
                alarms[4] = alarmStatus.getPersonStatus();
                alarms[5] = alarmStatus.getWindSpeedStatus();
                alarms[6] = alarmStatus.getSpeedStatus();
                alarms[7] = alarmStatus.getHightStatus();
                // Clearing first keeps one dot per alarm when the observer fires again after a
                // refresh.
                llStateContainer.removeAllViews();
                for (int i = 0; i < liftAlarm.length; i++) {
                    View inflate = getLayoutInflater().inflate(R.layout.monitor_tc_detail_state_item, llStateContainer, false);
                    CircleTextView circleTextView = inflate.findViewById(R.id.ct_dot);
                    // Dot and label share the color from getColorId, so both always show the same
                    // status color.
                    circleTextView.setBackgroundColor(getResources().getColor(getColorId(alarms[i])));
                    TextView tvDot = inflate.findViewById(R.id.tv_dot);
                    tvDot.setTextColor(getResources().getColor(getColorId(alarms[i])));
                    tvDot.setText(liftAlarm[i]);
                    llStateContainer.addView(inflate);
                }

                LiftRealTimeData.DeviceBean device = liftRealTimeData.getDevice();
                LiftRealTimeData.RealDataBean realData = liftRealTimeData.getRealData();

                // 每项的值为 "最小阈值,最大阈值,实时数据"
                LinkedHashMap<String, String> weights = new LinkedHashMap<>();
                // LinkedHashMap keeps insertion order, so the bars appear in this order: load,
                // load ratio, height, speed, persons, tilt, wind. Values are joined with commas so
                // the loop below can split them back into min, max and reading.
                weights.put("载重(kg)",String.format("%s,%s,%s",device.getMinLoadThreshold(),device.getMaxLoadThreshold(),realData.getLoad()));
                weights.put("载重比(%)",String.format("%s,%s,%s",device.getMinLoadRatioThreshold(),device.getMaxLoadRatioThreshold(),realData.getPercentRate()));
                weights.put("高度(m)",String.format("%s,%s,%s",device.getMinHeightThreshold(),device.getMaxHeightThreshold(),realData.getHeight()));
                weights.put("速度(m/s)",String.format("%s,%s,%s",device.getMinSpeedThreshold(),device.getMaxSpeedThreshold(),realData.getSpeed()));
                weights.put("载人(人)",String.format("%s,%s,%s",device.getMinPersonThreshold(),device.getMaxPersonThreshold(),realData.getNumberOfPeople()));
                weights.put("倾角(°)",String.format("%s,%s,%s",device.getMinObliqueAngleThreshold(),device.getMaxObliqueAngleThreshold(),realData.getAngle()));
                weights.put("风速(m/s)",String.format("%s,%s,%s",device.getMinWindSpeedThreshold(),device.getMaxWindSpeedThreshold(),realData.getWind()));
                tvDate.setText(String.format("更新时间：%s", TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", liftRealTimeData.getUpdateTime())));
                // Cleared for the same reason as the alarm row, so repeated emissions rebuild the
                // bars instead of duplicating them.
                llWeigthContainer.removeAllViews();

                for (Map.Entry<String, String> entry : weights.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // split[0], split[1] and split[2] follow the order of the format string above.
                    // ConvertUtil turns the thresholds into ints and the reading into a float.
                    String[] split = value.split(",");
                    int min = ConvertUtil.toInt(split[0]);
                    int max = ConvertUtil.toInt(split[1]);
                    float progress = ConvertUtil.toFloat(split[2]);
                    // 进度条前10作为起始段，所以总进度为110
                    View inflate = getLayoutInflater().inflate(R.layout.monitor_tc_detail_item, null);
                    TextView tvName = inflate.findViewById(R.id.tv_name);
                    ProgressBarText pgProgress = inflate.findViewById(R.id.pg_progress);
                    TextView tvMin = inflate.findViewById(R.id.tv_min);
                    TextView tvMax = inflate.findViewById(R.id.tv_max);
                    tvName.setText(key);
                    tvMin.setText(min+"");
                    tvMax.setText(max+"");
                    pgProgress.setProgressDrawable(new ClipDrawable(new ColorDrawable(getResources().getColor(R.color.main_color)), Gravity.LEFT, ClipDrawable.HORIZONTAL));
                    pgProgress.setMax(110);
                    // A reading below min pins the bar at 10 and a reading above max fills it to
                    // 110, so out-of-range values never go past either end.
                    if(progress<min){
                        pgProgress.setProgress(10);
                    }else if(progress > max){
                        pgProgress.setProgress(110);
                    }else {
                        // This is the reading's linear position inside the range, plus the 10-unit
                        // start segment. For min 0, max 2000 and a load of 500 it gives 500 × 100
                        // / 2000 = 25, plus 10, so progress is 35. The int cast truncates, so 25.9
                        // becomes 25.
                        pgProgress.setProgress((int) (((progress - min) * 100f) / (max - min))+10);
                    }
                    // The bar's text is the raw reading with one decimal, even when the bar is
                    // pinned at either end.
                    pgProgress.setText(String.format("%.1f", progress));
                    llWeigthContainer.addView(inflate);
                }

            }
        });
        // The load runs after the observer is registered. Its result comes back through
        // getLiftMonitorRealTimeData and is drawn by the observer above.
        mViewModel.loadLiftRealTimeData(deviceData.getProjectId(),deviceData.getDeviceId(),deviceData.getDeviceSn());
    }

    /**
     * Runs on the main thread and repeats the initial request for the same device, so the observer
     * redraws with fresh data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TowerRefreshEvent event) {
        mViewModel.loadLiftRealTimeData(deviceData.getProjectId(),deviceData.getDeviceId(),deviceData.getDeviceSn());
    }

    /**
     * Seven click targets share this handler and are told apart by view id. Both driver-name views
     * lead to the same branch.
     */
    @OnClick({R.id.tv_device_no, R.id.tv_driver_name, R.id.tv_warn_more, R.id.tv_weight_more, R.id.tv_real_time_more, R.id.tv_drivers_name, R.id.iv_call})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.tv_device_no){
            // The receiving screen has to read these keys with the same types: an int under
            // Constant.ID, a String under Constant.KEY and an int under the literal "TYPE".
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.ID,deviceData.getDeviceId());
            bundle.putString(Constant.KEY,deviceData.getProjectId());
            bundle.putInt("TYPE",deviceData.getDeviceType());
            startToActivity(ModifyLiftDeviceActivity.class,bundle);
        }else if(id == R.id.tv_driver_name || id == R.id.tv_drivers_name){
            // Driver kind "1" opens the info screen for a single driver, passing the name shown in
            // tvDriverName and the cage number. Any other kind, including null before the first
            // data, opens the driver list.
            if (StrUtil.equals(isLabor, "1")) {
                Bundle bundle = new Bundle();
                TowerDriverData data = new TowerDriverData(0, tvDriverName.getRightString());
                bundle.putSerializable(Constant.EXTRA_DATA,data);
                bundle.putString(Constant.KEY,deviceData.getProjectId());
                bundle.putInt(Constant.ID,deviceData.getDeviceId());
                bundle.putInt(Constant.TYPE,1);
                bundle.putInt(Constant.DATA,deviceData.getCage());
                startToActivity(TowerDriverInfoActivity.class, bundle);
            }else {
                // This branch puts the project id under Constant.ID and the device id under
                // Constant.KEY, the reverse of the device-number branch. The keys therefore mean
                // different things for different targets.
                Bundle bundle = new Bundle();
                bundle.putString(Constant.ID,deviceData.getProjectId());
                bundle.putInt(Constant.KEY,deviceData.getDeviceId());
                bundle.putInt(Constant.DATA,1);
                // Kind "2" looks drivers up by the face device's serial; every other kind uses the
                // lift's own serial.
                bundle.putString("DEVICESN",StrUtil.equals(isLabor, "2")? mFacedeviceSn : deviceData.getDeviceSn());
                bundle.putString(Constant.EXTRA_DATA, isLabor);
                startToActivity(DriverActivity.class,bundle);
            }
        }else if(id == R.id.tv_warn_more){
            Bundle bundle = new Bundle();
            bundle.putParcelable(Constant.DATA,deviceData);
            startToActivity(LiftWarnRecordActivity.class,bundle);
        }else if(id == R.id.tv_weight_more){
            Bundle bundle = new Bundle();
            bundle.putParcelable(Constant.DATA,deviceData);
            startToActivity(LiftMonitorRecordActivity.class,bundle);
        }else if (id == R.id.iv_call) {
            final String mobile = (String) ivCall.getTag();

            // The number is checked before asking for the permission, so an empty tag ends with a
            // toast instead of a permission prompt.
            if (StrUtil.isNotEmpty(mobile)) {
                permissionLauncher.launch(Manifest.permission.CALL_PHONE);
            } else {
                L.toastShort("电话号码为空！");
            }

        }else if(id == R.id.tv_real_time_more){
            // Opens the run-data page in a mini program, passing the device id, serial, type and
            // cage as query parameters.
            MiniProgramUtils.routerTo(String.format("/smallapp/elevator-h5/#/?type=runData&deviceId=%s&deviceSn=%s&deviceType=%s&cageType=%s",deviceData.getDeviceId(),deviceData.getDeviceSn(),deviceData.getDeviceType(),deviceData.getCage()),"");
        }
    }

    /**
     * Maps an alarm status to a color resource id. Statuses 0, 1, 4, 5 and 6 each have their own
     * color, and any other status returns 0.
     */
    private int getColorId(int status){
        int color = 0;
        switch (status) {
            case 0:
                color = R.color.color_999999;
                break;
            case 4:
                color = R.color.color_FFC267;
                break;
            case 5:
                color = R.color.color_FF813E;
                break;
            case 6:
                color = R.color.color_F05454;
                break;
            case 1:
                color = R.color.main_color;
                break;
        }
        return color;
    }

}
