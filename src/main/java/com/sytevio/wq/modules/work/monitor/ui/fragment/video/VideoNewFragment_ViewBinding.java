/*
 * Connects VideoNewFragment's area, type and platform views to its onViewClicked method. The
 * constructor looks up each view by id from the given root and attaches a debouncing listener that
 * forwards the clicked view. unbind detaches the three listeners and clears every reference. A
 * second call throws, because target is already null.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

public class VideoNewFragment_ViewBinding implements Unbinder {
  private VideoNewFragment target;

  private View tvAreaView;
  private View tvTypeView;
  private View tvPlatformView;

  public VideoNewFragment_ViewBinding(final VideoNewFragment target, View source) {
    this.target = target;

    // findRequiredView fails when the id is missing from the layout; the text names the method
    // that needed it for the error message.
    this.tvAreaView = Utils.findRequiredView(source, R.id.tvArea, "method 'onViewClicked'");
    this.tvAreaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, so onViewClicked can branch on its id.
        target.onViewClicked(clicked);
      }
    });
    this.tvTypeView = Utils.findRequiredView(source, R.id.tvType, "method 'onViewClicked'");
    this.tvTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    this.tvPlatformView = Utils.findRequiredView(source, R.id.tvPlatform, "method 'onViewClicked'");
    this.tvPlatformView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the "still bound" flag, so calling unbind twice fails loudly.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Listeners are cleared before the view references are dropped, so the views no longer hold
    // the anonymous listeners that reference target.
    this.tvAreaView.setOnClickListener(null);
    this.tvAreaView = null;
    this.tvTypeView.setOnClickListener(null);
    this.tvTypeView = null;
    this.tvPlatformView.setOnClickListener(null);
    this.tvPlatformView = null;

  }
}
