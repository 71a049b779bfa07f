/*
 * View-binding holder for fragment_rectify_list, whose root is a DrawerLayout holding a
 * FrameLayout container, a material TabLayout and a HackyViewPager. inflate creates the layout and
 * passes its root to bind. bind treats the root as the drawer itself and then looks up the other
 * three views by id, throwing on the first one that is missing.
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

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

public final class FragmentRectifyListBinding implements ViewBinding {

  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, since the drawer is the layout root.
   */
  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final HackyViewPager viewpager;

  private FragmentRectifyListBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dl,
      @NonNull FrameLayout flContainer, @NonNull TabLayout tablayout,
      @NonNull HackyViewPager viewpager) {
    this.rootView = rootView;
    this.dl = dl;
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
  public static FragmentRectifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRectifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the returned binding's root is
    // the drawer and not the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rectify_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRectifyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The drawer is the root, not a child, so it is cast rather than searched for. A root that
      // is not a DrawerLayout throws ClassCastException here, before any id lookup, so it never
      // reaches the missing-view path.
      DrawerLayout dl = (DrawerLayout) rootView;

      // If fl_container is missing, id still holds its value at the break, and the exception names
      // it.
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

      // Reached only after all three lookups succeed.
      return new FragmentRectifyListBinding((DrawerLayout) rootView, dl, flContainer, tablayout,
          viewpager);
    }
    // Builds the message from the resource name of the id whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
