/*
 * Gives typed access to the root LinearLayout, a TabLayout and a HackyViewPager of layout
 * activity_envdevicelist, without any data-binding machinery. inflate creates the view tree and
 * passes it to bind. bind looks up each required child by id and throws naming the first one it
 * cannot find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

/**
 * View binding for R.layout.activity_envdevicelist.
 */
public final class ActivityEnvdevicelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final HackyViewPager viewpager;

  private ActivityEnvdevicelistBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout, @NonNull HackyViewPager viewpager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvdevicelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvdevicelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand afterward, so bind receives the layout's own
    // root. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_envdevicelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvdevicelistBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a break leaves it holding the id that failed. For
    // example, if tablayout is found but viewpager is not, id equals R.id.viewpager when the block
    // exits.
    missingId: {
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

      // The cast requires the root to be a LinearLayout.
      return new ActivityEnvdevicelistBinding((LinearLayout) rootView, tablayout, viewpager);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
