/*
 * Plays back one day of recorded video for a single camera, with a 24-hour ruler that scrolls as
 * playback advances and that the user can drag to seek. The selected day is held in
 * yYear/yMonth/yDay and the seek position in mStartCalendar. getPlayBackUrl sends that position to
 * the server, sets player options for the returned stream and hands the URL to preparePlay. When
 * the player reports prepared, cnt is seeded with the seek position's seconds since midnight, and
 * a one-second Timer advances cnt and calls handlePlayProgress to scroll both rulers and refresh
 * the time labels. Releasing a drag turns the ruler offset back into a time and requests a new
 * URL, while the date dialog switches the day and rebuilds the ruler via initDeviation.
 */
package com.sytevio.wq.modules.work.monitor.ui.video;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.component.activity.SharedDetailSecondTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.GSYVideoUtils;
import com.sytevio.wq.component.utils.StatusBarUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.api.VideoApiService;
import com.sytevio.wq.modules.work.monitor.data.GSYVideoModel;
import com.sytevio.wq.modules.work.monitor.data.PlayBackData;
import com.sytevio.wq.modules.work.monitor.data.RulerData;
import com.sytevio.wq.modules.work.monitor.util.DateUtil;
import com.sytevio.wq.modules.work.monitor.util.FileUtils;
import com.sytevio.wq.modules.work.monitor.view.CustomHorizontalScrollView;
import com.sytevio.wq.modules.work.monitor.view.CustomListGSYVideoPlayer;
import com.sytevio.wq.modules.work.monitor.view.RulerUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description: 回放
 */
public class VideoIscPlaybackIJKActivity extends SharedDetailSecondTitleActivity {
    private RelativeLayout rlVideo;
    private CustomListGSYVideoPlayer videoPlayer;
    private ImageView imPlayCenter;
    private TextView tvCurrentTime;
    private CustomHorizontalScrollView hsRulerH;

    private ImageView imSnap;
    private ImageView imFullScreen;
    private ImageView imSnapH;
    private ImageView imFullScreenH;
    private TextView tvFullScreen;
    private View vCursorH;
    private TextView tvTimeH;


    /** 进度表 **/
    private View vBg;
    private LinearLayout linVideoAreaH;
    private RelativeLayout rlProgress;
    private TextView tvTime;

    /** 动态刻度表 **/
    private LinearLayout linScale;
    private LinearLayout linVideoArea;
    private CustomHorizontalScrollView hsRuler;
    private LinearLayout linProgress;
    private RelativeLayout rlProgressH;

    private RelativeLayout rlPlayleft;
    /**
     * Only the most recently scheduled task and timer are kept here, so cancelUpdateTime can stop
     * only the latest ticker.
     */
    private TimerTask timerTask;
    private boolean isInitPlayback;
    private String platformId;// 平台id
    private String deviceVideoUuid;// 设备视频uuid
    private Integer videoStreamType;// 视频流类型
    private boolean navigationBarShow;// 是否显示底部导航栏

    /** 弹框 **/
    private final Calendar mStartCalendar = Calendar.getInstance();
    /**
     * mStartCalendar above is the seek position sent to the server; this one is kept at 23:59:59
     * of the selected day and is the ruler's end in handlePlayProgress.
     */
    private final Calendar mEndCalendar = Calendar.getInstance();


    private TextView playHintText;
    /**
     * 回放地址url
     **/
    private String playBackUrl = null;
    /**
     * Millisecond time used as the ruler's zero in handlePlayProgress and as the title date; the
     * date dialog replaces it.
     */
    private Long startTime = TimeUtils.getDayStart();
    /**
     * Playlist handed to the player; preparePlay clears it and puts in a single entry for
     * playBackUrl.
     */
    private final ArrayList<GSYVideoModel> GSYVideoList = new ArrayList<>();
    /**
     * Set by onAutoComplete and cleared by preparePlay; onClickStartError uses it to choose
     * between replaying and fetching a new URL.
     */
    private boolean isPlayEnd;
    private String monitorTitle;
    /**
     * Display size captured once in initView, in the orientation the activity starts in;
     * onConfigurationChanged swaps them for the landscape layout.
     */
    private int screenW, screenH;
    /**
     * Pixel width of the recorded range on the ruler, set in initDeviation; scroll offsets beyond
     * it are clamped to it.
     */
    private int progressw;

