/*
 * Declares the abstract data-binding type for the activity_common_both_title_select_list layout,
 * which exposes no view fields of its own. Its static inflate and bind overloads pass through
 * ViewDataBinding and DataBindingUtil, which create the layout's concrete subclass and return it
 * cast to this type; the shorter overloads fill in DataBindingUtil's default component.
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

public abstract class ActivityCommonBothTitleSelectListBinding extends ViewDataBinding {
  /**
   * Passes root and field count straight through; with no fields here, the subclass keeps any view
   * references itself.
   */
  protected ActivityCommonBothTitleSelectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCommonBothTitleSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonBothTitleSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal instead of relying on
    // inference.
    return ViewDataBinding.<ActivityCommonBothTitleSelectListBinding>inflateInternal(inflater, R.layout.activity_common_both_title_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonBothTitleSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonBothTitleSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching.
    return ViewDataBinding.<ActivityCommonBothTitleSelectListBinding>inflateInternal(inflater, R.layout.activity_common_both_title_select_list, null, false, component);
  }

  public static ActivityCommonBothTitleSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonBothTitleSelectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the general ViewDataBinding, so the result is cast to this type.
    return (ActivityCommonBothTitleSelectListBinding)bind(component, view, R.layout.activity_common_both_title_select_list);
  }
}
