/*
 * Hosts a project's video monitoring screen with two tabs: a monitor fragment and a time-lapse
 * photography fragment. Both tabs are loaded once in initData and then switched by show/hide. The
 * project id comes from the launching bundle unless project mode overrides it, and the title falls
 * back to the current org name. A header shows the camera count and online rate, filled first by a
 * chained request (platform list, then rate) and later by whatever the shared ShareViewMode
 * LiveData emits. The refresh buttons ask the server to update the device list at most once a
 * minute, and the photography tab opens only after a permission check.
 */
package com.sytevio.wq.modules.work.monitor.ui.videocenter;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sytevio.utils.L;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.MonitorVideocenterProjectMainBinding;
import com.sytevio.wq.modules.work.monitor.api.VideoApiService;
import com.sytevio.wq.modules.work.monitor.data.VideomMonitorOnlineRateData;
import com.sytevio.wq.modules.work.monitor.data.enums.PlatformEnum;
import com.sytevio.wq.modules.work.monitor.ui.fragment.VideoCenterPhotographyFragment;
import com.sytevio.wq.modules.work.monitor.ui.fragment.video.VideoNewFragment;
import com.sytevio.wq.modules.work.monitor.viewmodel.ShareViewMode;
import com.sytevio.wq.modules.work.monitor.viewmodel.VideoViewModel;

import io.dcloud.common.adapter.util.Logger;

import java.util.Date;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 视频监控 - 项目 - 主界面
 */
public class VideoCenterProjectActivity extends BaseActivity<MonitorVideocenterProjectMainBinding, VideoViewModel> implements View.OnClickListener {