    private Timer mTimer;
    /**
     * Playback position in seconds since midnight of the selected day, seeded in onPrepared and
     * incremented once per timer tick.
     */
    private int cnt;
    private long osdTime;
    /**
     * Reused by getLongTime so each tick does not allocate a new Calendar.
     */
    private final Calendar mAddCalender = Calendar.getInstance();
    /**
     * Natural height of the video area measured in initView, restored when returning to portrait.
     */
    private int rlHeiht;
    /**
     * Selected day with a zero-based month, as Calendar.set expects; for example 15 March gives
     * yMonth 2.
     */
    private int yYear, yMonth, yDay;
    /**
     * Refreshed on each initDeviation call; onConfigurationChanged reads its height to place the
     * landscape ruler.
     */
    private DisplayMetrics screenPixels;
    private String mPjId;
    private int stateBarH;// 状态栏高度
    // 监控平台类型,默认为1, 通过intent传值
    private int platformType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.monitor_isc_playback);
        pctx = this;

        // 初始化
        Calendar calendar = Calendar.getInstance();
        // Splits startTime into year, month and day before initView, because initDeviation
        // (reached through initView) compares them with today.
        calendar.setTimeInMillis(startTime);
        yYear = Integer.parseInt(DateUtil.dateFormat(calendar, "yyyy"));
        yMonth = Integer.parseInt(DateUtil.dateFormat(calendar, "MM")) - 1;
        yDay = Integer.parseInt(DateUtil.dateFormat(calendar, "dd"));
        initView();
        String currentTime = DateUtil.dateFormat(DateUtil.getDefaultStartCalendar(), "yyyy-MM-dd HH:mm:ss");
        tvTime.setText(currentTime);
        tvTimeH.setText(currentTime);
        calendar = Calendar.getInstance();
        // The first request starts at 00:00:00 of the selected day and ends at 23:59:59.
        calendar.set(yYear, yMonth, yDay, 0, 0, 0);
        long startTime = calendar.getTimeInMillis();
        calendar = Calendar.getInstance();
        calendar.set(yYear, yMonth, yDay, 23, 59, 59);
        long endTime = calendar.getTimeInMillis();
        mStartCalendar.setTimeInMillis(startTime);
        mEndCalendar.setTimeInMillis(endTime);

        // Captured once here and passed to every hideStatusbar call in landscape.
        navigationBarShow = StatusBarUtil.isNavigationBarShow(pctx);

        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onClickStartIcon(String url, Object... objects) {

                // An ended playlist makes a tap on start do nothing more here; the player handles
                // the tap itself.
                if (isPlayEnd) {
                    if (StrUtil.listIsNull(GSYVideoList)) {

                    }
                }
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                // After the clip ended, an empty list stops the ticker, otherwise the same URL is
                // prepared again; before the end, a start error fetches a fresh URL for the
                // current seek position.
                if (isPlayEnd) {
                    if (StrUtil.listIsNull(GSYVideoList)) {
                        cancelUpdateTime();
                    } else {
                        preparePlay();
                    }
                } else {
                    getPlayBackUrl();
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // Marking the end lets a later start error replay the clip instead of requesting a
                // new URL.
                isPlayEnd = true;

                cancelUpdateTime();
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                cancelUpdateTime();
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                cancelUpdateTime();
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                startUpdateTime();
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                startUpdateTime();
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                // Converts the seek position to seconds since midnight, e.g. 08:30:15 gives
                // 8*3600+30*60+15 = 30615. A position at 23:59:59 (86399) wraps to 0.
                cnt = DateUtil.getH(mStartCalendar) * 3600 + DateUtil.getN(mStartCalendar) * 60 + DateUtil.getS(mStartCalendar);

                if (cnt >= 3600 * 24 - 1) {
                    cnt = 0;
                }
                startUpdateTime();
            }
        });
        //videoPlayer 结束

        getPlayBackUrl();

    }


    /***
     * 设置视频URl
     */
    private void preparePlay() {
        // The hint is hidden even when the URL turns out to be empty and only a toast is shown.
        playHintText.setVisibility(View.GONE);

        if (!StrUtil.isNotEmpty(playBackUrl)) {
            L.toastShort("回放地址为空");
            return;
        }
        // Keeps exactly one entry so setUp plays the new URL from index 0.
        GSYVideoList.clear();
        GSYVideoList.add(new GSYVideoModel(playBackUrl, ""));
        // Releases the previous stream and resets the view before setUp, so switching days or seek
        // positions does not leave the old stream attached.
        videoPlayer.getCurrentPlayer().release();
        videoPlayer.onVideoReset();
        videoPlayer.setUp(GSYVideoList, true, 0);

        videoPlayer.startPlayLogic();
        // Cleared after starting so a start error is treated as a failure of this URL, not as end
        // of playback.
        isPlayEnd = false;
    }

    /**
     * Both rulers share the same listeners so a drag in either orientation seeks the same way. The
     * 25 labels run 00:00 to 23:00 plus a final 23:59; the first has no left half-tick and the
     * last has no right parts.
     */
    private void initProgressView() {

        // 监听滚动进度条
        hsRuler.setOnScrollChangeListener(scrollChangeListener);
        hsRuler.setOnTouchListener(hsOnTouchListener);

        hsRulerH.setOnScrollChangeListener(scrollChangeListener);
        hsRulerH.setOnTouchListener(hsOnTouchListener);

        // Must run before the labels are added because it sets the RulerUtil widths they are laid
        // out against.
        initDeviation();

        //下面是画刻度
        RulerData data = null;
        for (int position = 0; position < 25; position++) {
            data = new RulerData();
            data.setTime(position < 10 ? "0" + String.valueOf(position) + ":00" : String.valueOf(position) + ":00");
            data.setLeftVIiShow(false);
            data.setLeftHisShow(true);
            data.setRightHisShow(true);
            data.setRightVisShow(true);

            // position 24 is the day's right edge, so its label becomes 23:59 instead of 24:00.
            if (position == 0) {
                data.setLeftHisShow(false);
            }
            if (position == 24) {
                data.setTime("23:59");
                data.setRightHisShow(false);
                data.setRightVisShow(false);
            }
            linScale.addView(RulerUtil.createScale(pctx, data, position));
        }
    }

    // 调整屏幕大小时的偏移量
    private void initDeviation() {
        // 获取屏幕宽度
        screenPixels = CommonXUtil.getScreenPixels(pctx);
        // 偏移量
        RulerUtil.deviation = screenPixels.widthPixels / 8;
        // 取中横线到左边缘的距离
        RulerUtil.horizontalLine = screenPixels.widthPixels / 8;
        // 设置总时长
        RulerUtil.totalRuler = screenPixels.widthPixels / 4 * 24 + 49;
        // 设置进度条左右边距
        int progressPadding = screenPixels.widthPixels / 2 - (RulerUtil.deviation + 1);

        // Example with a 1080-pixel screen: deviation and horizontalLine are 135, totalRuler is
        // 270*24+49 = 6529, and progressPadding is 540-136 = 404 on each side, so scroll offset 0
        // lines up with midnight.
        linProgress.setPadding(progressPadding, 0, progressPadding, 0);
        // 设置进度条显示位置
        linVideoArea.setPadding(RulerUtil.deviation - 1, 0, 0, 0);

        /** 计算progresLayout中linVideoArea的长度 && initDeviation 回调的时候才加上去 **/
        long startTime;
        long endTime;

        // 今天
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // For today the recorded range ends at the current time; any other day is treated as fully
        // recorded up to 23:59:59.
        if (year == yYear && month == yMonth && day == yDay) {
            calendar = Calendar.getInstance();
            calendar.set(year, month, day, 0, 0, 0);
            startTime = calendar.getTimeInMillis();

            calendar = Calendar.getInstance();
            endTime = calendar.getTimeInMillis();
        } else {
            calendar = Calendar.getInstance();
            calendar.set(yYear, yMonth, yDay, 0, 0, 0);
            startTime = calendar.getTimeInMillis();

            calendar = Calendar.getInstance();
            calendar.set(yYear, yMonth, yDay, 23, 59, 59);
            endTime = calendar.getTimeInMillis();
        }

        // 开始结束时间相差时间关联到最长天数上
        double days = ((endTime - startTime) / 1000) / 86400.0;

        progressw = (int) (days * RulerUtil.totalRuler);
        // The bar is rebuilt on each call, so a day change does not stack old bars.
        linVideoArea.removeAllViews();
        View view = new View(pctx);
        view.setBackgroundColor(pctx.getResources().getColor(R.color.main_color));
        view.setLayoutParams(new ViewGroup.LayoutParams(progressw, ComponentInitUtil.dip2px(26)));
        linVideoArea.addView(view);
        // The background spans the whole ruler, while the bars above and below span only the
        // recorded range.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) vBg.getLayoutParams();
        param.width = (int) RulerUtil.totalRuler;
        vBg.setLayoutParams(param);

        RelativeLayout.LayoutParams paramH = (RelativeLayout.LayoutParams) linVideoAreaH.getLayoutParams();
        paramH.width = progressw;
        linVideoAreaH.setLayoutParams(paramH);
    }


    //滚动改变监听
    final View.OnScrollChangeListener scrollChangeListener = new View.OnScrollChangeListener() {

        @Override
        public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Offsets past the recorded range are clamped so the label never shows a time after
            // the recorded range; negative offsets leave the label unchanged.
            currentSCrollX = scrollX;
            if (currentSCrollX > progressw) {
                currentSCrollX = progressw;
            }
            if (currentSCrollX >= 0) {
                uPdataTime();
            }
        }


    };
    /**
     * Last ruler offset in pixels, shared by the scroll listener, uPdataTime and the touch
     * listener's seek.
     */
    private float currentSCrollX;
    /**
     * Stops the ticker while a finger is down so automatic scrolling does not fight the drag, and
     * seeks on release.
     */
    View.OnTouchListener hsOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //手指按下去之后集合停止更新
                    imPlayCenter.setVisibility(View.GONE);

                    cancelUpdateTime();
                    break;
                case MotionEvent.ACTION_MOVE:

                    break;
                case MotionEvent.ACTION_UP:


                    // Lifting the finger in landscape re-hides the status bar through
                    // StatusBarUtil.
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        StatusBarUtil.hideStatusbar(pctx, navigationBarShow);
                    }
                    // Same offset-to-time conversion as uPdataTime. For example offset 3264 of
                    // 6529 rounds to 0.5, which is 43200 seconds, so playback restarts at 12:00:00
                    // of the selected day.
                    if (currentSCrollX >= 0) {
                        //重新设置进度  及时间的进度条再播放之后开始跟新
                        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                        //设置数值的小数部分允许的最大位数
                        decimalFormat.setMaximumFractionDigits(3);
                        //设置舍入模式
                        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);

                        String proportion = decimalFormat.format((double) currentSCrollX / RulerUtil.totalRuler);

                        long seconds = 0;
                        if (!TextUtils.isEmpty(proportion)) {
                            seconds = (long) (Double.valueOf(proportion) * 24 * 60 * 60);
                        }

                        // A proportion that rounds to 1.0 gives 86400 seconds, which wraps to
                        // 00:00:00.
                        seconds = seconds % 86400;
                        long hour = seconds / 3600;
                        long minute = seconds % 3600;
                        long minute2 = minute / 60;

                        long second = minute % 60;

                        // Only mStartCalendar changes the requested position; the ticker is
                        // restarted from it in onPrepared once the new stream is ready.
                        mStartCalendar.set(yYear, yMonth, yDay, (int) hour, (int) minute2, (int) second);
                        mEndCalendar.set(yYear, yMonth, yDay, 23, 59, 59);
                        //重新获取回放地址并重新设置视频地址

                        getPlayBackUrl();

                    }

                    break;
            }
            // Returning false lets the scroll view keep handling the touch, so dragging still
            // scrolls the ruler.
            return false;
        }

    };


    /**
     * @param onPlayTime 播放时间
     */
    private void handlePlayProgress(long onPlayTime) {

        // c is filled but not read below.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(onPlayTime);
        // 获得进度条开始时间
        long startTime = this.startTime;
        // 进度条结束时间
        mEndCalendar.set(yYear, yMonth, yDay, 23, 59, 59);
        // The ruler maps this.startTime to offset 0 and 23:59:59 of the selected day to
        // totalRuler.
        long endTime = mEndCalendar.getTimeInMillis();

        //转换 结束时间-开始时间变成全是
        double proportion = (double) (onPlayTime - startTime) / (endTime - startTime);
        // Elapsed whole seconds from the ruler start, wrapped to one day, become the time shown in
        // the labels.
        long duration = onPlayTime - startTime;
        duration /= 1000;
        duration = duration % 86400;
        // Example: with startTime at midnight and onPlayTime at 06:00, proportion is about 0.25,
        // so with totalRuler 6529 both rulers scroll to about 1632.
        int x = (int) (proportion * RulerUtil.totalRuler);
        hsRuler.scrollTo(x, 0);
        hsRulerH.scrollTo(x, 0);
        // Splits seconds into hours, minutes and seconds, e.g. 30615 gives 8 h, 1815 s remainder,
        // 30 min, 15 s.
        long hour = duration / 3600;
        long minute = duration % 3600;
        long minute2 = minute / 60;
        long second = minute % 60;
        Calendar calendar = Calendar.getInstance();
        calendar.set(yYear, yMonth, yDay, (int) hour, (int) minute2, (int) second);
        String time = DateUtil.dateFormat(calendar, "yyyy-MM-dd HH:mm:ss");
        tvTime.setText(time);
        tvTimeH.setText(time);
        time = DateUtil.dateFormat(calendar, "HH:mm");
        // The short HH:mm form goes to the landscape overlay label.
        tvCurrentTime.setText(time);
    }

    /**
     * 开始时间跟新
     */

    private void uPdataTime() {

        //重新设置进度  及时间的进度条再播放之后开始跟新
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        //设置数值的小数部分允许的最大位数
        decimalFormat.setMaximumFractionDigits(3);
        //设置舍入模式
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);

        // Locale.US makes the decimal separator a dot so Double.valueOf can parse the formatted
        // text. Three decimals mean the shown time moves in steps of 86.4 seconds.
        String proportion = decimalFormat.format((double) currentSCrollX / RulerUtil.totalRuler);

        long seconds = 0;


        if (!TextUtils.isEmpty(proportion)) {
            seconds = (long) (Double.valueOf(proportion) * 24 * 60 * 60);
        }

        // A proportion of 1.000 is 86400 seconds and wraps to 00:00:00.
        seconds = seconds % 86400;

        long hour = seconds / 3600;
        long minute = seconds % 3600;
        long minute2 = minute / 60;
        long second = minute % 60;
        // Labels show the selected day combined with the time from the scroll offset; the player
        // position is not changed here.
        Calendar calendar = Calendar.getInstance();
        calendar.set(yYear, yMonth, yDay, (int) hour, (int) minute2, (int) second);
        String time = DateUtil.dateFormat(calendar, "yyyy-MM-dd HH:mm:ss");
        tvTime.setText(time);
        tvTimeH.setText(time);
        time = DateUtil.dateFormat(calendar, "HH:mm");
        tvCurrentTime.setText(time);

    }

    /**
     * Play and center-play taps fall through with no action; the date button opens a day picker
     * that restarts playback from midnight of the chosen day.
     */
    View.OnClickListener onClickListener = view -> {
        if (view.getId() == R.id.imFullScreen || view.getId() == R.id.imFullScreenH) {
            fullscreen();
        } else if (view.getId() == R.id.imSnap || view.getId() == R.id.imSnapH) {
            snap();
        } else if (view.getId() == R.id.imPlay || view.getId() == R.id.imPlayCenter) {

        } else if (view.getId() == R.id.topbanner_button_string_right) {
            // 更改视频起始时间日期
            SharedDateDialog dateDialog = new SharedDateDialog(this, false, System.currentTimeMillis(), "选择时间", startTime -> {
                // A null result from the dialog leaves the current day and playback untouched.
                if (startTime == null) {
                    return;
                }

                // The old ticker is stopped first so it does not keep advancing against the new
                // day.
                cancelUpdateTime();
                this.startTime = startTime;

                // Re-derives the zero-based month and the day from the chosen time, as onCreate
                // does.
                Calendar clear = Calendar.getInstance();
                clear.setTimeInMillis(VideoIscPlaybackIJKActivity.this.startTime);
                String year = new SimpleDateFormat("yyyy").format(clear.getTime());
                yYear = Integer.parseInt(year);
                String month = new SimpleDateFormat("MM").format(clear.getTime());
                yMonth = Integer.parseInt(month) - 1;
                String day = new SimpleDateFormat("dd").format(clear.getTime());
                yDay = Integer.parseInt(day);
                // 所选日期的 00:00:00 到 23:59:59
                Calendar calendar = Calendar.getInstance();
                calendar.set(yYear, yMonth, yDay, 0, 0, 0);
                long startTimes = calendar.getTimeInMillis();
                Calendar calendars = Calendar.getInstance();
                calendars.set(yYear, yMonth, yDay, 23, 59, 59);
                long endTimes = calendars.getTimeInMillis();

                // The seek position goes back to midnight of the new day and the end to 23:59:59.
                mStartCalendar.setTimeInMillis(startTimes);
                mEndCalendar.setTimeInMillis(endTimes);

                if (!TextUtils.isEmpty(monitorTitle)) {
                    sharedTitleView.initTopBanner(String.format("视频监控-%s", monitorTitle), TimeUtils.getDateMDChineseFromLong(startTime));
                }
                // Recomputes the recorded range, since it is shorter when the chosen day is today.
                initDeviation();
                getPlayBackUrl();

            });
            dateDialog.show();
        }
    };

    /**
     * 初始化View
     */
    private void initView() {
        // Views are looked up before initProgressView, which configures the rulers and bars found
        // here.
        pctx = this;
        rlVideo = findViewById(R.id.rlVideo);
        videoPlayer = findViewById(R.id.videoPlayer);
        imPlayCenter = findViewById(R.id.imPlayCenter);
        tvCurrentTime = findViewById(R.id.tvCurrentTime);
        hsRulerH = findViewById(R.id.hsRulerH);
        imSnap = findViewById(R.id.imSnap);
        imFullScreen = findViewById(R.id.imFullScreen);
        imSnapH = findViewById(R.id.imSnapH);
        imFullScreenH = findViewById(R.id.imFullScreenH);
        tvFullScreen = findViewById(R.id.tvFullScreen);
        vCursorH = findViewById(R.id.vCursorH);
        tvTimeH = findViewById(R.id.tvTimeH);
        vBg = findViewById(R.id.vBg);
        linVideoAreaH = findViewById(R.id.linVideoAreaH);
        rlProgress = findViewById(R.id.rlProgress);
        tvTime = findViewById(R.id.tvTime);
        linScale = findViewById(R.id.linScale);
        linVideoArea = findViewById(R.id.linVideoArea);
        hsRuler = findViewById(R.id.hsRuler);
        linProgress = findViewById(R.id.linProgress);
        playHintText = findViewById(R.id.result_hint_text);
        rlPlayleft = findViewById(R.id.rlPlayleft);
        vBg = findViewById(R.id.vBg);
        linVideoAreaH = findViewById(R.id.linVideoAreaH);
        rlProgressH = findViewById(R.id.rlProgressH);

        DisplayMetrics dms = CommonXUtil.getScreenPixels(pctx);
        screenW = dms.widthPixels;
        screenH = dms.heightPixels;

//用来计算状态栏的高度
        getStateBar();

        // Measuring with UNSPECIFIED gives the video area's natural height before layout, kept for
        // restoring portrait size.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rlVideo.measure(w, h);
        rlHeiht = rlVideo.getMeasuredHeight();

        initProgressView();
        // 判断是否需要改变标题
        Bundle bundle = getIntent().getExtras();
        // Without extras, platformId stays null and the Integer.parseInt in getPlayBackUrl fails.
        if (bundle != null) {
            deviceVideoUuid = bundle.getString("CONSTANT_DATA");
            platformId = bundle.getString("CONSTANT_PLATFORMID");
            // getInt returns 0 when the key is missing, so a missing stream type counts as 0 for
            // RTSP options.
            videoStreamType = bundle.getInt("videoStreamType");
            monitorTitle = bundle.getString("monitortitle");
            // Defaults to 1 when the key is missing, which selects httpsflv in getPlayBackUrl.
            platformType = bundle.getInt("PlatformType", 1);
            // The project id is read only when the contact module is not in project mode.
            if (!ContactApplicationLogic.isProjectMode()) {
                mPjId = bundle.getString("CONSTANT_ID");
            }
            if (!TextUtils.isEmpty(monitorTitle)) {
                sharedTitleView.initTopBanner(String.format("视频监控-%s", monitorTitle), TimeUtils.getDateMDChineseFromLong(startTime));
            }
        }
        // One listener serves all six buttons and dispatches on the view id.
        ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.imPlayCenter, R.id.imSnap, R.id.imFullScreen, R.id.imSnapH, R.id.imFullScreenH, R.id.topbanner_button_string_right);
    }

    /**
     * Requests the opposite fixed orientation; an orientation that is neither landscape nor
     * portrait is left alone.
     */
    private void fullscreen() {
        if (pctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //转为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (pctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //转为横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 提示截图存储位置
     */
    private void snap() {
        // Only tells the user the capture folder; no frame is captured here.
        L.toastShort("图片存储位置：" + FileUtils.getCaptureImagePath(this));
    }

    /**
     * 网络获取回放播放URl
     */
    private void getPlayBackUrl() {
        // Protocol depends on platformType: 1 or 3 use httpsflv, 6 uses hlss, any other value uses
        // hls.
        String protocol = "hls";
        if (platformType == 1 || platformType == 3) {
            protocol = "httpsflv";
        } else if (platformType == 6) {
            protocol = "hlss";
        }
        // platformId must parse as an int. The call runs on an IO scheduler, delivers on the main
        // thread and is bound to the activity lifecycle.
        RetrofitUtils.getInstance().create(VideoApiService.class).PlayBackUrl(Integer.parseInt(platformId), deviceVideoUuid, protocol, mStartCalendar.getTimeInMillis()).compose(RxSchedulers.io_main()).as(RxLifecycleUtils.bindLifecycle(this)).subscribe(new RxSubscriber<BaseResult<PlayBackData>>() {

            @Override
            public void onSuccess(BaseResult<PlayBackData> result) {
                // Without an object the old playBackUrl stays, and preparePlay below plays it
                // again or shows the empty-URL toast.
                if (result.getObject() != null) {
                    playBackUrl = result.getObject().getData();
                    // Non-FLV URLs get the standard options, with the RTSP case taking its flag
                    // from whether the stream type is 0; empty or FLV URLs get the FLV option set.
                    if (StrUtil.isNotEmpty(playBackUrl) && !playBackUrl.contains("flv")) {
                        if (playBackUrl.startsWith("rtsp")) {
                            GSYVideoUtils.setVideoOption(videoStreamType == 0);
                        } else {
                            GSYVideoUtils.setVideoOption(false);
                        }
                    } else {
                        GSYVideoUtils.flvOptionModelList();
                    }

                }

                // Released before preparePlay, which releases and resets again before setUp.
                videoPlayer.getCurrentPlayer().release();
                preparePlay();

            }
        });
    }

    /**
     * Each call creates a new Timer, so callers stop the previous one first where they can. The
     * first tick runs at once and then every 1000 ms; the work is posted to the UI thread because
     * it touches views.
     */
    private void startUpdateTime() {
        mTimer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // cnt is read and then incremented, so the first tick shows the position seeded in
                // onPrepared.
                runOnUiThread(() -> {
                    osdTime = getLongTime(cnt++);
                    handlePlayProgress(osdTime);
                });
            }
        };
        mTimer.schedule(timerTask, 0, 1000);
    }

    private void cancelUpdateTime() {
        // Both are cancelled because cancelling only the task would leave the Timer thread alive.
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The center play icon is kept hidden while the activity is shown.
        imPlayCenter.setVisibility(View.GONE);
        if (!isInitPlayback) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                StatusBarUtil.hideStatusbar(pctx, navigationBarShow);
            }
        }
        videoPlayer.onVideoResume();
        // The ticker is restarted only when the player is actually playing; it is cancelled first
        // so a single timer remains.
        if (videoPlayer.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
            cancelUpdateTime();
            startUpdateTime();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the player and the ticker together keeps the ruler from advancing while video is
        // stopped.
        videoPlayer.onVideoPause();
        cancelUpdateTime();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape shows the overlay ruler, cursor and labels and hides the title bar and
        // portrait controls; portrait reverses this.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            sharedTitleView.getRlBanner().setVisibility(View.GONE);
            StatusBarUtil.hideStatusbar(pctx, navigationBarShow);
            rlProgress.setVisibility(View.GONE);
            imSnap.setVisibility(View.GONE);
            imFullScreen.setVisibility(View.GONE);

            tvCurrentTime.setVisibility(View.VISIBLE);
            tvFullScreen.setVisibility(View.VISIBLE);

            tvTimeH.setVisibility(View.VISIBLE);
            vCursorH.setVisibility(View.VISIBLE);
            imFullScreenH.setVisibility(View.VISIBLE);
            hsRulerH.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) rlVideo.getLayoutParams();

            // screenW and screenH were taken in the starting orientation, so landscape uses height
            // plus status bar as width and the old width as height.
            param.width = screenH + stateBarH;
            param.height = screenW;
            rlVideo.setLayoutParams(param);

            // The landscape ruler's left padding is half of screenPixels' height minus the left
            // control width.
            int y = screenPixels.heightPixels / 2;

            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            rlPlayleft.measure(w, h);
            int left = rlPlayleft.getMeasuredWidth();

            rlProgressH.setPadding(y - left, 0, 0, 0);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            sharedTitleView.getRlBanner().setVisibility(View.VISIBLE);
            StatusBarUtil.showStatusbar(pctx);
            rlProgress.setVisibility(View.VISIBLE);
            imSnap.setVisibility(View.VISIBLE);
            imFullScreen.setVisibility(View.VISIBLE);
            tvCurrentTime.setVisibility(View.GONE);
            tvFullScreen.setVisibility(View.GONE);

            tvTimeH.setVisibility(View.GONE);
            hsRulerH.setVisibility(View.INVISIBLE);
            vCursorH.setVisibility(View.GONE);

            imSnapH.setVisibility(View.GONE);
            imFullScreenH.setVisibility(View.GONE);

            // Portrait restores the full width and the height measured in initView.
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) rlVideo.getLayoutParams();
            param.width = screenW;
            param.height = rlHeiht;
            rlVideo.setLayoutParams(param);
        }
    }

    /**
     * 获取状态栏高度
     **/
    private void getStateBar() {
        // Stays 0 when the platform has no status_bar_height dimension.
        stateBarH = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            stateBarH = getResources().getDimensionPixelSize(resourceId);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in landscape returns to portrait instead of leaving; in portrait it finishes the
        // activity. Both cases return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //监控全屏点击返回键返回非全屏画面
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //转为竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                finish();
            }

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared so the next onResume re-hides the status bar in landscape.
        isInitPlayback = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the stream and stops the ticker so no timer fires after the activity is gone.
        videoPlayer.getCurrentPlayer().release();
        cancelUpdateTime();
    }

    /**
     * 把当天零点起的秒数转换成所选日期的毫秒时间戳
     *
     * @param progress 当天零点起的秒数
     * @return 毫秒时间戳
     */
    private long getLongTime(int progress) {
        // Example: 30615 gives hour 8, minute 1815/60 = 30, second 15, i.e. 08:30:15.
        int hour = progress / (3600);
        int minute = progress % (3600) / 60;
        int second = progress % 60;
        // Uses mStartCalendar's date. Calendar is lenient by default, so progress past 86399 gives
        // hour 24 and rolls into the next day.
        mAddCalender.set(mStartCalendar.get(Calendar.YEAR), mStartCalendar.get(Calendar.MONTH), mStartCalendar.get(Calendar.DAY_OF_MONTH), hour, minute, second);
        return mAddCalender.getTimeInMillis();
    }
}
