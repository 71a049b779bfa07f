/*
 * Typed handle to the danger_pj_record_search_item layout, whose only exposed view is the tvTitle
 * ShapeTextView. Every inflate and bind overload resolves through ViewDataBinding.inflateInternal
 * or bind with this layout id. DataBindingUtil's default component is filled in when none is
 * given.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.sytevio.wq.modules.work.R;

public abstract class DangerPjRecordSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvTitle;

  /**
   * tvTitle is set once from the view the subclass located.
   */
  protected DangerPjRecordSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DangerPjRecordSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DangerPjRecordSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass tied to this layout; root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<DangerPjRecordSearchItemBinding>inflateInternal(inflater, R.layout.danger_pj_record_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static DangerPjRecordSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DangerPjRecordSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<DangerPjRecordSearchItemBinding>inflateInternal(inflater, R.layout.danger_pj_record_search_item, null, false, component);
  }

  public static DangerPjRecordSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DangerPjRecordSearchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding found for this layout on the view.
    return (DangerPjRecordSearchItemBinding)bind(component, view, R.layout.danger_pj_record_search_item);
  }
}