    /**
     * These six views are assigned by VideoCenterProjectActivity_ViewBinding, so they are not
     * private, and they are null again after unbind.
     */
    @BindView(R.id.cl_header)
    ConstraintLayout clHeader;
    @BindView(R.id.tv_camera_count)
    TextView tvCameraCount;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.ivTips)
    ImageView ivTips;
    @BindView(R.id.icRefresh)
    ImageView icRefresh;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    private String pjTitle;
    private String pjId;
    private TextView tvTabMoitor;
    private TextView tvTabPhotography;
    private LinearLayout linTab;
    private View vTab;
    /**
     * Milliseconds of the last accepted refresh; it is null until the first refresh click, which
     * is always allowed.
     */
    private Long lastRefreshTime;

    /**
     * 事件ViewModel
     */
    public ShareViewMode eventViewModel;

    /**
     * Indexes into mFragments: FIRST is the monitor tab and SECOND the time-lapse tab, matching
     * the order passed to loadMultipleRootFragment.
     */
    private final int FIRST = 0;
    private final int SECOND = 1;
    /**
     * Holds the same instance as mFragments[FIRST], kept as the concrete VideoNewFragment type.
     */
    public VideoNewFragment mFragment;
    private SupportFragment[] mFragments = new SupportFragment[2];

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.monitor_videocenter_project_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // bundle is the inherited launch extras; when it is absent, pjId stays null unless project
        // mode sets it, and pjTitle is filled in initData.
        if (bundle != null) {
            pjId = bundle.getString(Constant.ID);
            pjTitle = bundle.getString(Constant.KEY);
        }

        //项目模式进来
        if (ContactApplicationLogic.isProjectMode()) {
            // In project mode the worker's project id replaces any id that was passed in, but a
            // passed title is kept.
            pjId = ContactApplicationLogic.gWorkerPjId();
        }

        tvTabMoitor = (TextView) findViewById(R.id.tvTabMoitor);
        tvTabPhotography = (TextView) findViewById(R.id.tvTabPhotography);
        linTab = (LinearLayout) findViewById(R.id.linTab);
        vTab = findViewById(R.id.vTab);

        // Starts with the monitor tab selected, matching FIRST being the fragment shown by
        // loadMultipleRootFragment.
        tvTabMoitor.setSelected(true);
        tvTabPhotography.setSelected(false);
        tvTabMoitor.setOnClickListener(this);
        tvTabPhotography.setOnClickListener(this);
        //数据传递
        eventViewModel = new ViewModelProvider(this).get(ShareViewMode.class);
        // The observer uses this activity as lifecycle owner, so header updates arrive only while
        // it is active.
        registerObserver();
    }

    private void registerObserver(){
        eventViewModel.getOnlineRateDataUnPeekLiveData().observe(this, videomMonitorOnlineRateData -> {
            tvCameraCount.setText(String.format("摄像头: %s路", videomMonitorOnlineRateData.getMonitorNum()));
            // The rate is formatted to one decimal, so 87.25 shows as "在线率: 87.3 %". When the
            // platform type equals PLATFORM_FLUORITE's id it shows "--" instead.
            tvRate.setText(videomMonitorOnlineRateData.getPlatformType() == PlatformEnum.PLATFORM_FLUORITE.getId() ? "在线率: --" : String.format("在线率: %.1f", videomMonitorOnlineRateData.getMonitorOnlineRate()) + " %");
        });
    }

    @Override
    protected void initData() {
        super.initData();
        //名称
        if (pjTitle == null) {
            // Without this fallback, String.format would print the title as "null-视频监控".
            pjTitle = SytevioApplication.getInstance().getCurrentOrgName();
        }
        tvTitle.setText(String.format("%s-视频监控", pjTitle));

        // Both fragments receive the same project id and title; the time-lapse fragment also gets
        // an empty string and 0 for its other arguments.
        mFragments[FIRST] = VideoNewFragment.getInstance(pjId, pjTitle);
        mFragments[SECOND] = VideoCenterPhotographyFragment.getInstance(pjId, "", 0); // 延时摄影

        mFragment = (VideoNewFragment) mFragments[FIRST];
        // Adds both fragments to fl_container with FIRST visible; later tab switches only call
        // showHideFragment on these two instances.
        loadMultipleRootFragment(R.id.fl_container, FIRST, mFragments[FIRST], mFragments[SECOND]);

        // The company id is parsed with Integer.parseInt, so a non-numeric value throws here
        // before any request is made.
        RetrofitUtils.getInstance().create(VideoApiService.class).VideoPlatformListV2(Integer.parseInt(SytevioApplication.getgMCoId()))
                .flatMap(platformTypeBaseResult -> {
                    // flatMap makes the online-rate request wait for the platform list and use
                    // only the first entry's platform id.
                    int platformType = platformTypeBaseResult.getList().get(0).getPlatformId(); // 监控平台，取列表中的第一个
                    return RetrofitUtils.getInstance().create(VideoApiService.class).videomMonitorOnlineRateData(pjId, platformType);
                })
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<VideomMonitorOnlineRateData>>() {
                    // io_main delivers this on the main thread and bindLifecycle ties it to the
                    // activity. It writes the same header text as the LiveData observer, so
                    // whichever arrives last is shown.
                    @Override
                    public void onSuccess(BaseResult<VideomMonitorOnlineRateData> baseResult) {
                        Logger.d("获取总摄像头数目", baseResult.getObject().getMonitorNum() + "----");
                        tvCameraCount.setText(String.format("摄像头: %s路", baseResult.getObject().getMonitorNum()));
                        tvRate.setText(baseResult.getObject().getPlatformType() == PlatformEnum.PLATFORM_FLUORITE.getId() ? "在线率: --" : String.format("在线率: %.1f", baseResult.getObject().getMonitorOnlineRate()) + " %");
                    }
                });

        preparePlay();
    }

    private void preparePlay() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // 横竖屏切换
        boolean canScreen = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Landscape hides the toolbar, tab strip and its divider; portrait shows them again.
        int visible = canScreen ? View.GONE : View.VISIBLE;
        mToolbar.setVisibility(visible);
        linTab.setVisibility(visible);
        vTab.setVisibility(visible);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Switching to the monitor tab happens at once and restores the header.
        // invalidateOptionsMenu makes onPrepareOptionsMenu run again.
        if (id == R.id.tvTabMoitor) {
            clHeader.setVisibility(View.VISIBLE);
            tvTabMoitor.setSelected(true);
            tvTabPhotography.setSelected(false);
            invalidateOptionsMenu();
            tvTitle.setText(String.format("%s-视频监控", pjTitle));
            showHideFragment(mFragments[FIRST], mFragments[SECOND]);
        } else if (id == R.id.tvTabPhotography) {
            // Selecting the tab and swapping the fragment are left to getTimeLapseStatus, which
            // does them only after its permission callback. The header is hidden here without
            // waiting for that callback.
            getTimeLapseStatus();
            clHeader.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.cl_header, R.id.ivTips, R.id.icRefresh, R.id.tvRefresh})
    public void onViewClicked(View view) {
        int id = view.getId();
        // A click on cl_header matches neither branch and does nothing. The tips dialog's buttons
        // only close it.
        if (id == R.id.ivTips) {
            new MaterialDialog.Builder(this)
                    .title("手动刷新说明")
                    .content("点击刷新可获取项目下最新的监控摄像头和监控摄像头状态，请勿频繁操作")
                    .positiveText("确定")
                    .negativeText("关闭")
                    .show();
        } else if (id == R.id.icRefresh || id == R.id.tvRefresh) {
            // Throttle: the first click is allowed and stamps the time. If the stamp is t, a click
            // at t+30 s gets the warning and leaves the stamp unchanged, while a click at t+61 s
            // is allowed and restamps. Exactly 60 s later is still refused because the test is
            // strictly greater.
            if (lastRefreshTime == null) {
                lastRefreshTime = new Date().getTime();
            } else {
                Long currentTime = new Date().getTime();
                // 间隔大于1分钟允许刷新
                if (currentTime - lastRefreshTime > 1000 * 60) {
                    lastRefreshTime = new Date().getTime();
                } else {
                    new MaterialDialog.Builder(this)
                            .content("请勿频繁操作!")
                            .positiveText("确定")
                            .negativeText("关闭")
                            .show();
                    return;
                }
            }
            // 旋转动画
            icRefresh.animate().rotation(360);
            // The time is stamped before this request, so a failed update still counts toward the
            // one-minute limit; only success shows the toast.
            RetrofitUtils.getInstance().create(VideoApiService.class).updateDeviceList(pjId)
                    .compose(RxSchedulers.io_main())
                    .as(RxLifecycleUtils.bindLifecycle(this))
                    .subscribe(new RxSubscriber<BaseResult<Object>>() {
                        @Override
                        public void onSuccess(BaseResult<Object> objectBaseResult) {
                            Toast.makeText(VideoCenterProjectActivity.this, "刷新成功！", Toast.LENGTH_LONG).show();
                        }
                    });
        }
    }

    /**
     * 延时摄影
     */
    private void getTimeLapseStatus() {
        // Project mode checks P_SPZX_DELAYVIDEO, otherwise C_SPZX_DELAYVIDEO; both callbacks apply
        // the same switch.
        if (ContactApplicationLogic.isProjectMode()) {
            JurisdictionUtil.isJurisdiction(JurisdictionEnum.P_SPZX_DELAYVIDEO.value(), new DataCallBack<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    // When permitted, this selects the photography tab, refreshes the menu and
                    // shows SECOND over FIRST; otherwise a short toast reports no permission and
                    // the tab selection is left as it was.
                    if (result) {
                        tvTitle.setText(String.format("%s-视频监控", pjTitle));
                        tvTabMoitor.setSelected(false);
                        tvTabPhotography.setSelected(true);
                        invalidateOptionsMenu();
                        showHideFragment(mFragments[SECOND], mFragments[FIRST]);
                    } else {
                        L.toastShort("无权限");
                    }
                }
            });
        } else {
            JurisdictionUtil.isJurisdiction(JurisdictionEnum.C_SPZX_DELAYVIDEO.value(), new DataCallBack<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    if (result) {
                        tvTitle.setText(String.format("%s-视频监控", pjTitle));
                        tvTabMoitor.setSelected(false);
                        tvTabPhotography.setSelected(true);
                        invalidateOptionsMenu();
                        showHideFragment(mFragments[SECOND], mFragments[FIRST]);
                    } else {
                        L.toastShort("无权限");
                    }
                }
            });
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The more-menu is inflated only outside project mode, so in project mode
        // onPrepareOptionsMenu finds no item and menu_img is never selected.
        if (!ContactApplicationLogic.isProjectMode()) {
            getMenuInflater().inflate(R.menu.menu_img, menu);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.menu_img);
        if (item != null) {
            // This runs again after each invalidateOptionsMenu from a tab switch, and it sets the
            // same icon on both tabs.
            item.setIcon(R.drawable.icon_more_gray);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_img) {
            // This local bundle shadows the inherited bundle field; the item is still passed to
            // super afterwards.
            Bundle bundle = new Bundle();
            bundle.putString(Constant.KEY, "VIDEO_MORE");
            startToActivity(VideoCenterMainActivity.class, bundle);
        }
        return super.onOptionsItemSelected(item);
    }
}
