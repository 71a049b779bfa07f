/*
 * Declares the data-binding holder for view_patrol_new, exposing eleven views as final fields: an
 * edit text, six linear layouts, two recycler views and two texts. The static inflate and bind
 * methods obtain the concrete binding through the data-binding library. The forms without a
 * component argument pass DataBindingUtil's default component. Subclasses supply the resolved
 * views to the constructor and implement the rebinding logic.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.wq.modules.work.R;

public abstract class ViewPatrolNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llOhter;

  @NonNull
  public final LinearLayout llOtherOne;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llPonit;

  @NonNull
  public final LinearLayout llReqView;

  @NonNull
  public final RecyclerView recycleCheck;

  @NonNull
  public final RecyclerView recycleOther;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass
   * passes the views already resolved, in this fixed parameter order.
   */
  protected ViewPatrolNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, LinearLayout llCheck, LinearLayout llOhter, LinearLayout llOtherOne,
      LinearLayout llPicture, LinearLayout llPonit, LinearLayout llReqView,
      RecyclerView recycleCheck, RecyclerView recycleOther, TextView tvPoint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.llCheck = llCheck;
    this.llOhter = llOhter;
    this.llOtherOne = llOtherOne;
    this.llPicture = llPicture;
    this.llPonit = llPonit;
    this.llReqView = llReqView;
    this.recycleCheck = recycleCheck;
    this.recycleOther = recycleOther;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewPatrolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewPatrolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to this layout
    // id; the type argument only fixes the return type.
    return ViewDataBinding.<ViewPatrolNewBinding>inflateInternal(inflater, R.layout.view_patrol_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPatrolNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewPatrolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and gets no container layout params.
    return ViewDataBinding.<ViewPatrolNewBinding>inflateInternal(inflater, R.layout.view_patrol_new, null, false, component);
  }

  @NonNull
  public static ViewPatrolNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewPatrolNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind resolves the binding class for the given layout id, so this cast holds
    // only when the view was inflated from view_patrol_new.
    return (ViewPatrolNewBinding)bind(component, view, R.layout.view_patrol_new);
  }
}
