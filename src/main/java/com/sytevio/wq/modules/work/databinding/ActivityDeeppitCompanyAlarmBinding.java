/*
 * Declares the data binding fields for the activity_deeppit_company_alarm layout. These are an
 * AppBarLayout, a toolbar binding, the nested bindings LayoutDeeppitPieChartBinding and
 * LayoutDeeppitFilterBinding, and a refreshable list inside an XSwipeRefreshLayout. Like the other
 * ViewDataBinding parents here, it only stores what a concrete subclass passes to its constructor.
 * Its static overloads go to ViewDataBinding with the layout id and either a caller-given
 * component or the default one.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityDeeppitCompanyAlarmBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This holds a binding object, not a view, so its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final CommonToolbarNewPagerBinding commonToolbar;

  /**
   * Both nested bindings belong to included layouts, so their views sit inside this layout's view
   * tree.
   */
  @NonNull
  public final LayoutDeeppitPieChartBinding inMaster;

  @NonNull
  public final LayoutDeeppitFilterBinding inMasterFilter;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  /**
   * The constructor does no lookups, so a subclass must supply every view and nested binding
   * already resolved.
   */
  protected ActivityDeeppitCompanyAlarmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CommonToolbarNewPagerBinding commonToolbar,
      LayoutDeeppitPieChartBinding inMaster, LayoutDeeppitFilterBinding inMasterFilter,
      XRecyclerView recyclerView, XSwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.commonToolbar = commonToolbar;
    this.inMaster = inMaster;
    this.inMasterFilter = inMasterFilter;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActivityDeeppitCompanyAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeeppitCompanyAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the returned hierarchy stays unattached.
    return ViewDataBinding.<ActivityDeeppitCompanyAlarmBinding>inflateInternal(inflater, R.layout.activity_deeppit_company_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeeppitCompanyAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeeppitCompanyAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form with a null root and false.
    return ViewDataBinding.<ActivityDeeppitCompanyAlarmBinding>inflateInternal(inflater, R.layout.activity_deeppit_company_alarm, null, false, component);
  }

  @NonNull
  public static ActivityDeeppitCompanyAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeeppitCompanyAlarmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_deeppit_company_alarm layout. The result is cast
    // with no type check of its own.
    return (ActivityDeeppitCompanyAlarmBinding)bind(component, view, R.layout.activity_deeppit_company_alarm);
  }
}
