package com.sytevio.wq.modules.work.monitor.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sytevio.wq.modules.work.monitor.data.GSYVideoModel;

import java.util.List;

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

    /**
     * Sets up a play list and the entry to play first: the entry's url and title are handed to
     * the player.
     */
    public boolean setUp(List<GSYVideoModel> url, boolean cacheWithPlay, int position) {
        if (url == null || position < 0 || position >= url.size()) {
            return false;
        }
        GSYVideoModel model = url.get(position);
        return setUp(model.getUrl(), cacheWithPlay, model.getTitle());
    }
}
