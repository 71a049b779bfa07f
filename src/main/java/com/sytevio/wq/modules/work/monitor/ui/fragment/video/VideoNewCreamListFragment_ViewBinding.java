/*
 * Looks up a fragment's tvName, llContainer and ivClose under a given root view and makes the
 * tvArea and tvType views forward their clicks to the fragment; unbind reverses all of it. Each
 * lookup is required, so the root must already hold every id, and unbind may run only once.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment.video;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for VideoNewCreamListFragment: looks up its annotated views under the source view and wires its listeners.
 */
public class VideoNewCreamListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private VideoNewCreamListFragment target;

  /**
   * The two click views are kept so unbind can detach their listeners.
   */
  private View viewTvArea;
  private View viewTvType;

  @UiThread
  public VideoNewCreamListFragment_ViewBinding(final VideoNewCreamListFragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", android.widget.TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", android.widget.LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", android.widget.ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvArea, "method 'onViewClicked'");
    viewTvArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views share one handler; the clicked view is passed on so the fragment can tell
        // them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvType, "method 'onViewClicked'");
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoNewCreamListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llContainer = null;
    target.ivClose = null;
    // Detaching the listener drops the inner class's hold on the fragment.
    viewTvArea.setOnClickListener(null);
    viewTvArea = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
  }
}
