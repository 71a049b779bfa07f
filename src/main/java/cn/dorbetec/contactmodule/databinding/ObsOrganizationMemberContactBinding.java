/*
 * Produces ObsOrganizationMemberContactBinding objects for the obs_organization_member_contact
 * layout, either from a fresh inflation or from a view that already exists. Overloads that omit
 * the component take DataBindingUtil's default and hand off to their deprecated twins. Only those
 * twins call into ViewDataBinding with the layout id.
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
 * Data binding base class for obs_organization_member_contact. The layout binds no views by field.
 */
public abstract class ObsOrganizationMemberContactBinding extends ViewDataBinding {
  /**
   * Protected, so only subclasses construct it, and the field count passes to ViewDataBinding
   * unchanged.
   */
  protected ObsOrganizationMemberContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ObsOrganizationMemberContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObsOrganizationMemberContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated tree to root. A false one leaves it detached, with
    // root used only for layout parameters.
    return ViewDataBinding.<ObsOrganizationMemberContactBinding>inflateInternal(inflater, R.layout.obs_organization_member_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ObsOrganizationMemberContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObsOrganizationMemberContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent-derived layout parameters and is
    // returned unattached.
    return ViewDataBinding.<ObsOrganizationMemberContactBinding>inflateInternal(inflater, R.layout.obs_organization_member_contact, null, false, component);
  }

  public static ObsOrganizationMemberContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObsOrganizationMemberContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under this layout id and casts the generic result to this class.
    return (ObsOrganizationMemberContactBinding)bind(component, view, R.layout.obs_organization_member_contact);
  }
}
