// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.BitmapDescriptor: keeps the icon source
// it was made from (a resource id, a view or a bitmap). Nothing is drawn from it.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.view.View;

public final class BitmapDescriptor {
    private int resourceId;
    private View view;
    private Bitmap bitmap;

    BitmapDescriptor(int resourceId, View view, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.view = view;
        this.bitmap = bitmap;
    }

    /** Drops the kept source. The caller's own bitmap is not recycled. */
    public void recycle() {
        resourceId = 0;
        view = null;
        bitmap = null;
    }
}
