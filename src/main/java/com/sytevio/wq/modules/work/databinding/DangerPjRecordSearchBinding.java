/*
 * Typed handle to the danger_pj_record_search layout, exposing an XRecyclerView, three
 * ShapeTextView fields for name, start date and end date, and reset and sure text views. All
 * inflate and bind overloads funnel into ViewDataBinding.inflateInternal or bind with this layout
 * id, which yield the concrete subclass. The overloads without a component use DataBindingUtil's
 * default.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public abstract class DangerPjRecordSearchBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final ShapeTextView tvEndDate;

  @NonNull
  public final ShapeTextView tvName;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final ShapeTextView tvStartDate;

  @NonNull
  public final TextView tvSure;

  /**
   * Fields are final and filled once from the views the subclass found; the argument order here is
   * the order the subclass constructor must follow.
   */
  protected DangerPjRecordSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XRecyclerView recyclerview, ShapeTextView tvEndDate,
      ShapeTextView tvName, TextView tvReset, ShapeTextView tvStartDate, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.tvEndDate = tvEndDate;
    this.tvName = tvName;
    this.tvReset = tvReset;
    this.tvStartDate = tvStartDate;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DangerPjRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DangerPjRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through the data binding pipeline, so root and attachToRoot act as in a normal inflate
    // and the returned object is the subclass for this layout.
    return ViewDataBinding.<DangerPjRecordSearchBinding>inflateInternal(inflater, R.layout.danger_pj_record_search, root, attachToRoot, component);
  }

  @NonNull
  public static DangerPjRecordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DangerPjRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent and no attach.
    return ViewDataBinding.<DangerPjRecordSearchBinding>inflateInternal(inflater, R.layout.danger_pj_record_search, null, false, component);
  }

  public static DangerPjRecordSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DangerPjRecordSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup for this layout id on the given view.
    return (DangerPjRecordSearchBinding)bind(component, view, R.layout.danger_pj_record_search);
  }
}
