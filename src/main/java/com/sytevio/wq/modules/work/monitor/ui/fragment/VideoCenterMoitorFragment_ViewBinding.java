/*
 * Wires VideoCenterMoitorFragment to its layout: tvSort, tvArea and tvType are looked up, cast and
 * each given a debounced listener that calls onViewClicked, while tvInfo and tvInfoArea are plain
 * text fields with no listener. unbind clears target first, then each field, removing the three
 * listeners through the stored views.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for VideoCenterMoitorFragment: looks up its annotated views under the source view and wires its listeners.
 */
public class VideoCenterMoitorFragment_ViewBinding implements Unbinder {
  private VideoCenterMoitorFragment target;

  private View viewTvSort;
  private View viewTvArea;
  private View viewTvType;

  @UiThread
  public VideoCenterMoitorFragment_ViewBinding(final VideoCenterMoitorFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", android.widget.TextView.class);
    viewTvSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", android.widget.TextView.class);
    viewTvArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is R.id.tvType in camel case, unlike tv_sort and tv_area, so the layout must use
    // that exact name.
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", android.widget.TextView.class);
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound after the clickable views; the order does not affect lookup, as each call searches
    // source on its own.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", android.widget.TextView.class);
    target.tvInfoArea = Utils.findRequiredViewAsType(source, R.id.tv_info_area, "field 'tvInfoArea'", android.widget.TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCenterMoitorFragment target = this.target;
    // Guards against a second unbind, when target is already null and the stored views have been
    // nulled too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSort = null;
    // Detaching the listener drops its reference to the fragment, so this view no longer calls
    // into it after unbind.
    viewTvSort.setOnClickListener(null);
    viewTvSort = null;
    target.tvArea = null;
    viewTvArea.setOnClickListener(null);
    viewTvArea = null;
    target.tvType = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    target.tvInfo = null;
    target.tvInfoArea = null;
  }
}
