/*
 * Plays one video, whose URL arrives in the "videoUrl" intent extra, in a GSYVideoPlayer detail
 * screen. onCreate reads the URL and finds the player before initVideoBuilderMode, through which
 * the base class gets the player and its options from getGSYVideoPlayer and
 * getGSYVideoOptionBuilder. Both the top-banner back button and onDestroy release the current
 * player when the inherited isPlay flag is set.
 */
package cn.dorbetec.module.ccbim.realtime.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sytevio.wq.modules.work.R;

/**
 * 视频播放页面
 */
public class MonitorPlayerActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {

    private StandardGSYVideoPlayer detailPlayer;
    private String url;
    
    private ImageButton topbanner_button_left;
    private TextView topbanner_text_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_player);
        url = getIntent().getStringExtra("videoUrl");
        topbanner_button_left = findViewById(R.id.topbanner_button_left);
        topbanner_text_title = findViewById(R.id.topbanner_text_title);
        topbanner_text_title.setText("");
        topbanner_button_left.setVisibility(View.VISIBLE);
        // The page's own banner handles back navigation, so the player's built-in title and back
        // button are hidden below.
        topbanner_button_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlay){
                    detailPlayer.getCurrentPlayer().release();
                }
                finish();
            }
        });
        detailPlayer = (StandardGSYVideoPlayer) findViewById(R.id.detail_player);
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        // Must run after url and detailPlayer are assigned, since the option builder reads url and
        // the base class reads detailPlayer.
        initVideoBuilderMode();
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return detailPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // A blank ImageView serves as the thumbnail; playback is cached, touch gestures are on,
        // automatic rotation is off and full screen shows a lock control.
        ImageView imageView = new ImageView(this);
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(url)
                .setCacheWithPlay(true)
                .setVideoTitle("视频播放")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    @Override
    public void clickForFullScreen() {

    }


    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isPlay) {
            detailPlayer.getCurrentPlayer().release();
        }
    }
}
