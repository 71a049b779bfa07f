/*
 * Inflates or attaches the obs_employee_info layout and returns it as an ObsEmployeeInfoBinding.
 * Each short overload fills in DataBindingUtil's default component and forwards to a deprecated
 * overload that takes the component explicitly. Every creation path therefore ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id.
 */
package cn.dorbetec.contactmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.contactmodule.R;

/**
 * Data binding base class for obs_employee_info. The layout binds no views by field.
 */
public abstract class ObsEmployeeInfoBinding extends ViewDataBinding {
  /**
   * Only subclasses build instances, and the local field count is handed unchanged to
   * ViewDataBinding.
   */
  protected ObsEmployeeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ObsEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObsEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. With attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<ObsEmployeeInfoBinding>inflateInternal(inflater, R.layout.obs_employee_info, root, attachToRoot, component);
  }

  @NonNull
  public static ObsEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObsEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<ObsEmployeeInfoBinding>inflateInternal(inflater, R.layout.obs_employee_info, null, false, component);
  }

  public static ObsEmployeeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObsEmployeeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree under the obs_employee_info id and casts the generic
    // result to this class.
    return (ObsEmployeeInfoBinding)bind(component, view, R.layout.obs_employee_info);
  }
}
