// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer): the shared player manager. The plain
// stand-in players hold no media player, so there is nothing to release.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    public static void releaseAllVideos() {
    }
}
