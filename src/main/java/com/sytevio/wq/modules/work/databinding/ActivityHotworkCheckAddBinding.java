/*
 * Declares the data-binding form for activity_hotwork_check_add: an abstract ViewDataBinding with
 * a SuperButton and three XRecyclerView fields. Every inflate and bind entry point ends in a
 * ViewDataBinding static helper given this layout id. The overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent(). Unlike the view-binding classes beside it,
 * this class performs no per-id null checks of its own.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityHotworkCheckAddBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton btnSure;

  @NonNull
  public final XRecyclerView recyclerViewApproval;

  @NonNull
  public final XRecyclerView recyclerViewCompanion;

  @NonNull
  public final XRecyclerView recyclerViewOperator;

  /**
   * Protected, so instances come only from subclasses. _bindingComponent, _root and
   * _localFieldCount go straight to ViewDataBinding, and the four views are stored as given.
   */
  protected ActivityHotworkCheckAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton btnSure, XRecyclerView recyclerViewApproval, XRecyclerView recyclerViewCompanion,
      XRecyclerView recyclerViewOperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.recyclerViewApproval = recyclerViewApproval;
    this.recyclerViewCompanion = recyclerViewCompanion;
    this.recyclerViewOperator = recyclerViewOperator;
  }

  @NonNull
  public static ActivityHotworkCheckAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, and attachToParent is forwarded unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotworkCheckAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through to inflateInternal together with the layout id, rather than
    // being handled by a separate addView call as in the view-binding classes.
    return ViewDataBinding.<ActivityHotworkCheckAddBinding>inflateInternal(inflater, R.layout.activity_hotwork_check_add, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHotworkCheckAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotworkCheckAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the root is returned detached.
    return ViewDataBinding.<ActivityHotworkCheckAddBinding>inflateInternal(inflater, R.layout.activity_hotwork_check_add, null, false, component);
  }

  public static ActivityHotworkCheckAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotworkCheckAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this layout id on view and casts the result to this
    // type.
    return (ActivityHotworkCheckAddBinding)bind(component, view, R.layout.activity_hotwork_check_add);
  }
}
