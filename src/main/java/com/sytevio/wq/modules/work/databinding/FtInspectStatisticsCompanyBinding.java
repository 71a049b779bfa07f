/*
 * Holds typed references to the ft_inspect_statistics_company layout: a LinearLayout root with a
 * TabLayout and a HackyViewPager. Both inflate overloads inflate the layout detached, add it to
 * the parent only when attachToParent is true, and finish in bind. bind looks up the two children
 * in order and either returns an instance with both set or throws NullPointerException with the
 * name of the first id not found.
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

public final class FtInspectStatisticsCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final HackyViewPager viewpager;

  private FtInspectStatisticsCompanyBinding(@NonNull LinearLayout rootView,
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
  public static FtInspectStatisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtInspectStatisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately after inflating with false keeps root equal to the layout's own
    // LinearLayout. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.ft_inspect_statistics_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtInspectStatisticsCompanyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tablayout;
      // The declared type makes findChildViewById return a TabLayout, so the view with this id
      // must be of that class.
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      HackyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when both views were found. The root must be a LinearLayout for this cast to
      // succeed.
      return new FtInspectStatisticsCompanyBinding((LinearLayout) rootView, tablayout, viewpager);
    }
    // If tablayout is missing, the block exits before viewpager is checked, so only the first
    // missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
