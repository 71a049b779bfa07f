/*
 * Gives access to the obs_organization layout as an ObsOrganizationBinding, built either by
 * inflation or by binding an existing view. Calls without a component receive DataBindingUtil's
 * default component and pass through to the deprecated component-taking forms. Every path
 * therefore uses the same layout id.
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
 * Data binding base class for obs_organization. The layout binds no views by field.
 */
public abstract class ObsOrganizationBinding extends ViewDataBinding {
  /**
   * The field count goes straight to ViewDataBinding, and subclasses decide its value.
   */
  protected ObsOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ObsOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObsOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates obs_organization under the given parent, adding it to that parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ObsOrganizationBinding>inflateInternal(inflater, R.layout.obs_organization, root, attachToRoot, component);
  }

  @NonNull
  public static ObsOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObsOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObsOrganizationBinding>inflateInternal(inflater, R.layout.obs_organization, null, false, component);
  }

  public static ObsOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObsOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view under the obs_organization id and casts the generic result
    // to this class.
    return (ObsOrganizationBinding)bind(component, view, R.layout.obs_organization);
  }
}
