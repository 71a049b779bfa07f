/*
 * Declares the data-binding holder for the special list screen layout, exposing its dropdown menu,
 * start image and filter content frame. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Those pass the layout id to ViewDataBinding.inflateInternal or to the base bind, and the data
 * binding library uses the id to create the concrete subclass.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baiiu.filter.DropDownMenu;
import com.sytevio.wq.modules.work.R;

public abstract class AcMmSpecialListBinding extends ViewDataBinding {
  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final ImageView ivSpecialStart;

  @NonNull
  public final FrameLayout mFilterContentView;

  /**
   * The three views arrive already resolved by the subclass. The local field count goes to the
   * base class, which uses it to size its tracking of observed fields.
   */
  protected AcMmSpecialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DropDownMenu dropDownMenu, ImageView ivSpecialStart, FrameLayout mFilterContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownMenu = dropDownMenu;
    this.ivSpecialStart = ivSpecialStart;
    this.mFilterContentView = mFilterContentView;
  }

  @NonNull
  public static AcMmSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMmSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class is created. root and attachToRoot have the same
    // meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<AcMmSpecialListBinding>inflateInternal(inflater, R.layout.ac_mm_special_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcMmSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMmSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the view is returned unattached.
    return ViewDataBinding.<AcMmSpecialListBinding>inflateInternal(inflater, R.layout.ac_mm_special_list, null, false, component);
  }

  @NonNull
  public static AcMmSpecialListBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMmSpecialListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast relies on view having been
    // inflated from ac_mm_special_list.
    return (AcMmSpecialListBinding)bind(component, view, R.layout.ac_mm_special_list);
  }
}
