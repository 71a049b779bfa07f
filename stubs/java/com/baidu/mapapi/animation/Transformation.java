// Stand-in for the Baidu Map SDK's com.baidu.mapapi.animation.Transformation: a move through the
// given screen points, kept but never played.
package com.baidu.mapapi.animation;

import android.graphics.Point;

public class Transformation extends Animation {
    private final Point[] points;

    public Transformation(Point... points) {
        this.points = points;
    }
}
