/*
 * Plays a camera's time-lapse clips as a playlist and lets the user narrow the time range.
 * initView reads the camera data and the initial clip list from the intent and starts playback at
 * the first clip. If anything is missing it returns early, leaving the screen unbound. Picking a
 * new start or end time stores it, marks a pending switch and calls preview, which asks the server
 * for clips in the new range and replaces mList before replaying. Player callbacks restart after
 * the end, skip failing clips and reload on resume while a switch is pending. A button toggles
 * orientation, and onConfigurationChanged resizes the player area to match.
 */
package com.sytevio.wq.modules.work.monitor.ui.videocenter;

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

import cn.dorbetec.monitor.data.MonitorRequestType;

import com.bigkoo.pickerview.view.TimePickerView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailSecondTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.PickerUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.monitor.data.GSYVideoModel;
import com.sytevio.wq.modules.work.monitor.data.MonitorVideoData;
import com.sytevio.wq.modules.work.monitor.view.CustomListGSYVideoPlayer;

import java.util.Calendar;
import java.util.List;

public class VideoCenterPhotographyActivity extends SharedDetailSecondTitleActivity {

    private TextView tvStartTiem, tvEndTiem;
    private ImageView imFullScreen, imFullScreenH;
    private CustomListGSYVideoPlayer videoPlayer;
    private RelativeLayout rlView;
    /**
     * isPlayEnd is set when the playlist completes and isSwitchTiem when a new time is picked;
     * preparePlay clears both.
     */
    private boolean isPlayEnd, isSwitchTiem;

    /**
     * Screen size and the player area's natural height, captured once in initView;
     * onConfigurationChanged uses them to size rlView for each orientation.
     */
    private int screenW, screenH, rlHeiht, stateBarH;

