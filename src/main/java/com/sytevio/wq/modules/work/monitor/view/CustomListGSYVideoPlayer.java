package com.sytevio.wq.modules.work.monitor.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The video player used in the monitor lists and detail screens.
 */
public class CustomListGSYVideoPlayer extends StandardGSYVideoPlayer {

    public CustomListGSYVideoPlayer(Context context) {
        super(context);
    }

    public CustomListGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomListGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
