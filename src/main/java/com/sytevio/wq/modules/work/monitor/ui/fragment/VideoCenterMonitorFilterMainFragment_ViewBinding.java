/*
 * Assigns five views of VideoCenterMonitorFilterMainFragment, two text labels, a close image, a
 * name label and a container layout, and sets no listeners, so unbind has only fields to clear.
 * Each lookup throws if its id is missing or has the wrong type.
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
 * Butter Knife binding for VideoCenterMonitorFilterMainFragment: looks up its annotated views under the source view.
 */
public class VideoCenterMonitorFilterMainFragment_ViewBinding implements Unbinder {
  private VideoCenterMonitorFilterMainFragment target;


  @UiThread
  public VideoCenterMonitorFilterMainFragment_ViewBinding(final VideoCenterMonitorFilterMainFragment target, View source) {
    this.target = target;

    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", android.widget.TextView.class);
    // Uses R.id.tv_type, while VideoCenterMoitorFragment binds its tvType to R.id.tvType; the two
    // layouts name the id differently.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", android.widget.TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", android.widget.ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", android.widget.TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", android.widget.LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCenterMonitorFilterMainFragment target = this.target;
    // Throws on a repeated unbind, since target became null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.tvType = null;
    target.ivClose = null;
    target.tvName = null;
    target.llContainer = null;
  }
}
