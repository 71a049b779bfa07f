/*
 * Shows one project's environmental monitoring dashboard: device counts, online-rate pie charts
 * for dust/noise and toxic-gas monitors, today's alarm count, and a swappable fragment with
 * readings for one selected device. initData reads the launch extras and asks EnvProjectViewModel
 * for counts, alarms and the device list, and the observers registered in initView render each
 * reply. The device-list reply picks a device and pushes its id into the visible fragment.
 * currentType, currentDevices and deviceId are state shared by the observers, the two pickers and
 * refrashData, so showFragment must set the type before devices are filtered; an EnvRefreshEvent
 * reruns initData for the type on screen.
 */
package com.sytevio.wq.modules.work.monitor.ui.environment.newversion;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.commonmodule.utils.ChartUtil;
import cn.dorbetec.commonmodule.work.PanelExtraData;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.zz.base.utils.AppToFlutterBridge;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.sytevio.utils.AppUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.util.ToastUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ActivityProjectEnvBinding;
import com.sytevio.wq.modules.work.monitor.data.EnvDeviceDetail;
import com.sytevio.wq.modules.work.monitor.data.EnvDustMonitorNum;
import com.sytevio.wq.modules.work.monitor.data.EnvRefreshEvent;
import com.sytevio.wq.modules.work.monitor.data.enums.EnvConstant;
import com.sytevio.wq.modules.work.monitor.data.enums.EnvMonitorType;
import com.sytevio.wq.modules.work.monitor.ui.fragment.EnvMainGasFragment;
import com.sytevio.wq.modules.work.monitor.ui.fragment.EnvMainNoiseFragment;
import com.sytevio.wq.modules.work.monitor.util.ConvertUtil;
import com.sytevio.wq.modules.work.monitor.util.PickUtil;
import com.sytevio.wq.modules.work.monitor.viewmodel.EnvProjectViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnvProjectEntranceActivity extends BaseActivity<ActivityProjectEnvBinding, EnvProjectViewModel> implements View.OnClickListener {
    /**
     * Shown in the title and passed on to the alarm screen; stays empty when the extras carry no
     * name.
     */
    private String prjName = "";
    /**
     * A non-empty value from the extras marks an entry from the main project view; otherwise
     * initData falls back to the worker's current project id.
     */
    private String prjId = "";

    private WorkerProject workerProject;
    /**
     * Starts at -1 so the first showFragment call never returns early; afterwards it is the key
     * that getCurrenTypeDevice filters devices by.
     */
    private int currentType = -1;//1是噪声，2是有毒有害气体
    private RelativeLayout rlRemoteSetting;
    private RelativeLayout rl_sprayfoggers_record;
    /**
     * True when prjId came from the extras; it hides the remote-control row, spray records and
     * settings menu, and disables the header click.
     */
    private boolean fromMain = false;
    /**
     * Copied from the selected device and sent to the remote-control Flutter page as "type".
     */
    private int isAssociation = 0;
    /**
     * Full device list from the latest view-model reply; null until the first reply arrives.
     */
    private List<EnvDeviceDetail> deviceDetails;
    /**
     * Subset of deviceDetails matching currentType, in the same order, so picker positions index
     * straight into it.
     */
    private List<EnvDeviceDetail> currentDevices;
    /**
     * 0 means no device chosen yet; a positive value taken from the launch extra makes the
     * device-list observer show that device instead of the first in the list.
     */
    private int deviceId;
    /**
     * Type to show first, default 1; replaced by the extra's device type or, on a refresh event,
     * by currentType.
     */
    private int deviceType = 1;
    private PanelExtraData extraData;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_project_env;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setNavigationIcon(R.drawable.title_back);
        initTitle();
        tvDeviceNum = findViewById(R.id.tv_devicenum);
        tvNoiseNum = findViewById(R.id.tv_noisenum);
        tvGasNum = findViewById(R.id.tv_gasnum);
        tvType = findViewById(R.id.tv_type);
        tvArea = findViewById(R.id.tv_area);
        tvAlarmCount = findViewById(R.id.alarmcount);
        rlRemoteSetting = findViewById(R.id.rl_RemoteSetting);
        rl_sprayfoggers_record = findViewById(R.id.rl_sprayfoggers_record);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        tvLeft.setText("扬尘噪声监测在线率");
        tvRight.setText("有毒有害气体监测在线率");
        pieNoise = findViewById(R.id.pie_left);
        pieGas = findViewById(R.id.pie_right);
        ChartUtil.initPieChart(pieNoise);
        ChartUtil.initPieChart(pieGas);
        registerObserver();
        // initData repeats this hiding for private builds, because its own show/hide branches
        // would otherwise reveal both rows again.
        if (AppUtils.isPrivate()) {
            rlRemoteSetting.setVisibility(View.GONE);
            rl_sprayfoggers_record.setVisibility(View.GONE);
        }
        // Routes clicks on these six views to onClick.
        ViewUtils.bindClickListenerOnViews(this, this, R.id.left_head, R.id.rl_alarm, R.id.tv_type, R.id.tv_area, R.id.rl_RemoteSetting, R.id.rl_sprayfoggers_record);

    }

    private void initTitle() {
        tvTitle.setText("环境监测");
    }


    /**
     * Looks up the WorkerProject row whose coId and pjId match the current company id and worker
     * project id, using a where clause built from both.
     */
    private WorkerProject getProjectInfo() {
        String where = "coId = '" + SytevioApplication.getgMCoId() + "' AND ( pjId='" + ContactApplicationLogic.gWorkerPjId() + "')";
        return SytevioApplication.getInstance().getDbUtil().findByWhere(WorkerProject.class, where);
    }

    private TextView tvAlarmCount;
    private TextView tvDeviceNum;
    private TextView tvNoiseNum;
    private TextView tvGasNum;
    private PieChart pieNoise;
    private PieChart pieGas;
    private TextView tvLeft;
    private  TextView tvRight;
    private TextView tvType;
    private TextView tvArea;
    private FragmentManager manager;
    private EnvMainNoiseFragment noiseFragment;
    private EnvMainGasFragment gasFragment;

    @Override
    protected void initData() {
        super.initData();
        // Expects the launching Intent to carry an extras bundle; when "extra" is absent,
        // deviceType and deviceId keep their current field values.
        extraData = (PanelExtraData) getIntent().getExtras().getSerializable("extra");
        if (extraData != null) {
            deviceType = extraData.getDeviceType();
            // A positive result here later makes the device-list observer label and refresh this
            // device.
            deviceId = ConvertUtil.toInt(extraData.getDeviceId());
        }

        prjId = getIntent().getExtras().getString(EnvConstant.PRJ_ID, "");
        prjName = getIntent().getExtras().getString(EnvConstant.PRJ_NAME, "");

        // Example: launched without PRJ_ID, prjId becomes the worker's project and fromMain stays
        // false; launched with "123", fromMain becomes true.
        if (TextUtils.isEmpty(prjId)) {
            prjId = ContactApplicationLogic.gWorkerPjId();
        } else {
            fromMain = true;
        }
        if (!TextUtils.isEmpty(prjName)) {
            tvTitle.setText(prjName + "-环境监测");
        }
        String type = deviceType == 2 ? "有毒有害气体" : "扬尘噪声";
        tvType.setText(type);
        // Sets currentType, which getCurrenTypeDevice and refrashData read once the device list
        // arrives.
        showFragment(deviceType);
        // Each reply is handled by the matching observer registered in registerObserver.
        mViewModel.getDustMonitorNum(prjId);
        mViewModel.todayAlarmNum(prjId);
        mViewModel.getDeviceList(prjId);
        isAuth = JurisdictionUtil.isJurisdiction(JurisdictionEnum.PJ_DUST_MANAGE.value());
        // The remote-control row shows only for the worker's own project, the dust/noise type and
        // a user holding PJ_DUST_MANAGE.
        if (!fromMain && deviceType == 1 && isAuth) {
            ViewUtils.showViews(this, R.id.rl_RemoteSetting);
        } else {
            ViewUtils.hideViews(this, R.id.rl_RemoteSetting);
        }
        //从主项目进入时隐藏喷淋记录
        if (fromMain) {
            ViewUtils.hideViews(this, R.id.rl_sprayfoggers_record);
        } else {
            ViewUtils.showViews(this, R.id.rl_sprayfoggers_record);
        }
        //私有化版本全部隐藏
        if (AppUtils.isPrivate()) {
            ViewUtils.hideViews(this, R.id.rl_RemoteSetting);
            ViewUtils.hideViews(this, R.id.rl_sprayfoggers_record);
        }
    }

    public void registerObserver() {
        mViewModel.getMonitorNumLiveData().observe(this, new Observer<EnvDustMonitorNum>() {
            @Override
            public void onChanged(EnvDustMonitorNum envDustMonitorNum) {
                // Both counts are ints, so they are summed before the "" makes text: 3 dust and 2
                // poison give "5".
                tvDeviceNum.setText(envDustMonitorNum.getDustCount() + envDustMonitorNum.getPoisonCount() + "");
                tvNoiseNum.setText(envDustMonitorNum.getDustCount() + "");
                tvGasNum.setText(envDustMonitorNum.getPoisonCount() + "");
                setPieData(envDustMonitorNum);
            }
        });
        mViewModel.getAlarmNumLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Example: 4 becomes "4次".
                tvAlarmCount.setText(String.format("%d次",integer));
            }
        });
        mViewModel.getDeviceDetailsLiveData().observe(this, new Observer<List<EnvDeviceDetail>>() {
            @Override
            public void onChanged(List<EnvDeviceDetail> envDeviceDetails) {
                deviceDetails = envDeviceDetails;
                currentDevices = getCurrenTypeDevice();
                // The swap to the other type happens at most once per reply, because the second
                // check returns instead of swapping back.
                if (currentDevices.size() == 0) {//如果当前类型没有设备，切换到另一个类型,再一次判空，就真的是没数据了
                    // Any currentType other than noise, including -1, switches to noise.
                    if (currentType == EnvMonitorType.MONITORNOISE.getType()) {
                        tvType.setText(EnvMonitorType.MONITORGAS.getName());
                        showFragment(EnvMonitorType.MONITORGAS.getType());
                    } else {
                        tvType.setText(EnvMonitorType.MONITORNOISE.getName());
                        showFragment(EnvMonitorType.MONITORNOISE.getType());
                    }
                    currentDevices = getCurrenTypeDevice();
                    if (currentDevices.size() == 0) {
                        // "--" is what the remote-control click checks to report that no device
                        // exists.
                        tvArea.setText("--");
                        return;
                    }
                }
                // With a preselected device, the label uses the launch extra's position, serial
                // and status (0 shows 离线) rather than a list entry.
                if (deviceId > 0) {
                    tvArea.setText(extraData.getDevicePosition() + "-" +
                            extraData.getDeviceSn() + "-" +
                            (extraData.getStatue() == 0 ? "离线" : "在线"));
                    isAssociation = extraData.getIsAssociation();
                    refrashData(deviceId);
                } else {
                    // Without a preselected device, the first device of the current type becomes
                    // the selection, and its id is stored for the remote-control page.
                    EnvDeviceDetail deviceDetail = currentDevices.get(0);
                    deviceId = deviceDetail.getDeviceId();
                    isAssociation = deviceDetail.getIsAssociation();
                    tvArea.setText(deviceDetail.getPositionName() + "-" +
                            deviceDetail.getDeviceSn() + "-" +
                            (deviceDetail.getStatus() == 0 ? "离线" : "在线"));
                    refrashData(deviceDetail.getDeviceId());
                }
            }
        });

    }

    /**
     * Each chart gets two slices, the online count and count minus online, coloured in that order,
     * with the online rate as centre text.
     */
    private void setPieData(EnvDustMonitorNum envDustMonitorNum) {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        pieEntries.add(new PieEntry(envDustMonitorNum.getDustOnline(), ""));
        pieEntries.add(new PieEntry(envDustMonitorNum.getDustCount() - envDustMonitorNum.getDustOnline(), ""));
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.main_color));
        colors.add(getResources().getColor(R.color.color_ECF2F1));
        float onRate = envDustMonitorNum.getDustOnlineRate();
        // Keeps up to three decimals of the percentage: a rate of 0.5 gives 50000 after scaling,
        // rounds to 50000, divides to 50.0 and prints "50.0%".
        String rate = (Math.round(onRate * 100 * 1000) / 1000f) + "%";
        SpannableString spannableString = new SpannableString(rate);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(ComponentInitUtil.dip2px(15), false);
        // The span covers only the last character, the "%", drawing it at 15dp.
        spannableString.setSpan(absoluteSizeSpan, rate.length() - 1, rate.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setPieCharData(pieNoise, pieEntries, colors, "");
        pieNoise.setCenterText(spannableString);

        ArrayList<PieEntry> pieEntries2 = new ArrayList<>();
        pieEntries2.add(new PieEntry(envDustMonitorNum.getPoisonOnline(), ""));
        pieEntries2.add(new PieEntry(envDustMonitorNum.getPoisonCount() - envDustMonitorNum.getPoisonOnline(), ""));
        ArrayList<Integer> colors2 = new ArrayList<>();
        colors2.add(getResources().getColor(R.color.color_FF813E));
        colors2.add(getResources().getColor(R.color.color_ECF2F1));
        float onRate2 = envDustMonitorNum.getPoisonOnlineRate();
        String rate2 = (Math.round(onRate2 * 100 * 1000) / 1000f) + "%";
        SpannableString spannableString2 = new SpannableString(rate2);
        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(ComponentInitUtil.dip2px(15), false);
        spannableString2.setSpan(absoluteSizeSpan2, rate2.length() - 1, rate2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setPieCharData(pieGas, pieEntries2, colors2, "");
        pieGas.setCenterText(spannableString2);
    }

    /**
     * Works for whichever chart is passed in, applying a fixed hole radius of 80, centre size 24
     * and grey centre text.
     */
    private void setPieCharData(PieChart pieNoise, ArrayList<PieEntry> pieEntries, ArrayList<Integer> colors, String s) {
        ChartUtil.setPieData(pieNoise, new ChartUtil.PieBuilder()
                .CenterText(s)
                .data(pieEntries)
                .CenterSize(24f)
                .HoleRadius(80f)
                .centerTextColor(getResources().getColor(R.color.color_666666))
                .colors(colors));

    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EnvRefreshEvent event) {
         deviceId = 0;
        deviceType = currentType;
        getIntent().putExtra("extra", (PanelExtraData) null);
        initData();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.left_head) {
            if (fromMain) {
                // Entered from the main project view, the header does nothing.
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString(EnvConstant.PRJ_ID, prjId);
            bundle.putBoolean(EnvConstant.FROM_MAIN, fromMain);
            startToActivity(EnvProjectDeviceActivity.class, bundle);
        } else if (id == R.id.rl_alarm) {
            Bundle bundle = new Bundle();
            bundle.putString(EnvConstant.PRJ_ID, prjId);
            bundle.putString(EnvConstant.PRJ_NAME, prjName);
            startToActivity(EnvProjectAlarmActivity.class, bundle);
        } else if (id == R.id.tv_type) {
            pickMonitorType();
        } else if (id == R.id.tv_area) {
            pickMonitorArea();
        } else if (id == R.id.rl_RemoteSetting) {
            // The remote page is allowed only while the type label reads exactly "扬尘噪声" and a
            // device is selected.
            boolean equals = StrUtil.equals("扬尘噪声", tvType.getText().toString());
            boolean offline = tvArea.getText().toString().contains("离线");
            if (!equals) {
                ToastUtil.showShort("请选择扬尘噪声");
                return;
            }
            if ("--".equals(tvArea.getText().toString())) {
                ToastUtil.showShort("扬尘无设备");
                return;
            }
            // The common bridge parameters are extended with the device's association flag and id;
            // request code 1011 is shared with the settings menu page.
            Map<String, Object> parmaters = AppToFlutterBridge.getInstance().getCommonParams();
            parmaters.put("type", isAssociation);
            parmaters.put("deviceId", deviceId);
            AppToFlutterBridge.getInstance().toFlutterPage("remoteControlPage", parmaters, 1011);

        } else if (id == R.id.rl_sprayfoggers_record) {
            // The spray statistics page receives only the common parameters, under request code
            // 1012.
            Map<String, Object> parmaters = AppToFlutterBridge.getInstance().getCommonParams();

            AppToFlutterBridge.getInstance().toFlutterPage("SparyindStatsPage", parmaters, 1012);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_img, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The icon shows only in non-private builds, for the worker's own project and a user with
        // PJ_DUST_MANAGE.
        MenuItem item=menu.findItem(R.id.menu_img);
        if (item!=null){
            item.setIcon(R.drawable.ic_setting);
            //私有化版本隐藏
            if (AppUtils.isPrivate()){
                item.setVisible(false);
            }else {
                //若从主项目进来，隐藏
                if (fromMain){
                    item.setVisible(false);
                } else {
                    item.setVisible(isAuth);
                }
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // Opens the Flutter control settings page under request code 1011; the item is still
        // passed to super, whose result is returned.
        if (id==R.id.menu_img){
            //进入flutter遥控管理页面
            Map<String, Object> parmaters = AppToFlutterBridge.getInstance().getCommonParams();
            AppToFlutterBridge.getInstance().toFlutterPage("controlSettingsPage", parmaters, 1011);

        }
        return super.onOptionsItemSelected(item);
    }




    /**
     * The picked index plus one is used as the type number, so the list must stay in
     * noise-then-gas order.
     */
    private void pickMonitorType() {
        List<String> datas = new ArrayList<>();
        datas.add(EnvMonitorType.MONITORNOISE.getName());
        datas.add(EnvMonitorType.MONITORGAS.getName());
        PickUtil.pickView(this, datas, new PickUtil.Pick() {
            @Override
            public void pick(String item, int position) {
                // Reselecting the type already shown does nothing.
                if (currentType == position + 1) return;
                //如果不是从主进入，才能显示遥控，只有扬尘噪声才显示遥控
                if (!fromMain && "扬尘噪声".contains(item) && isAuth) {
                    if (!AppUtils.isPrivate())
                    ViewUtils.showViews(EnvProjectEntranceActivity.this, R.id.rl_RemoteSetting);
                } else {
                    ViewUtils.hideViews(EnvProjectEntranceActivity.this, R.id.rl_RemoteSetting);

                }
                showFragment(position + 1);
                tvType.setText(item);
                // The device list is refiltered for the new type and its first device selected, or
                // "--" shown when none match.
                currentDevices = getCurrenTypeDevice();
                if (currentDevices.size() == 0) {
                    tvArea.setText("--");
                } else {
                    EnvDeviceDetail deviceDetail = currentDevices.get(0);
                     isAssociation = deviceDetail.getIsAssociation();
                    deviceId=deviceDetail.getDeviceId();
                    tvArea.setText(deviceDetail.getPositionName() +"-"+
                            deviceDetail.getDeviceSn() + "-" +
                            (deviceDetail.getStatus() == 0 ? "离线" : "在线"));
                    refrashData(deviceDetail.getDeviceId());
                }

            }
        });

    }

    /**
     * Fetches the manager lazily and returns early when the type is already shown; fragments are
     * created once and reused on later swaps. A position matching neither type still updates
     * currentType but commits an empty transaction; commitAllowingStateLoss lets the swap run even
     * after state is saved, at the cost of the change possibly not surviving a restore.
     */
    private void showFragment(int position) {
        if (manager == null) {
            manager = getSupportFragmentManager();
        }
        if (currentType == position) return;
        currentType = position;
        FragmentTransaction transaction = manager.beginTransaction();
        if (position == EnvMonitorType.MONITORNOISE.getType()) {
            if (noiseFragment == null) {
                noiseFragment = new EnvMainNoiseFragment();
            }
            transaction.replace(R.id.container, noiseFragment);
        } else if (position == EnvMonitorType.MONITORGAS.getType()) {
            if (gasFragment == null) {
                gasFragment = new EnvMainGasFragment();
            }
            transaction.replace(R.id.container, gasFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    private void pickMonitorArea() {
        // Does nothing until the first device-list reply has set currentDevices.
        if (currentDevices == null) return;
        List<String> areas = new ArrayList<>();
        for (EnvDeviceDetail deviceDetai : currentDevices) {
            // Labels use the same position-serial-status format as tvArea, built in currentDevices
            // order.
            areas.add(
                    deviceDetai.getPositionName() + "-" +
                            deviceDetai.getDeviceSn() +
                            "-" + (deviceDetai.getStatus() == 0 ? "离线" : "在线")
            );
        }


        PickUtil.pickView(this, areas, new PickUtil.Pick() {
            @Override
            public void pick(String item, int position) {
                tvArea.setText(item);
                // The picker position indexes currentDevices directly because the labels were
                // built in that order.
                deviceId = currentDevices.get(position).getDeviceId();
                isAssociation = currentDevices.get(position).getIsAssociation();
                refrashData(deviceId);

            }
        });
    }

    private void refrashData(int deviceId) {
        // Any type other than noise goes to gasFragment, which showFragment must already have
        // created.
        if (currentType == EnvMonitorType.MONITORNOISE.getType()) {
            noiseFragment.refreshData(deviceId);
        } else {
            gasFragment.refreshData(deviceId);
        }
    }

    //过滤当前选择类型设备
    private List<EnvDeviceDetail> getCurrenTypeDevice() {
        // Never returns null: the list is empty when no device list has arrived or no device
        // matches currentType.
        List<EnvDeviceDetail> detailArrayList = new ArrayList<>();
        if (deviceDetails != null) {
            for (EnvDeviceDetail deviceDetai : deviceDetails) {
                if (deviceDetai.getDeviceType() == currentType) {
                    detailArrayList.add(deviceDetai);
                }
            }
        }
        return detailArrayList;
    }

}
