/*
 * Holds typed references to the tab layout and pager view of activity_deeppit_project_alarm. Both
 * are final and are set once by the protected constructor. The inflate overloads build a new view
 * tree from that layout, and the bind overloads attach to an existing one. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated twin, and that twin does
 * the work through ViewDataBinding.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

/**
 * Data binding base class for activity_deeppit_project_alarm. Fields: tabLayout, viewPager.
 */
public abstract class ActivityDeeppitProjectAlarmBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.sytevio.utils.view.CustomViewPager viewPager;

  /**
   * The two views are stored as given, and _localFieldCount tells the base class how many observed
   * fields this binding tracks.
   */
  protected ActivityDeeppitProjectAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.sytevio.utils.view.CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDeeppitProjectAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeeppitProjectAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is left
    // unattached.
    return ViewDataBinding.<ActivityDeeppitProjectAlarmBinding>inflateInternal(inflater, R.layout.activity_deeppit_project_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeeppitProjectAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeeppitProjectAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ActivityDeeppitProjectAlarmBinding>inflateInternal(inflater, R.layout.activity_deeppit_project_alarm, null, false, component);
  }

  /**
   * Use this for a tree that is already inflated; the result is cast on the assumption that view
   * came from this layout.
   */
  public static ActivityDeeppitProjectAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeeppitProjectAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against this layout's resource id and casts the base class result to this type.
    return (ActivityDeeppitProjectAlarmBinding)bind(component, view, R.layout.activity_deeppit_project_alarm);
  }
}
