/*
 * Single-method callback that receives a View together with a value of type T.
 */
package com.sytevio.wq.modules.work.worksitebrain.rotationchart;

import android.view.View;

public interface OnWheelpictureListener<T> {
    void OnWheel(View view, T t);
}
