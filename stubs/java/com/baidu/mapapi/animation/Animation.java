// Stand-in for the Baidu Map SDK's com.baidu.mapapi.animation.Animation: keeps the duration and
// repeat settings of a marker animation. No map is drawn, so nothing is animated.
package com.baidu.mapapi.animation;

public abstract class Animation {
    long duration;
    RepeatMode repeatMode = RepeatMode.RESTART;
    int repeatCount;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setRepeatMode(RepeatMode repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public enum RepeatMode {
        RESTART, REVERSE
    }
}
