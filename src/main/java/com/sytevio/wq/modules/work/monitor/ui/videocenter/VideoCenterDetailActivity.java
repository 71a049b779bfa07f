/*
 * Plays a camera's live stream in a GSY list player and sends pan, tilt and zoom commands to the
 * server while the user holds the direction and zoom controls. initData reads the camera record
 * and permission flags from the intent, starts playing the address it carries, then asks the view
 * model for a fresh play URL. The view model's URL LiveData writes that URL back into mCameraData
 * and restarts playback through preparePlay. Touch and click handlers first set the shared fields
 * direction and action, then call control(), which reads them to build each request. Rotation
 * swaps between the portrait and landscape control sets and resizes the play area from screen
 * sizes measured in initView.
 */
package com.sytevio.wq.modules.work.monitor.ui.videocenter;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.dorbetec.monitor.data.MonitorRequestType;

import com.allen.library.shape.ShapeFrameLayout;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.StatusBarUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.databinding.MonitorIscPreviewBinding;
import com.sytevio.wq.modules.work.monitor.data.GSYVideoModel;
import com.sytevio.wq.modules.work.monitor.data.MonitorVideoData;
import com.sytevio.wq.modules.work.monitor.data.enums.ActionEnum;
import com.sytevio.wq.modules.work.monitor.ui.video.VideoIscPlaybackIJKActivity;
import com.sytevio.wq.modules.work.monitor.view.CustomListGSYVideoPlayer;
import com.sytevio.wq.modules.work.monitor.viewmodel.VideoViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Reads its layout and view model through BaseActivity; tvTitle, mToolbar and mViewModel used
 * below come from that base class.
 */
public class VideoCenterDetailActivity extends BaseActivity<MonitorIscPreviewBinding, VideoViewModel> {
    private CustomListGSYVideoPlayer videoPlayer;
    private View toolbar;
    //全屏按钮
    private ImageView imFullScreen;
    //全屏状态全尺寸按钮
    private ImageView imFullScreenH;
    //播放区域
    private RelativeLayout rlView;
    //状态栏高度
    private int stateBarH;
    //视频播放区域高度
    private int rlHeiht;
    //播放录像图片及文字属性
    private ImageView ivScreenShot;
    private ImageView ivFilter;
    private ImageView ivControl;
    //提示文字
    private TextView playHintText;
    //场景分类
    private DrawerLayout mDrawerLayout;
    //进度条
    protected ProgressBar progressBar;
    //手机屏幕的宽
    private int screenW;
    //手机屏幕的高
    private int screenH;
    /**
     * Camera record from the intent; supplies the uuid and platform id for every URL load and PTZ
     * request, and its play address is overwritten by each URL result. control(), preview() and
     * playWithCamerId read it with no null check.
     */
    private MonitorVideoData mCameraData;

    //页面跳转标识
    private boolean isInitPlayback;
    /**
     * Set by onAutoComplete and cleared by preparePlay; on a start error it chooses between
     * replaying the current list and requesting a new URL.
     */
    private boolean isPlayEnd;
    private boolean navigationBarShow;
    /**
     * Playlist handed to the player. preparePlay appends without clearing, and the URL observer
     * restarts playback only when this list is non-empty, so the first preparePlay in initData is
     * what lets later URL results restart the player.
     */
    private ArrayList<GSYVideoModel> GSYVideoList = new ArrayList<>();
    private final String TAG = "VideoIscDetailActivity";
    //界面底部区域
    private LinearLayout linearLayout;
    private ConstraintLayout constraintLayout;
    //云台控制界面
    private ConstraintLayout linOperation;

    /**
     * Set in onStop and consumed once in onResume, so coming back to the screen requests a fresh
     * play URL.
     */
    private boolean isResumePlay = false;
    //云台控制的方向
    private String direction = null;
    //控制控件
    private TextView tvCenter, tvCenterH;
    //全屏时,移动的焦点控制控件
    private ShapeFrameLayout ivZoomInH, ivZoomOutH;
    private ConstraintLayout ctrlContainerH;
    //无云台控制权限时显示的布局
    private ConstraintLayout disptzLayout;
    //云台的控制权限 0 代表无控制权限 其他代表有
    private int ptzControl;

