/*
 * Turns the company_panel_fragment layout into a binding. The inflate methods create the views
 * from R.layout.company_panel_fragment, and the bind methods wrap a root that already exists. The
 * overloads without a component get DataBindingUtil.getDefaultComponent() and forward to their
 * deprecated counterparts, which do the work through ViewDataBinding.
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
 * Data binding base class for company_panel_fragment. The layout binds no views by field.
 */
public abstract class CompanyPanelFragmentBinding extends ViewDataBinding {
  protected CompanyPanelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CompanyPanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompanyPanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has an effect only when root is not null. Otherwise the tree is returned
    // unattached.
    return ViewDataBinding.<CompanyPanelFragmentBinding>inflateInternal(inflater, R.layout.company_panel_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyPanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompanyPanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against until
    // the caller adds the root to a container.
    return ViewDataBinding.<CompanyPanelFragmentBinding>inflateInternal(inflater, R.layout.company_panel_fragment, null, false, component);
  }

  public static CompanyPanelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyPanelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a company_panel_fragment layout.
    return (CompanyPanelFragmentBinding)bind(component, view, R.layout.company_panel_fragment);
  }
}
