/*
 * Binds only the ivClose image of VideoCenterPhotoGraphyFilterFragment, with no listener, and
 * unbind clears it after checking that the binding has not already been cleared.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for VideoCenterPhotoGraphyFilterFragment: looks up its annotated views under the source view.
 */
public class VideoCenterPhotoGraphyFilterFragment_ViewBinding implements Unbinder {
  private VideoCenterPhotoGraphyFilterFragment target;


  @UiThread
  public VideoCenterPhotoGraphyFilterFragment_ViewBinding(final VideoCenterPhotoGraphyFilterFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks iv_close or that view is not an ImageView.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", android.widget.ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCenterPhotoGraphyFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field releases the view so the fragment does not hold it past unbind.
    target.ivClose = null;
  }
}
