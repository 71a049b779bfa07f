/*
 * Holds typed references to the four named widgets of activity_inspect_project_hidden_trouble: two
 * TextViews, a PieChart and a LinearLayout. Static inflate and bind methods build an instance from
 * a LayoutInflater or from an existing root view. The overloads without a component supply
 * DataBindingUtil's default before reaching ViewDataBinding.inflateInternal or bind. The protected
 * constructor leaves view lookup to a concrete subclass.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityInspectProjectHiddenTroubleBinding extends ViewDataBinding {
  /**
   * Only the reference is held here; this class sets no chart data or style.
   */
  @NonNull
  public final PieChart hiddenTroubleLevelChartView;

  @NonNull
  public final TextView hiddenTroubleLevelTextView;

  @NonNull
  public final LinearLayout hiddenTroubleTypeLayout;

  @NonNull
  public final TextView hiddenTroubleTypeTextView;

  /**
   * No toolbar field is declared even though the layout includes one, because the subclass keeps
   * that included binding in a private field instead.
   */
  protected ActivityInspectProjectHiddenTroubleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PieChart hiddenTroubleLevelChartView, TextView hiddenTroubleLevelTextView,
      LinearLayout hiddenTroubleTypeLayout, TextView hiddenTroubleTypeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hiddenTroubleLevelChartView = hiddenTroubleLevelChartView;
    this.hiddenTroubleLevelTextView = hiddenTroubleLevelTextView;
    this.hiddenTroubleTypeLayout = hiddenTroubleTypeLayout;
    this.hiddenTroubleTypeTextView = hiddenTroubleTypeTextView;
  }

  @NonNull
  public static ActivityInspectProjectHiddenTroubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInspectProjectHiddenTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspectProjectHiddenTroubleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<ActivityInspectProjectHiddenTroubleBinding>inflateInternal(inflater, R.layout.activity_inspect_project_hidden_trouble, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInspectProjectHiddenTroubleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInspectProjectHiddenTroubleBinding>inflateInternal(inflater, R.layout.activity_inspect_project_hidden_trouble, null, false, component);
  }

  public static ActivityInspectProjectHiddenTroubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInspectProjectHiddenTroubleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind uses this layout id to choose the binding to create, so the cast holds
    // for views inflated from this layout.
    return (ActivityInspectProjectHiddenTroubleBinding)bind(component, view, R.layout.activity_inspect_project_hidden_trouble);
  }
}
