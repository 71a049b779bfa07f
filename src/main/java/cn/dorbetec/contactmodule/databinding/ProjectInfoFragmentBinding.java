/*
 * Produces ProjectInfoFragmentBinding objects for project_info_fragment, either by inflating the
 * layout or by binding an already inflated view. Component-free overloads take DataBindingUtil's
 * default component and delegate to the deprecated overloads. Every path therefore ends in one
 * ViewDataBinding call made with the project_info_fragment id.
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
 * Data binding base class for project_info_fragment. The layout binds no views by field.
 */
public abstract class ProjectInfoFragmentBinding extends ViewDataBinding {
  /**
   * Only subclasses call this, and all three arguments go to ViewDataBinding unchanged.
   */
  protected ProjectInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProjectInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, adding the tree to root only when attachToRoot is true.
    return ViewDataBinding.<ProjectInfoFragmentBinding>inflateInternal(inflater, R.layout.project_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so no parent-derived layout parameters are applied.
    return ViewDataBinding.<ProjectInfoFragmentBinding>inflateInternal(inflater, R.layout.project_info_fragment, null, false, component);
  }

  public static ProjectInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id and narrows the result to this class.
    return (ProjectInfoFragmentBinding)bind(component, view, R.layout.project_info_fragment);
  }
}
