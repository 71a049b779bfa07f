/*
 * Declares the four text fields of the project icon explanation layout and the static factories
 * for its binding. The inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.layout_deeppit_project_icon_explain, optionally attaching to a parent. The bind
 * overloads build a binding over a view that already exists. Overloads without a component use
 * DataBindingUtil's default.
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

/**
 * Data binding base class for layout_deeppit_project_icon_explain. Fields: tvFirst, tvForth, tvSecond, tvThird.
 */
public abstract class LayoutDeeppitProjectIconExplainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvFirst;

  @NonNull
  public final android.widget.TextView tvForth;

  @NonNull
  public final android.widget.TextView tvSecond;

  @NonNull
  public final android.widget.TextView tvThird;

  /**
   * Parameters run in alphabetical field order (First, Forth, Second, Third), so the subclass's
   * slot 1 lands in tvForth and slot 2 in tvSecond.
   */
  protected LayoutDeeppitProjectIconExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvFirst,
      android.widget.TextView tvForth,
      android.widget.TextView tvSecond,
      android.widget.TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.tvForth = tvForth;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @NonNull
  public static LayoutDeeppitProjectIconExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeeppitProjectIconExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null; otherwise the inflated view comes back
    // unattached.
    return ViewDataBinding.<LayoutDeeppitProjectIconExplainBinding>inflateInternal(inflater, R.layout.layout_deeppit_project_icon_explain, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeeppitProjectIconExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeeppitProjectIconExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<LayoutDeeppitProjectIconExplainBinding>inflateInternal(inflater, R.layout.layout_deeppit_project_icon_explain, null, false, component);
  }

  public static LayoutDeeppitProjectIconExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeeppitProjectIconExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.layout_deeppit_project_icon_explain picks the binding class to create, which is
    // what makes this cast hold for a view of this layout.
    return (LayoutDeeppitProjectIconExplainBinding)bind(component, view, R.layout.layout_deeppit_project_icon_explain);
  }
}
