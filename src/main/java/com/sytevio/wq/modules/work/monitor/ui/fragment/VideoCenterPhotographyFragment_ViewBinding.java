/*
 * Binds the tvInfo text view of VideoCenterPhotographyFragment from the source view and clears it
 * again in unbind; no click handling is set up.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for VideoCenterPhotographyFragment: looks up its annotated views under the source view.
 */
public class VideoCenterPhotographyFragment_ViewBinding implements Unbinder {
  private VideoCenterPhotographyFragment target;


  @UiThread
  public VideoCenterPhotographyFragment_ViewBinding(final VideoCenterPhotographyFragment target, View source) {
    this.target = target;

    // Looks up R.id.tvInfo in camel case, unlike the tv_info that VideoCenterMoitorFragment uses
    // for its own tvInfo.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", android.widget.TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCenterPhotographyFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
  }
}
