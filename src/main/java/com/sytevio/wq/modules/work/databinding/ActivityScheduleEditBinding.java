/*
 * Declares the binding type for the activity_schedule_edit layout. It exposes the toolbar, content
 * layout and scroll view, plus the two included sub-layouts as binding objects of their own. Every
 * static inflate and bind method ends in ViewDataBinding, which builds the concrete subclass from
 * the layout ID. The overloads without a component argument fill in DataBindingUtil's default
 * component, and the fields are set once in the constructor.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityScheduleEditBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarNewPagerBinding commonToolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LayoutScheduleDetailsAndEditBinding inMasterDetail;

  @NonNull
  public final LayoutScheduleEditBinding inMasterEdit;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * _localFieldCount tells the base class how many observed fields the concrete subclass tracks,
   * and the base sizes its observer slots from it.
   */
  protected ActivityScheduleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarNewPagerBinding commonToolbar, ConstraintLayout contentLayout,
      LayoutScheduleDetailsAndEditBinding inMasterDetail, LayoutScheduleEditBinding inMasterEdit,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.contentLayout = contentLayout;
    this.inMasterDetail = inMasterDetail;
    this.inMasterEdit = inMasterEdit;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which concrete binding is produced, and the cast relies on that layout
    // mapping to this type.
    return ViewDataBinding.<ActivityScheduleEditBinding>inflateInternal(inflater, R.layout.activity_schedule_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-taking overload, but with no parent and no attaching, so the tree is
    // returned detached for the caller to place.
    return ViewDataBinding.<ActivityScheduleEditBinding>inflateInternal(inflater, R.layout.activity_schedule_edit, null, false, component);
  }

  public static ActivityScheduleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the layout ID lets the base class pick the matching
    // implementation for the cast.
    return (ActivityScheduleEditBinding)bind(component, view, R.layout.activity_schedule_edit);
  }
}
