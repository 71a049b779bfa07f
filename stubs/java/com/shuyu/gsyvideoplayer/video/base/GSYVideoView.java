// Stand-in for GSYVideoPlayer's GSYVideoView (com.shuyu:gsyVideoPlayer): the player's state holder.
// The plain stand-in plays nothing, so its state stays CURRENT_STATE_NORMAL.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class GSYVideoView extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;

    protected int mCurrentState = CURRENT_STATE_NORMAL;

    public GSYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getCurrentState() {
        return mCurrentState;
    }
}
