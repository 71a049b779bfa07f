/*
 * Shows a live camera feed above a filterable list of camera devices for one project, and lets the
 * user switch cameras, change stream quality, press pan-tilt buttons, take snapshots and open a
 * detail screen. The start arguments fill the filter fields (project, area, function type, online
 * status, platform), and getRemoteData passes them to VideoViewModel.getVideoList. When the list
 * arrives, the camera whose uuid matches is selected, and preview asks the view model for a play
 * URL. When that URL arrives, the one-item GSYVideoList is rebuilt and the player restarts. An
 * activity-scoped ShareViewMode carries filter, camera and PTZ config values between this fragment
 * and the drawer child fragment. Rotation is requested by fullscreen and handled in
 * onConfigurationChanged, which swaps between the list layout and a full-width player sized from
 * the screen metrics captured in initView.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.monitor.data.MonitorRequestType;

import com.allen.library.shape.ShapeFrameLayout;
import com.annimon.stream.Stream;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.PickerUtils;
import com.sytevio.wq.component.utils.StatusBarUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.databinding.MonitorVideocentermoitorFragmentBinding;
import com.sytevio.wq.modules.work.monitor.adapter.VideoDeviceAdapter;
import com.sytevio.wq.modules.work.monitor.data.GSYVideoModel;
import com.sytevio.wq.modules.work.monitor.data.MonitorVideoData;
import com.sytevio.wq.modules.work.monitor.data.OnlineStatus;
import com.sytevio.wq.modules.work.monitor.data.VideoAreaData;
import com.sytevio.wq.modules.work.monitor.data.VideoMonitorDeviceData;
import com.sytevio.wq.modules.work.monitor.data.VideoShareData;
import com.sytevio.wq.modules.work.monitor.data.VideoTypeEntity;
import com.sytevio.wq.modules.work.monitor.data.enums.ActionEnum;
import com.sytevio.wq.modules.work.monitor.data.enums.PlatformEnum;
import com.sytevio.wq.modules.work.monitor.ui.videocenter.VideoCenterDetailActivity;
import com.sytevio.wq.modules.work.monitor.view.CustomListGSYVideoPlayer;
import com.sytevio.wq.modules.work.monitor.viewmodel.ShareViewMode;
import com.sytevio.wq.modules.work.monitor.viewmodel.VideoViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class VideoCenterMoitorFragment extends BaseListFragment<MonitorVideocentermoitorFragmentBinding, VideoViewModel> {

    /**
     * Bundle key for the area label text; getInstance writes it and initView copies it into
     * tvArea.
     */
    public static String AREA_NAME = "AREA_NAME";

    /**
     * Bundle key for the type label text; getInstance writes it and initView copies it into
     * tvType.
     */
    public static String TYPE_NAME = "TYPE_NAME";

    private CustomListGSYVideoPlayer videoPlayer;
    /**
     * The camera player observer clears this list before adding, so it holds just the latest play
     * address; preparePlay always starts it at index 0.
     */
    private ArrayList<GSYVideoModel> GSYVideoList = new ArrayList<>();
    /**
     * Last device list delivered by getmVideoDataV2; the same list is handed to the adapter
     * through setData.
     */
    private List<VideoMonitorDeviceData> mList;

    protected ProgressBar progressBar;

    protected int pageIndex = 1;

    String pjId;
    String cameraUuid;
    String cameraName;
    private String name;

    private String areaId;
    /**
     * Read back from the arguments with a byte cast, so a stored value outside -128..127 wraps;
     * for example, 200 becomes -56.
     */
    private int cameraFunctionCode;
    private int platformId;
    private int platformType;
    private String capability;
    private int ptzSpeek;
    private int ptzControl;
    private String platformTypeStr;

    boolean isLoadArea;
    private boolean isLoad;

    // 播放地址
    private String playAddress;

    /**
     * Set by onAutoComplete and cleared by preparePlay; onClickStartError uses it to choose
     * between replaying the cached address and fetching a new one.
     */
    private boolean isPlayEnd;
    /**
     * Raised in onStop and consumed once in onResume, which then requests a fresh play URL.
     */
    private boolean isResumePlay = false;
    private DrawerLayout mDrawerLayout;
    private List<VideoAreaData> areaList;
    private List<VideoTypeEntity> typeList;
    private List<OnlineStatus> onLineList;

    private TextView tvCenterH;
    private TextView tvVideoType;
    private ShareViewMode eventViewMode;

    /**
     * Stream quality passed to loadPlayerUrl: 1 by default, 0 while the tapped quality toggle is
     * selected.
     */
    private int streamType = 1;
    int cameraStatus = 0;

    private OptionsPickerView<VideoAreaData> pvOptions;
    private OptionsPickerView<VideoTypeEntity> typeOptions;
    private OptionsPickerView<OnlineStatus> onlineOptions;

    private VideoCenterMonitorFilterMainFragment videoCenterMonitorFilterMainFragment;
    private BaseQuickAdapter projectAdapter;

    @BindView(R2.id.tv_sort)
    TextView tvSort;
    @BindView(R2.id.tv_area)
    TextView tvArea;
    @BindView(R2.id.tvType)
    TextView tvType;
    @BindView(R2.id.tv_info)
    TextView tvInfo;
    @BindView(R2.id.tv_info_area)
    TextView tvInfoArea;

    private ImageView ivController;
    private RelativeLayout rlView;
    private ConstraintLayout rlcamera;

    private XRecyclerView rvProject;
    private ShapeFrameLayout ivZoomOutH, shareVideoType, ivZoomInH;
    private ConstraintLayout ctrlContainerH;
    private ConstraintLayout clController;
    private ImageView imFullScreen, imFullScreenH;


    /**
     * Status bar height in pixels from getStateBar, or 0 when the platform dimension is not found;
     * added to the landscape player width.
     */
    private int stateBarH;
    private boolean navigationBarShow;
    /**
     * Screen size is captured once in initView; rlHeiht is the natural height of rlView, measured
     * before any rotation and restored in portrait.
     */
    private int screenW, screenH, rlHeiht;


    /**
     * Starts at -2, which matches none of the picker entries (0, 1, -1), so tvSort keeps its
     * layout text until the arguments or a picker set a real status.
     */
    private int onlineStatus = -2;

    private DialogPlus cameraPlus;

    private boolean isInitPlayback;
    private VideoShareData shareData;


    /**
     * Packs every start value into the arguments bundle. The byte parameters are widened into int
     * entries and narrowed back in initView. The area and type lists go in as parcelable array
     * lists.
     */
    public static VideoCenterMoitorFragment getInstance(String pjId, String areaId, String cameraUuid, byte cameraFunctionCode, byte onlineStatus, int platformId, String platformTypeStr, int
            ptzSpeek, String capability, ArrayList<VideoAreaData> areaList, ArrayList<VideoTypeEntity> typeList, int ptzControl, String typeName, String areaName) {

        Bundle bundle = new Bundle();
        bundle.putString(Constant.ID, pjId);
        bundle.putString(Constant.KEY, areaId);
        bundle.putString(Constant.DATA, cameraUuid);
        bundle.putInt("cameraFunctionCode", cameraFunctionCode);
        bundle.putInt("onlineStatus", onlineStatus);
        bundle.putInt("platformId", platformId);
        bundle.putString("platformTypeStr", platformTypeStr);
        bundle.putInt("PtzSpeek", ptzSpeek);
        bundle.putString("Capability", capability);
        bundle.putParcelableArrayList("areaDatas", areaList);
        bundle.putParcelableArrayList("typeDatas", typeList);
        bundle.putInt("PtzControl", ptzControl);
        bundle.putString(TYPE_NAME, typeName);
        bundle.putString(AREA_NAME, areaName);

        VideoCenterMoitorFragment fragment = new VideoCenterMoitorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.monitor_videocentermoitor_fragment;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected boolean bindActivity() {
        return true;
    }

    /**
     * Binds views, records the screen geometry, wires listeners and then copies the arguments into
     * fields. initVideo runs before the arguments are read because it only installs player
     * callbacks.
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
        eventViewMode = new ViewModelProvider(_mActivity).get(ShareViewMode.class);

        mDrawerLayout = contentView.findViewById(R.id.dl_container);
        clController = contentView.findViewById(R.id.cl_controller);
        ctrlContainerH = contentView.findViewById(R.id.ctrlContainerH);
        ivZoomOutH = contentView.findViewById(R.id.ivZoomOutH);
        ivZoomInH = contentView.findViewById(R.id.ivZoomInH);
        ivController = contentView.findViewById(R.id.iv_control);
        rlView = contentView.findViewById(R.id.rlView);
        rvProject = contentView.findViewById(R.id.recyclerview);
        progressBar = contentView.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);
        videoPlayer = contentView.findViewById(R.id.videoPlayer);
        imFullScreen = contentView.findViewById(R.id.imFullScreen);
        imFullScreenH = contentView.findViewById(R.id.imFullScreenH);
        rlcamera = contentView.findViewById(R.id.rlcamera);
        tvCenterH = contentView.findViewById(R.id.tvCenterH);
        tvVideoType = contentView.findViewById(R.id.tv_video_type);
        shareVideoType = contentView.findViewById(R.id.share_video_type);

        // Screen metrics are read once here; later rotations reuse these values instead of
        // measuring again.
        navigationBarShow = StatusBarUtil.isNavigationBarShow(_mActivity);
        DisplayMetrics displayMetrics = CommonXUtil.getScreenPixels(_mActivity);
        screenW = displayMetrics.widthPixels;
        screenH = displayMetrics.heightPixels;
        getStateBar();
        // A zero-size UNSPECIFIED spec lets rlView report the height its content wants, which
        // onConfigurationChanged later restores in portrait.
        int ww = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int hh = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rlView.measure(ww, hh);
        rlHeiht = rlView.getMeasuredHeight();

        ViewUtils.bindClickListenerOnViews(contentView, onClickListener, R.id.imFullScreen, R.id.imFullScreenH, R.id
                .tvDetails, R.id.ivZoomOutH, R.id
                .ivZoomInH, R.id.tvCenterH, R.id.imSnapH, R.id.iv_control, R.id.iv_filter, R.id.share_video_type);

        //云台方向按钮对应的id
        ViewUtils.bindTouchListenerOnViews(contentView, onTouchListener, R.id.upH, R.id.right_upH, R.id.downH, R.id
                .right_downH, R.id.leftH, R.id.left_topH, R.id.rightH, R.id.left_downH);

        initVideo();
        ivController.setSelected(true);
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Locked closed, so the drawer cannot be swiped open; DrawerLayout still allows the
        // programmatic openDrawer call from the iv_filter click.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        if (bundle != null) {
            pjId = bundle.getString(Constant.ID);
            areaId = bundle.getString(Constant.KEY);
            cameraUuid = bundle.getString(Constant.DATA);
            // The int stored by getInstance is narrowed back to byte to match the byte parameter
            // the factory accepted.
            cameraFunctionCode = (byte) bundle.getInt("cameraFunctionCode");
            onlineStatus = (byte) bundle.getInt("onlineStatus");
            platformId = bundle.getInt("platformId");
            // Defaults to "1" when the key is absent; initPickers compares this string against the
            // platform type.
            platformTypeStr = bundle.getString("platformTypeStr", "1");
            ptzSpeek = bundle.getInt("PtzSpeek");
            capability = bundle.getString("Capability");
            ptzControl = bundle.getInt("PtzControl");
            areaList = bundle.getParcelableArrayList("areaDatas");
            typeList = bundle.getParcelableArrayList("typeDatas");
            String areaName = bundle.getString(AREA_NAME);
            tvArea.setText(areaName);
            String typeName = bundle.getString(TYPE_NAME);
            tvType.setText(typeName);
        }
        // With no project id in the arguments, the worker's current project id is used, so
        // getRemoteData always has a project to query.
        if (StrUtil.isEmptyOrNull(pjId)) {
            pjId = ContactApplicationLogic.gWorkerPjId();
        }
        // Empty lists keep the pickers and the child fragment's copies non-null when no lists were
        // passed in.
        if (areaList == null) {
            areaList = new ArrayList<>();
        }
        if (typeList == null) {
            typeList = new ArrayList<>();
        }
        tvInfo.setSelected(true);
    }

    /**
     * Creates the drawer filter fragment, then shareData and the pickers, and only then the
     * observers, so every field the callbacks touch already exists.
     */
    @Override
    public void initData() {
        super.initData();
        // The child receives copies of the two lists, so changes it makes to its lists do not
        // alter areaList or typeList here.
        videoCenterMonitorFilterMainFragment = VideoCenterMonitorFilterMainFragment.getInstance(pjId, -2, areaId,
                cameraFunctionCode, onlineStatus, platformId, cameraUuid, new ArrayList<>(areaList), new ArrayList<>(typeList));
        getChildFragmentManager().beginTransaction().replace(R.id.fl_container, videoCenterMonitorFilterMainFragment)
                .commit();

        shareData = new VideoShareData();
        initPickers();
        registerObserver();
    }

    /**
     * Builds the online status choices and the three filter pickers. Each picker's callback
     * indexes the same list that was passed to setPicker, stores the chosen value in its field and
     * reloads the device list right away.
     */
    private void initPickers() {
        onLineList = new ArrayList<>();
        onLineList.add(new OnlineStatus((byte) 0, "在线"));
        onLineList.add(new OnlineStatus((byte) 1, "离线"));
        //目前只有萤石云类型支持
        if (StrUtil.notEmptyOrNull(platformTypeStr) && StrUtil.equals(platformTypeStr, PlatformEnum.PLATFORM_FLUORITE.getType())) {
            // The -1 status is offered only when platformTypeStr equals the PLATFORM_FLUORITE
            // type.
            onLineList.add(new OnlineStatus((byte) -1, "未知"));
        }
        // The initial label is the entry matching onlineStatus. With the default -2, nothing
        // matches and tvSort is left unchanged.
        OnlineStatus onlineStatus1 = Stream.of(onLineList).filter(value -> value.getOnlineStatus() == onlineStatus).findFirst().orElse(null);
        if (onlineStatus1 != null) {
            tvSort.setText(onlineStatus1.getOnlineStatusName());
        }
        pvOptions = PickerUtils.getList(_mActivity, "选择地区", (options1, option2, options3, v) -> {
            tvArea.setText(areaList.get(options1).getPickerViewText());
            areaId = areaList.get(options1).getAreaId();
            getRemoteData();
        });
        pvOptions.setPicker(areaList);

        typeOptions = PickerUtils.getList(_mActivity, "选择类型", (options1, option2, options3, v) -> {
            tvType.setText(typeList.get(options1).getCompanyFunctionName());
            cameraFunctionCode = typeList.get(options1).getCompanyFunctionCode();
            getRemoteData();
        });
        typeOptions.setPicker(typeList);

        onlineOptions = PickerUtils.getList(_mActivity, "选择设备状态", (options1, option2, options3, v) -> {
            tvSort.setText(onLineList.get(options1).getPickerViewText());
            onlineStatus = onLineList.get(options1).getOnlineStatus();
            getRemoteData();
        });
        onlineOptions.setPicker(onLineList);
    }

    /**
     * Connects the view model results and the shared events to the fragment's state. Device and
     * list results trigger preview; a URL result triggers preparePlay. Shared data only updates
     * fields and the highlight and does not reload.
     */
    private void registerObserver() {

        mViewModel.getVideoMonitorDeviceData().observe(this, videoMonitorDeviceData -> {
            // The drawer is closed even when the value is null, so choosing a device in the drawer
            // always dismisses it.
            mDrawerLayout.closeDrawers();
            if (videoMonitorDeviceData == null) {
                return;
            }
            cameraUuid = videoMonitorDeviceData.getCameraUuid();
            cameraName = videoMonitorDeviceData.getCameraName();
            platformType = videoMonitorDeviceData.getPlatformType();
            preview();
        });
        mViewModel.getCameraPlayerLiveData().observe(this, cameraPlayerData -> {
            // An empty address leaves the current playback untouched and only shows a toast.
            if (StrUtil.notEmptyOrNull(cameraPlayerData.getData())) {
                playAddress = cameraPlayerData.getData();
                if (StrUtil.listNotNull(GSYVideoList)) {
                    GSYVideoList.clear();
                }
                GSYVideoList.add(new GSYVideoModel(playAddress, ""));
                preparePlay();
            } else {
                L.toastShort("暂无播放地址");
            }

        });
        // Each list entry whose uuid equals cameraUuid is highlighted, labelled, scrolled to and
        // previewed, and the whole list is then handed to the adapter.
        mViewModel.getmVideoDataV2().observe(this, videoDatas -> {
            mList = videoDatas;
            //选中播放
            for (int i = 0; i < mList.size(); i++) {
                VideoMonitorDeviceData videoDatum = mList.get(i);
                if (videoDatum.getCameraUuid().equals(cameraUuid)) {
                    VideoDeviceAdapter videoDeviceAdapter = (VideoDeviceAdapter) adapter;
                    videoDeviceAdapter.setCameraUuid(cameraUuid);
                    tvInfo.setText(videoDatum.getCameraName());
                    platformType = videoDatum.getPlatformType();
                    tvInfoArea.setText(String.format("%s-%s", videoDatum.getAreaName(), videoDatum
                            .getCameraFunctionCodeName()));
                    mRecyclerView.scrollToPosition(i);
                    preview();
                }
            }
            setData(mList);
        });
        //监听事件数据
        eventViewMode.getShareDataUnPeekLiveData().observe(this, videoShareData -> {
            // When this fragment publishes shareData before rotating, this observer receives it
            // too; the uuid then matches, so only the labels and ids are reassigned.
            shareData = videoShareData;
            tvArea.setText(shareData.getAreaName());
            areaId = shareData.getAreaId();
            tvType.setText(shareData.getTypeName());
            cameraFunctionCode = shareData.getCameraFunctionCode();
            cameraName = shareData.getCameraName();
            // The highlight is redrawn only when the camera changed; no preview starts here.
            if (!StrUtil.equals(cameraUuid, videoShareData.getCameraUuid())) {
                cameraUuid = videoShareData.getCameraUuid();
                VideoDeviceAdapter videoDeviceAdapter = (VideoDeviceAdapter) adapter;
                videoDeviceAdapter.setCameraUuid(cameraUuid);
                adapter.notifyDataSetChanged();
            }

        });
        //接收配置数据
        eventViewMode.getConfigUnPeekLiveData().observe(this, monitorConfigData -> {
            ptzSpeek = monitorConfigData.getPtzSpeek();
            capability = monitorConfigData.getCapability();
            ptzControl = monitorConfigData.getPtzControl();
            // The PTZ buttons are only laid out again when the config arrives while already in
            // landscape; portrait relies on the next rotation calling setPtz.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) setPtz();
        });
    }

    /**
     * The adapter is cast to VideoDeviceAdapter in several places, so it must stay that type for
     * setCameraUuid to work.
     */
    @Override
    protected BaseQuickAdapter createAdapter() {
        return new VideoDeviceAdapter(R.layout.monitor_video_device_item);
    }

    /**
     * Sends the current five filter values; the pickers call this as soon as one of them changes.
     */
    @Override
    protected void getRemoteData() {
        mViewModel.getVideoList(areaId, pjId, platformId, cameraFunctionCode, onlineStatus);
    }

    /**
     * Switches playback to the tapped device. Tapping the camera already playing returns early, so
     * its stream is not restarted.
     */
    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        VideoMonitorDeviceData videoMonitorDeviceData = (VideoMonitorDeviceData) adapter.getItem(position);
        if (StrUtil.equals(cameraUuid, videoMonitorDeviceData.getCameraUuid())) {
            return;
        }
        cameraName = videoMonitorDeviceData.getCameraName();
        cameraUuid = videoMonitorDeviceData.getCameraUuid();
        platformType = videoMonitorDeviceData.getPlatformType();
        VideoDeviceAdapter videoDeviceAdapter = (VideoDeviceAdapter) adapter;
        videoDeviceAdapter.setCameraUuid(videoMonitorDeviceData.getCameraUuid());
        adapter.notifyDataSetChanged();
        preview();
        tvInfo.setText(videoMonitorDeviceData.getCameraName());
        tvInfoArea.setText(videoMonitorDeviceData.getAreaName());
        // The PTZ fields are updated after preview because loadPlayerUrl does not read them; they
        // are used by later commands and the detail screen.
        capability = videoMonitorDeviceData.getCapability();
        ptzSpeek = videoMonitorDeviceData.getPtzSpeek();
        ptzControl = videoMonitorDeviceData.getPtzControl();
    }

    /**
     * Releases and resets the current player before setUp, so the old stream stops before the new
     * list starts at index 0. isPlayEnd is cleared so a later start error fetches a new URL.
     */
    private void preparePlay() {
        videoPlayer.getCurrentPlayer().release();
        videoPlayer.getCurrentPlayer().onVideoReset();
        videoPlayer.setUp(GSYVideoList, false, 0);
        videoPlayer.startPlayLogic();
        isPlayEnd = false;
    }

    /**
     * Does nothing until a camera is chosen; otherwise the URL arrives later through
     * getCameraPlayerLiveData.
     */
    private void preview() {
        if (StrUtil.isEmptyOrNull(cameraUuid)) {
            return;
        }
        mViewModel.loadPlayerUrl(cameraUuid, streamType, platformId, platformType);
    }

    /**
     * 初始化播放器视频
     */
    private void initVideo() {

        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onClickStartIcon(String url, Object... objects) {
                if (isPlayEnd) {
                    StrUtil.listIsNull(GSYVideoList);
                }
            }

            // After playback has ended, a start error replays the cached address if one exists;
            // before that, it fetches a new URL with preview.
            @Override
            public void onClickStartError(String url, Object... objects) {
                if (isPlayEnd) {
                    if (StrUtil.listIsNull(GSYVideoList)) {
                        return;
                    }
                    preparePlay();
                } else {
                    preview();
                }

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                isPlayEnd = true;
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                // The toast depends on the status filter value, not on the state of the device
                // that is playing.
                if (onlineStatus == 1) {
                    L.toastShort("设备已离线");
                }
            }

        });
    }

    /**
     * ButterKnife routes the three filter labels here, and each opens the matching picker built in
     * initPickers.
     */
    @OnClick({R2.id.tv_area, R2.id.tv_sort, R2.id.tvType})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_area) {
            pvOptions.show();

        } else if (i == R.id.tv_sort) {
            onlineOptions.show();

        } else if (i == R.id.tvType) {
            typeOptions.show();

        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The current filters and camera are copied into shareData and published before the
            // orientation flips, so observers of the shared view model see the state at the moment
            // of rotation.
            if (v.getId() == R.id.imFullScreenH || v.getId() == R.id.imFullScreen) {
                shareData.setAreaId(areaId);
                shareData.setPlatformId(platformId);
                shareData.setOnlineStatus(onlineStatus);
                shareData.setCameraFunctionCode(cameraFunctionCode);
                shareData.setCameraUuid(cameraUuid);
                shareData.setTypeName(tvType.getText().toString());
                shareData.setAreaName(tvArea.getText().toString());
                eventViewMode.setShareData(shareData);
                fullscreen();
            } else if (v.getId() == R.id.tvDetails) {
                // The detail screen gets the camera, its play address, the filters and the PTZ
                // settings. Capability travels under the "ptz" key and speed under "ptzSpeek".
                MonitorVideoData monitorVideoData = new MonitorVideoData();
                monitorVideoData.setPlatformType(platformType);
                monitorVideoData.setCameraUuid(cameraUuid);
                monitorVideoData.setCameraName(tvInfo.getText().toString());
                monitorVideoData.setPlatformId(String.valueOf(platformId));
                monitorVideoData.setPlayAddress(playAddress);
                Bundle bundle = new Bundle();
                bundle.putString("CONSTANT_ID", pjId);
                bundle.putSerializable("CONSTANT_DATA", monitorVideoData);
                bundle.putString(Constant.KEY, areaId);
                bundle.putInt("cameraFunctionCode", cameraFunctionCode);
                bundle.putInt("onlineStatus", onlineStatus);
                bundle.putInt("platformId", platformId);
                bundle.putString("ptz", capability);
                bundle.putInt("ptzSpeek", ptzSpeek);
                bundle.putInt("PtzControl", ptzControl);
                startToActivity(VideoCenterDetailActivity.class, bundle);
            } else if (v.getId() == R.id.imSnapH) {
                videoPlayer.taskShotPic(bitmap -> {
                    if (bitmap != null) {
                        Calendar cl = new GregorianCalendar();
                        // The timestamp has one-second resolution, so two snapshots in the same
                        // second share a file name, and saveToLocal deletes the earlier file.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                        try {
                            saveToLocal(bitmap, File.separator + formatter.format(cl.getTime()));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        L.toastShort("get bitmap fail ");
                    }
                });

            } else if (v.getId() == R.id.iv_control) {
                // INVISIBLE rather than GONE keeps the space of the PTZ pad and zoom buttons, so
                // the layout does not shift while toggling.
                v.setSelected(!v.isSelected());
                ctrlContainerH.setVisibility(v.isSelected() ? View.VISIBLE : View.INVISIBLE);
                ivZoomOutH.setVisibility(v.isSelected() ? View.VISIBLE : View.INVISIBLE);
                ivZoomInH.setVisibility(v.isSelected() ? View.VISIBLE : View.INVISIBLE);
            } else if (v.getId() == R.id.iv_filter) {
                //打开菜单
                mDrawerLayout.openDrawer(Gravity.RIGHT);
            } else if (v.getId() == R.id.tvCenterH) {
                // Each quality toggle keeps its own selected state, but both write the same
                // streamType, so the last one tapped decides the stream requested by preview.
                tvCenterH.setSelected(!tvCenterH.isSelected());
                tvCenterH.setText(tvCenterH.isSelected() ? "超清" : "标清");
                streamType = tvCenterH.isSelected() ? 0 : 1;
                preview();
            } else if (v.getId() == R.id.share_video_type) {
                tvVideoType.setSelected(!tvVideoType.isSelected());
                tvVideoType.setText(tvVideoType.isSelected() ? "超清" : "标清");
                streamType = tvVideoType.isSelected() ? 0 : 1;
                preview();
            }
        }
    };


    /**
     * Writes the snapshot as a JPEG at quality 90 under the camera folder, replacing any file of
     * the same name. It shows a toast and asks the media scanner to index the file only when
     * compress reports success. Open and compress failures are printed and not rethrown; only the
     * close in finally can throw to the caller.
     */
    private void saveToLocal(Bitmap bitmap, String fileName) throws IOException {
        File file = new File("/sdcard/DCIM/Camera/" + fileName + ".jpg");
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
                Toast.makeText(_mActivity, "抓拍成功！", Toast.LENGTH_LONG).show();
                // The scan broadcast makes the new picture visible to gallery apps without waiting
                // for a full media scan.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                _mActivity.sendBroadcast(intent);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }

    /**
     * ACTION_DOWN starts moving in the button's tagged direction and ACTION_UP stops it. Other
     * actions send nothing, and returning true consumes every event on these buttons.
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) { // 按下
                onOperateClick(String.valueOf(v.getTag()), ActionEnum.START.getType());
            } else if (event.getAction() == MotionEvent.ACTION_UP) { // 松开
                onOperateClick(String.valueOf(v.getTag()), ActionEnum.STOP.getType());
            }
            return true;
        }
    };

    /**
     * Sends one PTZ command with the current platform, camera and speed. A successful result is
     * ignored, and only errors reach the user as a long toast.
     */
    public void onOperateClick(String direction, int ptzControlType) {
        PjIdBaseParam param = new PjIdBaseParam(MonitorRequestType.VIDEO_PTZCONTROL.order());
        param.put("platformId", platformId);
        param.put("direction", direction);
        param.put("ptzControlType", ptzControlType);
        param.put("cameraUuid", cameraUuid);
        param.put("speed", ptzSpeek);
        UserService.getDataFromServer(true, param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx data) {
            }

            @Override
            public void onErrorMsg(Integer requestType, String errStr) {
                super.onErrorMsg(requestType, errStr);
                L.toastLong(errStr);
            }
        });
    }

    /**
     * Flips the requested orientation; when the current orientation is neither landscape nor
     * portrait, nothing changes.
     */
    private void fullscreen() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            _mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (getResources().getConfiguration().orientation == Configuration
                .ORIENTATION_PORTRAIT) {
            _mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * This runs only when the host activity handles orientation changes itself; otherwise Android
     * recreates the activity instead. Landscape hides the list and header, shows the controller
     * and sizes the player from the portrait metrics. For example, with a 1080 by 2160 portrait
     * screen and a 63-pixel status bar, the player becomes 2223 wide and 1080 high.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            clController.setVisibility(View.VISIBLE);
            _mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager
                    .LayoutParams.FLAG_FULLSCREEN);
            rlcamera.setVisibility(View.GONE);
            rvProject.setVisibility(View.GONE);
            imFullScreenH.setVisibility(View.VISIBLE);
            imFullScreen.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlView.getLayoutParams();
            // The saved portrait height plus the status bar becomes the landscape width, because
            // the full-screen flag also hides the status bar.
            params.width = screenH + stateBarH;
            params.height = screenW;
            rlView.setLayoutParams(params);
            setPtz();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            clController.setVisibility(View.GONE);
            StatusBarUtil.showStatusbar(_mActivity);
            rlcamera.setVisibility(View.VISIBLE);
            rvProject.setVisibility(View.VISIBLE);
            imFullScreenH.setVisibility(View.GONE);
            imFullScreen.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlView.getLayoutParams();
            params.width = screenW;
            // Portrait goes back to the screen width and the natural height measured in initView.
            params.height = rlHeiht;
            rlView.setLayoutParams(params);
        }
    }

    /**
     * ptzControl 0 hides the PTZ pad, the zoom buttons and their toggle and shows the quality
     * button; any other value does the reverse. This also resets visibility that iv_control may
     * have changed.
     */
    public void setPtz() {
        if (ptzControl == 0) {
            ctrlContainerH.setVisibility(View.GONE);
            ivZoomOutH.setVisibility(View.GONE);
            ivZoomInH.setVisibility(View.GONE);
            ivController.setVisibility(View.GONE);
            shareVideoType.setVisibility(View.VISIBLE);
        } else {
            ctrlContainerH.setVisibility(View.VISIBLE);
            ivZoomOutH.setVisibility(View.VISIBLE);
            ivZoomInH.setVisibility(View.VISIBLE);
            ivController.setVisibility(View.VISIBLE);
            shareVideoType.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the platform status_bar_height dimension by name; a missing resource leaves the
     * height at 0.
     */
    private void getStateBar() {
        stateBarH = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            stateBarH = getResources().getDimensionPixelSize(resourceId);
        }
    }

    /**
     * Marks that playback must be fetched again when the fragment returns to the foreground.
     */
    @Override
    public void onStop() {
        super.onStop();
        isInitPlayback = false;
        isResumePlay = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    /**
     * Dismisses the camera dialog if it is showing, then releases every video held by the global
     * GSYVideoManager, not only this player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cameraPlus != null && cameraPlus.isShowing()) {
            cameraPlus.dismiss();
            cameraPlus = null;
        }
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Resumes the paused player, hides the status bar again in landscape, and after an onStop
     * requests a new play URL instead of reusing playAddress.
     */
    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
        if (!isInitPlayback && getResources().getConfiguration()
                .orientation == Configuration.ORIENTATION_LANDSCAPE) {
            StatusBarUtil.hideStatusbar(_mActivity, navigationBarShow);
        }
        if (isResumePlay) {
            isResumePlay = false;
            preview();
        }
    }

    /**
     * Back handling for the host: in landscape, it hands orientation back to the system, which can
     * bring the screen back to the portrait list; in portrait, it finishes the activity. keyCode
     * and event are not checked.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            _mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            _mActivity.finish();
        }
    }
}
