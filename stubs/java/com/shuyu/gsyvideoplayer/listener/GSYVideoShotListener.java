// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer): receives a captured frame.
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
