/*
 * Plays a project's time-lapse videos. The view model supplies the list of plans, the selected
 * plan (planId) leads to a request for its date range, and that range leads to a request for the
 * clips, which are loaded into the player as a playlist. The three LiveData observers set up in
 * initData chain these requests. A date-range result either opens VideoTimeDialog, when showDialog
 * was set by a row child click, or requests the videos directly. Fields such as planId,
 * cameraUuid, list, showDialog and isPlayEnd are shared by the observers, click handlers and
 * player callbacks. The fullscreen buttons flip the activity's orientation, and
 * onConfigurationChanged resizes the video area to match.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.util.ToastUtil;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.MonitorVideocenterPhotographyFragmentBinding;
import com.sytevio.wq.modules.work.monitor.adapter.VideoPhotoGraphyDeviceAdapter;
import com.sytevio.wq.modules.work.monitor.data.GSYVideoModel;
import com.sytevio.wq.modules.work.monitor.data.VideoTimePlanData;
import com.sytevio.wq.modules.work.monitor.view.CustomListGSYVideoPlayer;
import com.sytevio.wq.modules.work.monitor.view.VideoTimeDialog;
import com.sytevio.wq.modules.work.monitor.viewmodel.VideoViewModel;

import java.util.ArrayList;

public class VideoCenterPhotographyFragment extends BaseListFragment<MonitorVideocenterPhotographyFragmentBinding, VideoViewModel> {

    private RelativeLayout rlView;
    private CustomListGSYVideoPlayer videoPlayer;
    /**
     * Playlist handed to the player; it is refilled on each non-empty video result and cleared
     * when another plan is picked.
     */
    private ArrayList<GSYVideoModel> list;
    private ImageView imFullScreen, imFullScreenH;
    private RelativeLayout rlcamera;
    private int screenW;
    private int screenH;
    private DialogPlus cameraPlus;
    private String pjId;
    private String cameraUuid;
    /**
     * Selected plan id; 0 means none has been chosen yet, and then the first plan of the loaded
     * list is taken.
     */
    private int planId;
    private boolean isPlayEnd; //是否播放完成
    private VideoTimeDialog timeDialog;
    private String cameraName;
    @BindView(R2.id.tvInfo)
    TextView tvInfo;
    private String startDate = "", endDate = "";
    private View vBackground;
    /**
     * Set by a row child click so that the next date-range result opens the time picker; cleared
     * whenever the range is requested without the picker.
     */
    private boolean showDialog = false;

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new VideoPhotoGraphyDeviceAdapter(R.layout.monitor_video_device_item);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            VideoTimePlanData data = (VideoTimePlanData) adapter1.getItem(position);
            if (planId != data.getPlanId()) {
                return;
            }
            if (!data.isInSynthesis()) {
                showDialog = true;
                mViewModel.getTimeLapsePlanContainDate(data.getPlanId());
            } else {
                ToastUtil.showShort("合成中，请稍后再试");
            }

        });
        return adapter;
    }

    @Override
    protected void getRemoteData() {
        mViewModel.getTimeLapsePlans(pjId);
    }

    /**
     * initView reads the arguments back under the same keys; a planId of 0 lets initData pick the
     * first loaded plan.
     */
    public static VideoCenterPhotographyFragment getInstance(String pjId, String uuid, int planId) {
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ID, pjId);
        bundle.putString(Constant.DATA, uuid);
        bundle.putInt("planId", planId);
        VideoCenterPhotographyFragment fragment = new VideoCenterPhotographyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.monitor_videocenter_photography_fragment;
    }

    @Override
    public void initView(Bundle viewBundle, View rootView) {
        super.initView(viewBundle, rootView);
        rlView = (RelativeLayout) rootView.findViewById(R.id.rlView);
        videoPlayer = (CustomListGSYVideoPlayer) rootView.findViewById(R.id.videoPlayer);
        vBackground = rootView.findViewById(R.id.vBackground);
        imFullScreen = (ImageView) rootView.findViewById(R.id.imFullScreen);
        imFullScreenH = (ImageView) rootView.findViewById(R.id.imFullScreenH);
        rlcamera = (RelativeLayout) rootView.findViewById(R.id.rlcamera);
        DisplayMetrics dm = CommonXUtil.getScreenPixels(_mActivity);
        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
        getStateBar();
        // Measures rlView with unspecified specs before layout to learn its natural height; that
        // height is restored when the screen returns to portrait.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        rlView.measure(w, h);
        rlHeiht = rlView.getMeasuredHeight();
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onClickStartIcon(String url, Object... objects) {
                if (isPlayEnd) {
                    StrUtil.listIsNull(list);
                }
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                // Once playback has ended, a failed start replays the current playlist from its
                // first clip, but only if the playlist is not empty.
                if (isPlayEnd) {
                    if (!StrUtil.listIsNull(list)) {
                        preparePlay();
                    }
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // Marks the end so that the start callbacks above act on the next click.
                isPlayEnd = true;
            }
        });
        ViewUtils.bindClickListenerOnViews(rootView, onClickListener, R.id.imFullScreen, R.id.imFullScreenH, R.id.tvDetails);
        if (null != bundle) {
            pjId = bundle.getString(Constant.ID);
            cameraUuid = bundle.getString(Constant.DATA);
            planId = bundle.getInt("planId");
        }
        // Falls back to the worker's project id when the arguments gave none.
        if (StrUtil.isEmptyOrNull(pjId)) {
            pjId = ContactApplicationLogic.gWorkerPjId();
        }

    }

    @Override
    protected boolean bindActivity() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        list = new ArrayList<>();
        // The first plan supplies the camera only when no camera uuid was passed, and the plan id
        // only when planId is still 0. The adapter is told which plan to mark before the rows are
        // set. showDialog is cleared so that the date request below fetches videos without opening
        // the picker.
        mViewModel.getTimePlans().observe(this, planDataList -> {
            if (StrUtil.listNotNull(planDataList) && StrUtil.isEmptyOrNull(cameraUuid)) {
                cameraUuid = planDataList.get(0).getCameraUuid();
                cameraName = planDataList.get(0).getCameraName();
            }
            if (StrUtil.listNotNull(planDataList) && planId == 0) {
                planId = planDataList.get(0).getPlanId();
            }
            ((VideoPhotoGraphyDeviceAdapter) adapter).setPlanId(planId);
            setData(planDataList);
            showDialog = false;
            mViewModel.getTimeLapsePlanContainDate(planId);
        });

        mViewModel.getTimeVideos().observe(this, planDataList -> {
            // With no rows there is no current item to update, so the result is dropped.
            if (adapter.getItemCount() == 0) {
                return;
            }
            VideoTimePlanData data = ((VideoPhotoGraphyDeviceAdapter) adapter).getItem(((VideoPhotoGraphyDeviceAdapter) adapter).getCurrentPosition());
            // An empty video list is treated as the plan still being synthesized. The flag set
            // here makes later child clicks on this row show the toast instead of requesting
            // dates.
            data.setInSynthesis(StrUtil.listIsNull(planDataList));
            if (StrUtil.listIsNull(planDataList)) {
                ToastUtil.showShort("合成中，请稍后再试");
                vBackground.setVisibility(View.VISIBLE);
            } else {
                list.clear();

                for (VideoTimePlanData dataTime : planDataList) {
                    // Each clip URL becomes a playlist entry with an empty title.
                    list.add(new GSYVideoModel(dataTime.getVideoUrl(), ""));
                }
                preparePlay();
            }
        });

        mViewModel.getVideoDate().observe(this, new Observer<VideoTimePlanData>() {
            @Override
            public void onChanged(VideoTimePlanData videoTimePlanData) {
                // The start and end times are turned into strings here and parsed back to long for
                // the requests. The dialog is built only while timeDialog is null, and
                // OnItemClickListenered resets it on each plan change, so its default range is the
                // first one received for the current plan.
                startDate = videoTimePlanData.getVideoStartTime() +"";
                endDate = videoTimePlanData.getVideoEndTime() +"";
                if (showDialog) {
                    if (timeDialog == null) {
                        timeDialog = new VideoTimeDialog(getContext());
                        timeDialog.setDefaultTime(Long.parseLong(startDate), Long.parseLong(endDate));
                        timeDialog.setPickTime(new VideoTimeDialog.PickTime() {
                            @Override
                            public void confirm(String startTime, String endTime) {
                                // Uses the planId in force when the user confirms, not the one in
                                // force when the dialog was built.
                                mViewModel.getTimeLapseVideos(planId, Long.parseLong(startTime), Long.parseLong(endTime));
                            }
                        });
                    }
                    timeDialog.show();
                } else {
                    mViewModel.getTimeLapseVideos(planId, Long.parseLong(startDate), Long.parseLong(endDate));
                }
            }
        });

    }


    /**
     * Releases the previous player, resets it, loads the playlist from position 0 and starts
     * playback. isPlayEnd is cleared so the start callbacks do nothing until the next auto
     * completion.
     */
    private void preparePlay() {
        vBackground.setVisibility(View.GONE);
        videoPlayer.getCurrentPlayer().release();
        videoPlayer.onVideoReset();
        videoPlayer.setUp(list, true, 0);
        videoPlayer.startPlayLogic();
        isPlayEnd = false;
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        VideoTimePlanData data = (VideoTimePlanData) adapter.getItem(position);
        if (planId == data.getPlanId()) {
            return;
        }
        videoPlayer.getCurrentPlayer().release();
        list.clear();
        timeDialog = null;
        cameraUuid = data.getCameraUuid();
        cameraName = data.getCameraName();
        planId = data.getPlanId();
        ((VideoPhotoGraphyDeviceAdapter) adapter).setPlanId(planId);
        adapter.notifyDataSetChanged();
        showDialog = false;
        mViewModel.getTimeLapsePlanContainDate(planId);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.imFullScreenH || v.getId() == R.id.imFullScreen) {
                fullscreen();
            } else if (v.getId() == R.id.tvDetails) {
                preview();
            }
        }
    };

    private void preview() {
    }


    /**
     * 竖屏时视频区域的高度
     */
    private int rlHeiht;

    /**
     * Only requests the other orientation; the layout changes happen in onConfigurationChanged.
     */
    private void fullscreen() {
        if (_mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            _mActivity.setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
        } else if (_mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            _mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In landscape the window goes fullscreen, the camera list is hidden, and the landscape
        // button replaces the portrait one with margins of 10dp top and 30dp right. rlView gets
        // the swapped screen size captured in initView, with the status bar height added to the
        // width. For example, with 1080×2160 metrics and a 72px status bar, rlView becomes 2232
        // wide and 1080 high.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            _mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            rlcamera.setVisibility(View.GONE);
            imFullScreenH.setVisibility(View.VISIBLE);
            imFullScreen.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) imFullScreenH
                    .getLayoutParams();
            params2.setMargins(0, ComponentInitUtil.dip2px(10), ComponentInitUtil.dip2px(30), 0);
            imFullScreenH.setLayoutParams(params2);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlView
                    .getLayoutParams();
            params.width = screenH + stateBarH; // 获取屏幕的高 全屏是应该是宽 否则就是黑边
            params.height = screenW; // 获取屏幕的宽 全屏是应该是高 否则就是黑边
            rlView.setLayoutParams(params);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            _mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            rlcamera.setVisibility(View.VISIBLE);
            imFullScreenH.setVisibility(View.GONE);
            imFullScreen.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlView
                    .getLayoutParams();
            params.width = screenW; // 获取屏幕的宽 竖屏是应该是宽
            params.height = rlHeiht;
            rlView.setLayoutParams(params);
        }
    }

    /**
     * Neither keyCode nor event is inspected: in landscape the activity goes back to portrait,
     * otherwise it is finished.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        // 全屏下按返回键时竖屏
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            _mActivity.setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
        } else {
            _mActivity.finish();
        }
    }

    /**
     * 状态栏高度
     */
    private int stateBarH;

    /**
     * Looks up the platform's status_bar_height dimension; stateBarH stays 0 when the resource id
     * is not found.
     */
    private void getStateBar() {
        stateBarH = 0;
        int resourceId = _mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            stateBarH = _mActivity.getResources().getDimensionPixelSize(resourceId);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The null check covers lifecycle calls that arrive before initView has bound the player.
        if (videoPlayer != null)
            videoPlayer.onVideoResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null)
            videoPlayer.onVideoPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != cameraPlus && cameraPlus.isShowing()) {
            cameraPlus.dismiss();
            cameraPlus = null;
        }
        // Releases all videos held by GSYVideoManager, not only this fragment's player.
        GSYVideoManager.releaseAllVideos();
    }
}
