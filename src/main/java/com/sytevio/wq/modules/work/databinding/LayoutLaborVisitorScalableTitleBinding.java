/*
 * Declares the two views of layout_labor_visitor_scalable_title that the data binding layer
 * exposes, an arrow image and a title text. Every inflate and bind overload goes through
 * ViewDataBinding with that layout id. Overloads without a component argument fill in
 * DataBindingUtil's default component, so the deprecated ones are needed only to pass a specific
 * component.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public abstract class LayoutLaborVisitorScalableTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Subclasses pass the root and local field count through to ViewDataBinding and supply the two
   * views they have already found.
   */
  protected LayoutLaborVisitorScalableTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static LayoutLaborVisitorScalableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaborVisitorScalableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it when attachToRoot is true, and
    // returns the binding class registered for this layout id.
    return ViewDataBinding.<LayoutLaborVisitorScalableTitleBinding>inflateInternal(inflater, R.layout.layout_labor_visitor_scalable_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLaborVisitorScalableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaborVisitorScalableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload with a parent, but with no root and no attach, so the caller must place
    // the binding's root view itself.
    return ViewDataBinding.<LayoutLaborVisitorScalableTitleBinding>inflateInternal(inflater, R.layout.layout_labor_visitor_scalable_title, null, false, component);
  }

  @NonNull
  public static LayoutLaborVisitorScalableTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaborVisitorScalableTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind builds the binding registered for this layout id around a
    // view that is already inflated; the cast relies on that binding being of this type.
    return (LayoutLaborVisitorScalableTitleBinding)bind(component, view, R.layout.layout_labor_visitor_scalable_title);
  }
}
