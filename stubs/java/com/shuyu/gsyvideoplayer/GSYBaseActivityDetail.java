// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer): an activity with a detail player.
// initVideoBuilderMode() hands the subclass's options to its player; isPlay turns true once the
// player reports prepared (the plain stand-in player never does).
package com.shuyu.gsyvideoplayer;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public abstract class GSYBaseActivityDetail<T extends GSYBaseVideoPlayer> extends AppCompatActivity {

    protected boolean isPlay;
    protected OrientationUtils orientationUtils;

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    public abstract void clickForFullScreen();

    public abstract boolean getDetailOrientationRotateAuto();

    public void initVideoBuilderMode() {
        T player = getGSYVideoPlayer();
        orientationUtils = new OrientationUtils(this, player);
        player.getFullscreenButton().setOnClickListener(v -> {
            orientationUtils.resolveByClick();
            clickForFullScreen();
        });
        getGSYVideoOptionBuilder().setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                isPlay = true;
            }
        }).build(player);
    }
}
