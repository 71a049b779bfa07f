/*
 * Creates ProjectDetailFragmentBinding instances for project_detail_fragment, either by inflating
 * that layout or by binding a view that already exists. Overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated overloads. Those overloads make
 * the single ViewDataBinding call that carries the layout id.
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
 * Data binding base class for project_detail_fragment. The layout binds no views by field.
 */
public abstract class ProjectDetailFragmentBinding extends ViewDataBinding {
  /**
   * Passes the component, root view and local field count up to ViewDataBinding.
   */
  protected ProjectDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProjectDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that adds the default component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated tree to root. A false one only borrows root's layout
    // parameters when root is non-null.
    return ViewDataBinding.<ProjectDetailFragmentBinding>inflateInternal(inflater, R.layout.project_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ProjectDetailFragmentBinding>inflateInternal(inflater, R.layout.project_detail_fragment, null, false, component);
  }

  public static ProjectDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view under the project_detail_fragment id and casts the result to this
    // class.
    return (ProjectDetailFragmentBinding)bind(component, view, R.layout.project_detail_fragment);
  }
}