    /**
     * Starts as the "platformId" extra, then initData replaces it with the parsed id from
     * mCameraData; this field, not the selected camera, is what every URL load sends.
     */
    private int platformId;
    /*云台控制定时器相关区分码*/
    private Handler controlHandler = null;
    /*云台控制时长*/
    private final Long ENLARGE = 500L, DIRECTION = 1500L;
    /*动作,开始,停止*/
    private Integer action = null;
    /*区分码*/
    private final Integer CONTROL = 101;
    String pjId;
    //清晰度切换标识,默认为false(标清),true时超清
    private boolean isStandard = false;
    private ImageView imSnapH;

    private TextView tvVideoType,tvVideoTypeH;
    private String areaId;
    //视频流类型(码流类型,0:主码流,1:子码流,2:三码流)
    private Integer streamType = 1;

    /**
     * Narrowed from an int extra by a byte cast, so values outside -128..127 wrap.
     */
    private byte cameraFunctionCode ;

    /**
     * Stays -2 until initData overwrites it with the narrowed "onlineStatus" extra.
     */
    private byte onlineStatus = -2;

    /**
     * Sent as the "speed" value in every PTZ request.
     */
    private int ptzSpeek;
    private String ptzConfig;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.monitor_isc_preview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Placeholder title; initData replaces it with the camera name when a camera record is
        // present.
        tvTitle.setText("云台操作");
        // Read once here; onResume passes it when hiding the status bar in landscape.
        navigationBarShow = StatusBarUtil.isNavigationBarShow(this);
        toolbar = findViewById(R.id.toolbar);
        mDrawerLayout = findViewById(R.id.dl_container);
        rlView = findViewById(R.id.rlView);
        ivScreenShot = findViewById(R.id.ivScreenShot);
        playHintText = findViewById(R.id.result_hint_text);
        imFullScreenH = findViewById(R.id.imFullScreenH);
        imSnapH = findViewById(R.id.imSnapH);
        ivFilter = findViewById(R.id.iv_filter);
        imFullScreen = findViewById(R.id.imFullScreen);
        linOperation = findViewById(R.id.linOperation);
        progressBar = findViewById(R.id.progress_bar);
        videoPlayer = findViewById(R.id.videoPlayer);
        tvCenter = findViewById(R.id.tvCenter);
        tvCenterH = findViewById(R.id.tvCenterH);
        tvVideoType = findViewById(R.id.tv_video_type);
        tvVideoTypeH = findViewById(R.id.tv_video_type_h);
        ivControl = findViewById(R.id.iv_control);
        ivControl.setSelected(true);
        ivZoomInH = findViewById(R.id.ivZoomInH);
        ivZoomOutH = findViewById(R.id.ivZoomOutH);
        ctrlContainerH = findViewById(R.id.ctrlContainerH);
        linearLayout = findViewById(R.id.zoomContainer);
        constraintLayout = findViewById(R.id.ctrlContainer);
        disptzLayout = findViewById(R.id.cl_h_layout);
        // Sizes are taken in the orientation active at start. The landscape layout uses screenH +
        // stateBarH as width and screenW as height, e.g. 1080 x 2160 with a 72 px status bar gives
        // a 2232 x 1080 play area.
        DisplayMetrics mDisplayMetrics = CommonXUtil.getScreenPixels(this);
        screenW = mDisplayMetrics.widthPixels;
        screenH = mDisplayMetrics.heightPixels;
        //获取状态栏高度
        getStateBar();
        progressBar.setVisibility(View.GONE);
        // Measuring with UNSPECIFIED specs yields the play area's natural height, saved in rlHeiht
        // so the portrait branch can restore it after landscape enlarged it.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rlView.measure(width, height);
        rlHeiht = rlView.getMeasuredHeight();
        // The landscape pad and zoom containers start hidden; onConfigurationChanged shows them
        // only in landscape.
        ViewUtils.hideViews(this, R.id.ctrlContainerH);
        ViewUtils.hideViews(this, R.id.zoomContainerH);

