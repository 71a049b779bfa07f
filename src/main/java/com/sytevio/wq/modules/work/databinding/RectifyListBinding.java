/*
 * Holds direct references to the views of the rectify_list layout, whose root is a DrawerLayout: a
 * SuperButton, two FrameLayouts, a TabLayout and a HackyViewPager. inflate builds the layout and
 * passes the root to bind. bind finds each child by id and throws on the first one missing. The dl
 * field is not looked up, because it is the root itself.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

/**
 * A view binding class for Java and Kotlin
 */
public final class RectifyListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final SuperButton btnSure;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final HackyViewPager viewpager;

  private RectifyListBinding(@NonNull DrawerLayout rootView, @NonNull SuperButton btnSure,
      @NonNull DrawerLayout dl, @NonNull FrameLayout flAdd, @NonNull FrameLayout flContainer,
      @NonNull TabLayout tablayout, @NonNull HackyViewPager viewpager) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.dl = dl;
    this.flAdd = flAdd;
    this.flContainer = flContainer;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always gets the DrawerLayout root, and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.rectify_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectifyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named below.
    int id;
    // A miss at any lookup breaks out with id set to that view's id, so if fl_add and viewpager
    // were both absent, the error would name fl_add.
    missingId: {
      id = R.id.btn_sure;
      SuperButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // No lookup and no null check, since the root is the drawer, and a root of another type
      // throws ClassCastException here once btn_sure has been found.
      DrawerLayout dl = (DrawerLayout) rootView;

      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      HackyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new RectifyListBinding((DrawerLayout) rootView, btnSure, dl, flAdd, flContainer,
          tablayout, viewpager);
    }
    // getResourceName turns the id kept at the break into a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
