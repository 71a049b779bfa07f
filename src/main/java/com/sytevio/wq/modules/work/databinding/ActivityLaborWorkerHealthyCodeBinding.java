/*
 * Declares the data-binding base for the activity_labor_worker_healthy_code layout, with five of
 * its views as final fields filled by a subclass. Each static inflate or bind method delegates to
 * ViewDataBinding, which picks the concrete class registered for this layout id and builds it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Unlike a
 * plain view binding, the object also tracks pending bindings and can be rebound.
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

import com.sytevio.wq.modules.work.R;

public abstract class ActivityLaborWorkerHealthyCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final TextView colorTextView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final LinearLayout enclosureLayout;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The view arguments arrive
   * already located by the subclass.
   */
  protected ActivityLaborWorkerHealthyCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout colorLayout, TextView colorTextView,
      LinearLayout dateLayout, TextView dateTextView, LinearLayout enclosureLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorLayout = colorLayout;
    this.colorTextView = colorTextView;
    this.dateLayout = dateLayout;
    this.dateTextView = dateTextView;
    this.enclosureLayout = enclosureLayout;
  }

  @NonNull
  public static ActivityLaborWorkerHealthyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed through. With attachToRoot true, the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaborWorkerHealthyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here selects the class that is built. A null component means no custom
    // binding adapters are supplied.
    return ViewDataBinding.<ActivityLaborWorkerHealthyCodeBinding>inflateInternal(inflater, R.layout.activity_labor_worker_healthy_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaborWorkerHealthyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaborWorkerHealthyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root's layout_ attributes are not applied
    // until the caller places it.
    return ViewDataBinding.<ActivityLaborWorkerHealthyCodeBinding>inflateInternal(inflater, R.layout.activity_labor_worker_healthy_code, null, false, component);
  }

  public static ActivityLaborWorkerHealthyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaborWorkerHealthyCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id, not the view, chooses the class that bind builds, so the view must be the
    // root of this layout for the cast to hold.
    return (ActivityLaborWorkerHealthyCodeBinding)bind(component, view, R.layout.activity_labor_worker_healthy_code);
  }
}