        // Routes messages whose what equals CONTROL to control(); returning false lets the
        // Handler's own handleMessage run as well.
        if (controlHandler == null) {
            controlHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    Log.e("VideoIscDetailActivity","callbackHandler msg.what:" + msg.what);
                    if (CONTROL == msg.what) {
                        control();
                    }
                    return false;
                }
            });
        }

        // One click listener serves all these ids and dispatches on view id.
        ViewUtils.bindClickListenerOnViews(this, onClickListener,
                R.id.imFullScreen, R.id.imSnap, R.id.iv_filter,
                R.id.imFullScreenH, R.id.imSnapH,
                R.id.ivPlayback, R.id.ivPlayback_h, R.id.imSnap_h,
                R.id.share_video_type_h,
                R.id.ivZoomOut, R.id.ivZoomIn, R.id.tvCenter, R.id.tvCenterH, R.id.share_video_type,
                R.id.ivZoomOutH, R.id.ivZoomInH, R.id.iv_control);
        // Both direction pads share one touch listener; each view's tag is used as the direction
        // string sent to the server.
        ViewUtils.bindTouchListenerOnViews(this, onTouchListener, R.id.up,
                R.id.right_up, R.id.down, R.id.right_down, R.id.left, R.id.left_top, R.id.right, R.id.left_down,
                R.id.upH, R.id.right_upH, R.id.downH, R.id.right_downH, R.id.leftH, R.id.left_topH, R.id.rightH, R.id.left_downH);

        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                if(isPlayEnd){
                    if(StrUtil.listIsNull(GSYVideoList)){
                        return;
                    }
                }
            }

            // After playback reached its end, a start error replays the list; otherwise it asks
            // the view model for a new URL through preview().
            @Override
            public void onClickStartError(String url, Object... objects) {
                if(isPlayEnd){
                    if(StrUtil.listIsNull(GSYVideoList)){
                        return;
                    }
                    preparePlay();
                }else{
                    preview();
                }
            }

            // Marks the stream finished so the next start error replays instead of reloading.
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                isPlayEnd = true;
            }
        });

        // A camera chosen in the drawer closes it and requests that camera's URL at the current
        // streamType.
        mViewModel.getVideoMonitorDeviceData().observe(this, cameraData -> {
            mDrawerLayout.closeDrawers();
            if (cameraData == null) {
                return;
            }
            if (cameraData != null) {
                playWithCamerId(cameraData.getCameraUuid(), streamType, cameraData.getPlatformType());
            }
        });
        // A non-empty URL replaces the play address, then the list is cleared so preparePlay
        // leaves only the new entry; an empty result only shows a toast.
        mViewModel.getCameraPlayerLiveData().observe(this, isBacking -> {
            if(StrUtil.notEmptyOrNull(isBacking.getData())){
                mCameraData.setPlayAddress(isBacking.getData());
                if(StrUtil.listNotNull(GSYVideoList)){
                    GSYVideoList.clear();
                    preparePlay();
                }
            }else{
                L.toastShort("暂无播放地址");
            }
        });
        // Swipe gestures cannot open the drawer; it opens only through openDrawer from the
        // iv_filter button.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        // Without extras no camera is loaded and nothing plays.
        if (extras != null) {
            mCameraData = (MonitorVideoData) extras.getSerializable("CONSTANT_DATA");
            pjId = extras.getString("CONSTANT_ID");
            areaId = extras.getString(Constant.KEY);
            cameraFunctionCode = (byte) extras.getInt("cameraFunctionCode");
            onlineStatus = (byte)extras.getInt("onlineStatus");
            platformId = extras.getInt("platformId");
            ptzConfig = extras.getString("ptz");
            ptzSpeek = extras.getInt("ptzSpeek");
            ptzControl = extras.getInt("PtzControl");
            // A ptzControl of 0 replaces the control panel with the no-permission layout; any
            // other value shows the controls.
            if (ptzControl == 0){
                constraintLayout.setVisibility(View.GONE);
                disptzLayout.setVisibility(View.VISIBLE);
                linOperation.setVisibility(View.GONE);
            }else{
                constraintLayout.setVisibility(View.VISIBLE);
                disptzLayout.setVisibility(View.GONE);
                linOperation.setVisibility(View.VISIBLE);
            }
            if (mCameraData != null) {
                // Integer.parseInt throws NumberFormatException when the record's platform id is
                // null or not a whole number.
                platformId = Integer.parseInt(mCameraData.getPlatformId());
                // Plays the address carried in the intent straight away and leaves one entry in
                // GSYVideoList, so the URL result requested next can restart playback.
                preparePlay();
                tvTitle.setText(String.format("视频监控-%s", mCameraData.getCameraName()));
                if(StrUtil.isNotEmpty(mCameraData.getCameraUuid())){
                    // Requests stream type 1, the same as the field's starting value, only when
                    // the camera has a uuid.
                    playWithCamerId(mCameraData.getCameraUuid(), 1, mCameraData.getPlatformType());
                }
            }
        }
    }

    /**
     * Sends the field platformId rather than anything from the chosen camera, and the title always
     * shows mCameraData's name.
     */
    private void playWithCamerId(String cameraUuid, int videoStreamType, int platformType) {
        mViewModel.loadPlayerUrl(cameraUuid, videoStreamType, platformId, platformType);
        tvTitle.setText(String.format("视频监控-%s", mCameraData.getCameraName()));
    }

    /**
     * Appends the current address, then releases and resets the running player before setUp so the
     * old stream stops; setUp(list, false, 0) always starts the first entry. When the list was not
     * cleared first, as on the start-error path, it gains a duplicate and index 0 is still the
     * older entry.
     */
    private void preparePlay() {
        GSYVideoList.add(new GSYVideoModel(mCameraData.getPlayAddress(), ""));
        videoPlayer.getCurrentPlayer().release();
        videoPlayer.onVideoReset();
        videoPlayer.setUp(GSYVideoList, false, 0);
        videoPlayer.startPlayLogic();
        isPlayEnd = false;
    }
    /**
     * Down sends START and up sends STOP for the touched view's tag; other actions such as moves
     * send nothing. Returning true consumes the down event so the view also receives its up.
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            /**
             * 只写了按下和抬起的事件
             */
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                action = ActionEnum.START.getType();
                direction = String.valueOf(v.getTag());
                dealyMillis = DIRECTION;
                control();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                action = ActionEnum.STOP.getType();
                direction = String.valueOf(v.getTag());
                dealyMillis = DIRECTION;
                control();
            }
            return true;
        }
    };
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.imFullScreen || view.getId() == R.id.imFullScreenH) {
                fullscreen();
            } else if (view.getId() == R.id.ivZoomOut || view.getId() == R.id.ivZoomOutH) {
                // Starts zooming, then sends STOP 700 ms later from a new handler on the main
                // thread. The stop reads the shared direction field when it runs, so a direction
                // touched within those 700 ms is the one stopped.
                direction = "ZOOM_OUT";
                action = ActionEnum.START.getType();
                dealyMillis = ENLARGE;
                control();
                new Handler().postDelayed(() -> {
                    /*缩小stop事件*/
                    action = ActionEnum.STOP.getType();
                    control();
                }, 700);

            } else if (view.getId() == R.id.ivZoomIn || view.getId() == R.id.ivZoomInH) {
                direction = "ZOOM_IN";
                action = ActionEnum.START.getType();
                dealyMillis = ENLARGE;
                control();
                new Handler().postDelayed(() -> {
                    /*放大stop事件*/
                    action = ActionEnum.STOP.getType();
                    control();
                }, 700);
            } else if (view.getId() == R.id.ivPlayback || view.getId() == R.id.ivPlayback_h) {
                // A camera without a platform type cannot open playback and only gets a "not
                // supported" toast.
                if (mCameraData == null || mCameraData.getPlatformType() == null) {
                    L.toastShort(R.string.string_not_supported);
                    return;
                }
                if (mCameraData != null) {
                    Bundle args = new Bundle();
                    args.putString("monitortitle", mCameraData.getCameraName());
                    args.putBoolean("getRootNode", true);
                    // The playback screen receives the camera uuid under "CONSTANT_DATA" and the
                    // project name under "CONSTANT_ID".
                    args.putString("CONSTANT_DATA", mCameraData.getCameraUuid());
                    args.putString("CONSTANT_ID", mCameraData.getProjectName());
                    args.putString("CONSTANT_PLATFORMID", mCameraData.getPlatformId());
                    args.putInt("videoStreamType", streamType);
                    args.putInt("PlatformType",mCameraData.getPlatformType());
                    startToActivity(VideoIscPlaybackIJKActivity.class, args);
                } else {
                    L.toastShort("回放资源正在初始化~");
                }
            } else if (view.getId() == R.id.imSnap || view.getId() == R.id.imSnapH || view.getId() == R.id.imSnap_h) {
                // 抓拍按钮在此不做处理
            } else if (view.getId() == R.id.tvCenter || view.getId() == R.id.tvCenterH || view.getId() == R.id.share_video_type || view.getId() == R.id.share_video_type_h){
                // Flips quality, e.g. the first press (isStandard false) shows 超清 and sets
                // streamType 0, the next shows 标清 and sets 1. preview() then fetches a URL for the
                // new stream type, and the URL observer restarts playback.
                if(isStandard){
                    tvCenter.setText("标清");
                    tvCenterH.setText("标清");
                    tvVideoType.setText("标清");
                    tvVideoTypeH.setText("标清");
                    streamType = 1;
                }else{
                    tvCenter.setText("超清");
                    tvCenterH.setText("超清");
                    tvVideoType.setText("超清");
                    tvVideoTypeH.setText("超清");
                    streamType = 0;
                }
                isStandard = !isStandard;
                preview();
            } else if (view.getId() == R.id.iv_filter) {
                mDrawerLayout.openDrawer(Gravity.RIGHT);
            } else if (view.getId() == R.id.iv_control) {
                // Toggles the landscape pad and zoom buttons together; INVISIBLE keeps their space
                // in the layout.
                view.setSelected(!view.isSelected());
                ctrlContainerH.setVisibility(view.isSelected() ? View.VISIBLE : View.INVISIBLE);
                ivZoomOutH.setVisibility(view.isSelected() ? View.VISIBLE : View.INVISIBLE);
                ivZoomInH.setVisibility(view.isSelected() ? View.VISIBLE : View.INVISIBLE);
            }
        }
    };
    private Long dealyMillis;

    /**
     * Builds one PTZ request from the shared direction and action fields; action.intValue() needs
     * a handler to have set action first. A successful result is ignored and a server error is
     * shown as a long toast.
     */
    private void control() {
        PjIdBaseParam param = new PjIdBaseParam(MonitorRequestType.VIDEO_PTZCONTROL.order());
        param.put("platformId", mCameraData.getPlatformId());
        param.put("direction", direction);
        param.put("ptzControlType", action.intValue());
        param.put("cameraUuid", mCameraData.getCameraUuid());
        param.put("speed", ptzSpeek);
        Log.e("云台", action.toString());
        UserService.getDataFromServer(true, param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
            }

            @Override
            public void onErrorMsg(Integer CODE, String MSG) {
                super.onErrorMsg(CODE, MSG);
                L.toastLong(MSG);
            }
        });
    }

    /**
     * Reloads the URL for the current camera at the current streamType; the URL observer then does
     * the restart.
     */
    private void preview() {
        mViewModel.loadPlayerUrl(mCameraData.getCameraUuid(), streamType, platformId, mCameraData.getPlatformType());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Makes the next onResume request a fresh play URL.
        isInitPlayback = false;
        isResumePlay = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoPlayer.getCurrentPlayer().release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
        //设置全面屏
         if (!isInitPlayback && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            StatusBarUtil.hideStatusbar(this,navigationBarShow);
        }
        if (isResumePlay){
            isResumePlay = false;
            preview();
        }
    }

    private void startRealPlay() {
        progressBar.setVisibility(View.VISIBLE);
        playHintText.setVisibility(View.GONE);
    }



    /**
     * Looks up the platform's status bar height by resource name; it stays 0 if none is found, and
     * the landscape width is then just screenH.
     */
    private void getStateBar() {
        stateBarH = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            stateBarH = getResources().getDimensionPixelSize(resourceId);
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in landscape only rotates to portrait; in portrait it finishes. Returning false in
        // both cases skips the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                this.finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Toggles between portrait and landscape; any other orientation value leaves the request
     * unchanged.
     */
    private void fullscreen() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The landscape branch hides the portrait toolbar and panels, sets full-screen, and
        // stretches the play area to the rotated screen size.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //动态的来修改控件的大小
            //横屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            toolbar.setVisibility(View.GONE);
            imFullScreen.setVisibility(View.GONE);
            linOperation.setVisibility(View.GONE);
            disptzLayout.setVisibility(View.GONE);
            imFullScreenH.setVisibility(View.VISIBLE);
            imSnapH.setVisibility(View.VISIBLE);
            ivFilter.setVisibility(View.GONE);
            ivControl.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) rlView.getLayoutParams();
            rl.width = screenH + stateBarH;//宽度
            rl.height = screenW;//设置高度
            rlView.setLayoutParams(rl);
            ViewUtils.showViews(this, R.id.ctrlContainerH);
            ViewUtils.showViews(this, R.id.zoomContainerH);
            // Without PTZ permission the landscape pad, zoom and control toggle stay hidden, and
            // the share_video_type quality button is shown instead.
            if (ptzControl == 0){
                ctrlContainerH.setVisibility(View.GONE);
                ivZoomOutH.setVisibility(View.GONE);
                ivZoomInH.setVisibility(View.GONE);
                ivControl.setVisibility(View.GONE);
                ViewUtils.showViews(this,R.id.share_video_type);

            }else{
                ctrlContainerH.setVisibility(View.VISIBLE);
                ivZoomOutH.setVisibility(View.VISIBLE);
                ivZoomInH.setVisibility(View.VISIBLE);
                ivControl.setVisibility(View.VISIBLE);
                ViewUtils.hideViews(this,R.id.share_video_type);

            }
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // The portrait branch closes the drawer, restores the toolbar and the panel that
            // matches ptzControl, and resets the play area to screen width and its measured
            // height.
            mDrawerLayout.closeDrawers();
            ctrlContainerH.setVisibility(View.VISIBLE);
            mToolbar.setVisibility(View.VISIBLE);
            StatusBarUtil.showStatusbar(this);
            disptzLayout.setVisibility(ptzControl == 0 ? View.VISIBLE : View.GONE);
            toolbar.setVisibility(View.VISIBLE);
            imFullScreen.setVisibility(View.VISIBLE);
            linOperation.setVisibility(ptzControl == 0 ? View.GONE : View.VISIBLE);
            imFullScreenH.setVisibility(View.GONE);
            imSnapH.setVisibility(View.GONE);
            ivFilter.setVisibility(View.GONE);
            ivControl.setVisibility(View.GONE);
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) rlView.getLayoutParams();//获取当前控件的布局对象
            rl.width = screenW;//设置当前控件布局的宽度
            rl.height = rlHeiht;//设置当前控件布局的高度
            rlView.setLayoutParams(rl);//将设置好的布局参数应用到控件中

            ViewUtils.hideViews(this, R.id.ctrlContainerH);
            ViewUtils.hideViews(this, R.id.zoomContainerH);
            ViewUtils.hideViews(this,R.id.share_video_type);
        }
    }


    /**
     * Captures the current frame asynchronously; the file name is project name + camera name + a
     * 14-digit yyyyMMddHHmmss timestamp in the default locale. A null bitmap only shows a toast.
     */
    void shotImage(View view) {
        videoPlayer.taskShotPic(bitmap -> {
            if (bitmap != null) {
                Calendar calendar = new GregorianCalendar();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                try {
                    saveToLocal(bitmap,  mCameraData.getProjectName() + mCameraData.getCameraName() + formatter.format(calendar.getTime()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                L.toastShort("get bitmap fail ");
            }
        });
    }

    /**
     * Writes to a fixed DCIM path and deletes any file already there with that name; a failed open
     * or write is only printed.
     */
    private void saveToLocal(Bitmap bitmap, String snapName) throws IOException {
        File file = new File("/sdcard/DCIM/Camera/" + snapName + ".jpg");

        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Encodes the frame as JPEG at quality 90. Only when that succeeds does it flush, show
            // the toast and broadcast a media-scan request so the gallery lists the new file.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
                Toast.makeText(this, "抓拍成功！", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                sendBroadcast(intent);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Also closes the stream when compression failed or threw; an IOException from this
            // close is passed on to the caller.
            if (out != null) {
                out.close();
            }
        }
    }
}