    private MonitorVideoData mCameraData;
    private List<GSYVideoModel> mList;
    /**
     * startDate and endDate hold millisecond timestamps as decimal strings; they are sent to the
     * server as they are and parsed back to longs for the labels and the picker.
     */
    private String startDate, endDate, cameraUuid;
    /**
     * Label templates; String.format fills in the formatted date.
     */
    private String formatStart = "开始时间：%s", formatEnd = "结束时间：%s";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_videocenterphotography);
        pctx = this;
        initView();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        // Each early return leaves videoPlayer null and binds no listeners; onResume and onPause
        // check for that null.
        if (bundle == null) return;

        mCameraData = (MonitorVideoData) bundle.getSerializable("CONSTANT_DATA");
        if (mCameraData == null) return;

        sharedTitleView.initTopBanner(mCameraData.getCameraName());
        startDate = mCameraData.getStartDate();
        endDate = mCameraData.getEndDate();
        cameraUuid = mCameraData.getCameraUuid();
        if (StrUtil.isEmptyOrNull(startDate) || StrUtil.isEmptyOrNull(endDate) || StrUtil.isEmptyOrNull(cameraUuid))
            return;

        mList = bundle.getParcelableArrayList("CONSTANT_LIST");
        if (StrUtil.listIsNull(mList)) return;

        videoPlayer = findViewById(R.id.videoPlayer);
        rlView = findViewById(R.id.rlView);

        tvStartTiem = findViewById(R.id.tvStartTiem);
        tvEndTiem = findViewById(R.id.tvEndTiem);
        imFullScreenH = findViewById(R.id.imFullScreenH);
        imFullScreen = findViewById(R.id.imFullScreen);

        // Measuring with UNSPECIFIED specs before layout gives the height rlView wants for its
        // content; rlHeiht keeps it so portrait can restore that size.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rlView.measure(widthMeasureSpec, heightMeasureSpec);
        rlHeiht = rlView.getMeasuredHeight();

        DisplayMetrics dm = CommonXUtil.getScreenPixels(this);
        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
        getStateBar();

        String formatStartTime = TimeUtils.getDateYMDChineseFromLong(Long.decode(startDate));
        String formatEndTime = TimeUtils.getDateYMDChineseFromLong(Long.decode(endDate));
        tvStartTiem.setText(String.format(formatStart, formatStartTime));
        tvEndTiem.setText(String.format(formatEnd, formatEndTime));
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onClickStartError(String url, Object... objects) { // 播放结束后再次点击时重新播放
                // A start error restarts the list from the first clip only after the playlist has
                // finished.
                if (isPlayEnd) preparePlay();
            }

            @Override
            public void onClickResume(String url, Object... objects) { // 播放恢复时，按新选的时间重新加载
                super.onClickResume(url, objects);
                // While a time switch is pending, the old clips are released and preview fetches
                // the new range instead of carrying on with the old one.
                if (isSwitchTiem) {
                    videoPlayer.getCurrentPlayer().release();
                    videoPlayer.onVideoReset();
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

                // 播放失败时，删除出错的媒体，并从该位置继续播放
                int i = 0;
                for (GSYVideoModel m : mList) {
                    if (StrUtil.equals(m.getUrl(), url)) {
                        mList.remove(i);
                        break;
                    }
                    i++;
                }
                // If the failed clip was last, or its URL was not found, i is not below the new
                // size and nothing more plays.
                if (i < CommonXUtil.getListCount(mList)) preparePlay(i);
            }
        });
        // Starts the clip list from the intent at index 0.
        preparePlay();
        ViewUtils.bindClickListenerOnViews(pctx, onClickListener,
                R.id.imFullScreen, R.id.imFullScreenH,
                R.id.tvStartTiem, R.id.tvEndTiem);

        // The picker range is fixed here from the original dates, so later picks stay inside the
        // camera's first range even after startDate or endDate change.
        Calendar startSelectedDate = Calendar.getInstance();
        Calendar endSelectedDate = Calendar.getInstance();

        startSelectedDate.setTimeInMillis(Long.parseLong(startDate));
        endSelectedDate.setTimeInMillis(Long.parseLong(endDate));

        // The lambda's second argument is not read. startSelect, set by the click handler before
        // show(), decides which end of the range the picked date replaces. Either way the new
        // range is fetched at once.
        timePicker = PickerUtils.getTimePickView(this, (date, start) -> {
            long startTime = date.getTime();
            isSwitchTiem = true;
            String time = TimeUtils.getDateYMDChineseFromLong(startTime);
            if (startSelect) {
                startDate = String.valueOf(startTime);
                tvStartTiem.setText(String.format(formatStart, time));
            } else {
                endDate = String.valueOf(startTime);
                tvEndTiem.setText(String.format(formatEnd, time));
            }
            preview();
        }).setRangDate(startSelectedDate, endSelectedDate).build();
    }

    TimePickerView timePicker;
    boolean startSelect = true;
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tvStartTiem) { // 选择开始时间

                // Playback pauses while picking; if the user resumes before new clips arrive,
                // onClickResume sees isSwitchTiem and reloads.
                videoPlayer.onVideoPause();
                startSelect = true;
                Calendar startDate2 = Calendar.getInstance();
                // The picker opens on the current start time, not the original one.
                startDate2.setTimeInMillis(Long.parseLong(startDate));
                timePicker.setDate(startDate2);
                timePicker.show();

            } else if (v.getId() == R.id.tvEndTiem) { // 选择结束时间

                videoPlayer.onVideoPause();
                startSelect = false;
                Calendar endDate2 = Calendar.getInstance();
                endDate2.setTimeInMillis(Long.parseLong(endDate));
                timePicker.setDate(endDate2);
                timePicker.show();

            } else if (v.getId() == R.id.imFullScreenH || v.getId() == R.id.imFullScreen) { // 横竖屏视图切换

                fullscreen();
            }
        }
    };

    /**
     * Sends cameraUuid and the current range. On success with a non-empty result, mList is rebuilt
     * from entries that have a video URL and played from the top. An empty result leaves the
     * current list and isSwitchTiem unchanged, and an error only shows the server message.
     */
    private void preview() {
        PjIdBaseParam request = new PjIdBaseParam(MonitorRequestType.VIDEO_PHOTOGRAPHY_ADDRESS.order());
        request.put("cameraUuid", cameraUuid);
        request.put("startDate", startDate);
        request.put("endDate", endDate);
        UserService.getDataFromServer(request, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<MonitorVideoData> list = result.getDataArray(MonitorVideoData.class);
                    if (StrUtil.listIsNull(list)) return;

                    mList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        MonitorVideoData data = list.get(i);
                        if (!StrUtil.isEmptyOrNull(data.getVideoUrl())) {
                            mList.add(new GSYVideoModel(data.getVideoUrl(), ""));
                        }
                    }
                    preparePlay();
                }
            }

            @Override
            public void onErrorMsg(Integer serviceCode, String resultMsg) {
                super.onErrorMsg(serviceCode, resultMsg);
                L.toastShort(resultMsg);
            }
        });
    }

    private void preparePlay() {
        // Releases and resets the current player before the list is set up again, then clears both
        // flags.
        videoPlayer.getCurrentPlayer().release();
        videoPlayer.onVideoReset();
        videoPlayer.setUp(mList, true, 0); // 只播放列表数据mList，第一次默认播放0；
        videoPlayer.startPlayLogic();
        isSwitchTiem = false;
        isPlayEnd = false;
    }

    /**
     * Same as preparePlay() but starts at position min; onPlayError uses it after removing a
     * failed clip.
     */
    private void preparePlay(int min) {
        videoPlayer.getCurrentPlayer().release();
        videoPlayer.onVideoReset();
        videoPlayer.setUp(mList, true, min); // 只播放列表数据mList，并且从min位置开始播放；
        videoPlayer.startPlayLogic();
        isSwitchTiem = false;
        isPlayEnd = false;
    }

    private void fullscreen() {
        // Only requests the other orientation; the layout changes happen in
        // onConfigurationChanged.
        if (pctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) { // 竖屏
            pctx.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (pctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) { // 横屏
            pctx.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
            sharedTitleView.getRlBanner().setVisibility(View.GONE);
            // Landscape hides the banner, the status bar and the time labels, and shows the
            // landscape button inset 10dp from the top and 40dp from the right.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            tvStartTiem.setVisibility(View.GONE);
            tvEndTiem.setVisibility(View.GONE);
            imFullScreen.setVisibility(View.GONE);
            imFullScreenH.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imFullScreenH.getLayoutParams();
            layoutParams.setMargins(0, ComponentInitUtil.dip2px(10), ComponentInitUtil.dip2px(40), 0);
            imFullScreenH.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams rlLayoutParams = (LinearLayout.LayoutParams) rlView.getLayoutParams();
            // The axes are swapped from the captured size: screenW becomes the height and screenH
            // plus stateBarH the width. Example: 1080 x 2200 captured with a 60px bar gives 2260
            // wide by 1080 high.
            rlLayoutParams.height = screenW;
            rlLayoutParams.width = (screenH + stateBarH);
            rlView.setLayoutParams(rlLayoutParams);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            sharedTitleView.getRlBanner().setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            tvStartTiem.setVisibility(View.VISIBLE);
            tvEndTiem.setVisibility(View.VISIBLE);
            imFullScreen.setVisibility(View.VISIBLE);
            imFullScreenH.setVisibility(View.GONE);

            LinearLayout.LayoutParams rlLayoutParams = (LinearLayout.LayoutParams) rlView.getLayoutParams();
            // Portrait restores the measured natural height and the captured screen width.
            rlLayoutParams.height = rlHeiht;
            rlLayoutParams.width = (screenW);
            rlView.setLayoutParams(rlLayoutParams);
        }
    }

    /**
     * 获取顶部状态栏高度
     */
    private void getStateBar() {

        int result = 0;
        // Looks up the platform dimen status_bar_height by name; if it is absent the id is 0 and
        // the height stays 0.
        int resourceId = pctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = pctx.getResources().getDimensionPixelSize(resourceId);
        }
        stateBarH = result;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            // videoPlayer is null when initView returned early, so the player calls here and in
            // onPause are skipped.
            videoPlayer.onVideoResume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players held by GSYVideoManager when the screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back in landscape returns to portrait instead of leaving; in portrait it finishes
            // the activity. Either way super is not called for this key.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
