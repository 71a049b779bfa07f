/*
 * Builds or wraps activity_organization views as bindings. The public inflate and bind methods
 * with no component argument supply DataBindingUtil.getDefaultComponent(). They then call the
 * deprecated variants, which pass R.layout.activity_organization to ViewDataBinding for the work.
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
 * Data binding base class for activity_organization. The layout binds no views by field.
 */
public abstract class ActivityOrganizationBinding extends ViewDataBinding {
  protected ActivityOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component argument is the default one, so callers never choose it on this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for its root, typed to this
    // class.
    return ViewDataBinding.<ActivityOrganizationBinding>inflateInternal(inflater, R.layout.activity_organization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a standalone root that the caller must attach.
    return ViewDataBinding.<ActivityOrganizationBinding>inflateInternal(inflater, R.layout.activity_organization, null, false, component);
  }

  public static ActivityOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a view whose root came from activity_organization, because the cast
    // expects this binding type.
    return (ActivityOrganizationBinding)bind(component, view, R.layout.activity_organization);
  }
}
