/*
 * Plays one video from a URL passed in the intent, using a GSY player, and asks the user to
 * confirm first when WiFi is not active. onCreate reads the title and URL extras. It then either
 * calls init directly or shows the dialog from backDo, whose positive button calls init and whose
 * negative button leaves the screen. init creates the OrientationUtils that onBackPressed and
 * onDestroy use later, so both check it for null in case playback never started.
 */
package com.sytevio.wq.modules.work.worksitebrain;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.modules.work.R;

public class WorksiteVideoActivity extends SharedDetailTitleActivity {

    private WorksiteVideoActivity ctx;
    private StandardGSYVideoPlayer videoPlayer;
    private OrientationUtils orientationUtils;
    /**
     * Kept as fields so the dialog callback in backDo can still pass them to init after onCreate
     * has returned.
     */
    private String title;
    private String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplay);
        ctx = this;
        videoPlayer = findViewById(R.id.videoPlayer);

        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("WORKSITEBRAIN_TITLE");
            videoUrl = intent.getStringExtra("WORKSITEBRAIN_VIDEOURL");
            // Without WiFi, playback waits for the user's answer in the dialog instead of starting
            // at once.
            if(!ComponentInitUtil.isWiFiActive(ctx)){
                backDo();
            }else{
                init(title, videoUrl);
            }

        }
    }
    private void backDo(){
        // Clears the shared image selections held by SelectArrUtil before the dialog is shown.
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
        DialogUtil.initCommonDialog(WorksiteVideoActivity.this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        init(title, videoUrl);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        // 取消
                        onBackPressed();
                        break;
                }
                // The dialog is dismissed after either button, once init or onBackPressed has run.
                dialog.dismiss();

            }
        }, "当前为非WIFI环境，是否使用流量观看视频?").show();
    }
    private void init(String title,String videoUrl) {

        videoPlayer.setUp(videoUrl, true, title);
        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.setThumbImageView(imageView);
        //增加title
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回键
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //启动
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes the player together with the activity lifecycle.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players held by the shared GSYVideoManager, then the orientation listener
        // if init has run.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        //释放所有
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}
