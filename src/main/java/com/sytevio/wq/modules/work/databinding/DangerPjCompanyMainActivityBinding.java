/*
 * Holds typed references to the views of the danger_pj_company_main_activity layout and offers
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * inflate and bind overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the overloads that take one. Those overloads pass
 * R.layout.danger_pj_company_main_activity to ViewDataBinding, which returns the concrete
 * subclass. The subclass supplies every view reference through the protected constructor, so each
 * field is set once and never reassigned.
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
 * Data binding base class for danger_pj_company_main_activity. Fields: tablayout, tvProjectComplete, tvProjectCount, tvProjectWorking, viewpager.
 */
public abstract class DangerPjCompanyMainActivityBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, like the other four view fields, so a binding always
   * refers to the views of the tree it was created from.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tablayout;

  @NonNull
  public final android.widget.TextView tvProjectComplete;

  @NonNull
  public final android.widget.TextView tvProjectCount;

  @NonNull
  public final android.widget.TextView tvProjectWorking;

  @NonNull
  public final com.sytevio.wq.modules.picture.HackyViewPager viewpager;

  /**
   * Stores the five views already cast by the subclass; _localFieldCount tells the base class how
   * many observable fields it watches, and the subclass passes 0.
   */
  protected DangerPjCompanyMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tablayout,
      android.widget.TextView tvProjectComplete,
      android.widget.TextView tvProjectCount,
      android.widget.TextView tvProjectWorking,
      com.sytevio.wq.modules.picture.HackyViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.tvProjectComplete = tvProjectComplete;
    this.tvProjectCount = tvProjectCount;
    this.tvProjectWorking = tvProjectWorking;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DangerPjCompanyMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; root and attachToRoot are handed
    // on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DangerPjCompanyMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end either here or at the parentless variant below, and those two are
    // where this layout id is tied to the binding type.
    return ViewDataBinding.<DangerPjCompanyMainActivityBinding>inflateInternal(inflater, R.layout.danger_pj_company_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DangerPjCompanyMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DangerPjCompanyMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false attach, so the returned view has no parent, and the caller must
    // add it to a container.
    return ViewDataBinding.<DangerPjCompanyMainActivityBinding>inflateInternal(inflater, R.layout.danger_pj_company_main_activity, null, false, component);
  }

  public static DangerPjCompanyMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DangerPjCompanyMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that already holds this layout; the cast assumes the view was
    // inflated from danger_pj_company_main_activity.
    return (DangerPjCompanyMainActivityBinding)bind(component, view, R.layout.danger_pj_company_main_activity);
  }
}
