/*
 * Binds the activity_construction_tabs layout, whose root is itself a TabHost. bind looks up the
 * guide frame and image, a divider image, and the platform tab content and tab widget, then builds
 * the holder. The root is exposed twice, through getRoot and through the tabhost field. A failed
 * lookup throws a NullPointerException naming the missing id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ActivityConstructionTabsBinding implements ViewBinding {
  @NonNull
  private final TabHost rootView;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivTabDv;

  @NonNull
  public final FrameLayout tabcontent;

  /**
   * Same object as rootView; bind sets it from the root, not by lookup.
   */
  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  private ActivityConstructionTabsBinding(@NonNull TabHost rootView, @NonNull FrameLayout flGuide,
      @NonNull ImageView ivGuide, @NonNull ImageView ivTabDv, @NonNull FrameLayout tabcontent,
      @NonNull TabHost tabhost, @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.ivGuide = ivGuide;
    this.ivTabDv = ivTabDv;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public TabHost getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstructionTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstructionTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_construction_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstructionTabsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_guide;
      FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_tab_dv;
      ImageView ivTabDv = ViewBindings.findChildViewById(rootView, id);
      if (ivTabDv == null) {
        break missingId;
      }

      // android.R.id.tabcontent and android.R.id.tabs are platform ids that TabHost.setup looks
      // up, so the layout has to use them rather than app ids.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the child lookup only looks below the
      // root; if the root is not a TabHost, this throws ClassCastException before tabs is ever
      // looked up.
      TabHost tabhost = (TabHost) rootView;

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityConstructionTabsBinding((TabHost) rootView, flGuide, ivGuide, ivTabDv,
          tabcontent, tabhost, tabs);
    }
    // id holds the last value assigned, which is the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
