/*
 * Declares the typed fields of the layout_deeppit_filter layout for the data binding library: a
 * search input and icon, three condition texts and a split view. The class is abstract. Its static
 * inflate and bind methods hand the layout id to ViewDataBinding, which finds the views and
 * creates the concrete subclass. Overloads without a component use DataBindingUtil's default
 * component, and the deprecated overloads accept it as a plain Object.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public abstract class LayoutDeeppitFilterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvConditionLeft;

  @NonNull
  public final TextView tvConditionMid;

  @NonNull
  public final TextView tvConditionRight;

  /**
   * A plain View, so only generic View methods apply to it.
   */
  @NonNull
  public final View vSplit1;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * in this package passes 0.
   */
  protected LayoutDeeppitFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivSearch, TextView tvConditionLeft, TextView tvConditionMid,
      TextView tvConditionRight, View vSplit1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.tvConditionLeft = tvConditionLeft;
    this.tvConditionMid = tvConditionMid;
    this.tvConditionRight = tvConditionRight;
    this.vSplit1 = vSplit1;
  }

  @NonNull
  public static LayoutDeeppitFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutDeeppitFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it. attachToRoot is passed straight through,
    // so the parent can receive the view during inflation itself.
    return ViewDataBinding.<LayoutDeeppitFilterBinding>inflateInternal(inflater, R.layout.layout_deeppit_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeeppitFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutDeeppitFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<LayoutDeeppitFilterBinding>inflateInternal(inflater, R.layout.layout_deeppit_filter, null, false, component);
  }

  @NonNull
  public static LayoutDeeppitFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutDeeppitFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for this view and layout id. The cast depends on the
    // view having been inflated from layout_deeppit_filter.
    return (LayoutDeeppitFilterBinding)bind(component, view, R.layout.layout_deeppit_filter);
  }
}
