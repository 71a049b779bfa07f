/*
 * Holds a typed reference to the single RecyclerView of layout activity_envdeviceinfo and provides
 * static inflate and bind entry points for that layout. The non-deprecated overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those then call
 * ViewDataBinding to inflate or attach the layout and return the binding typed as this class.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.wq.modules.work.R;

/**
 * DataBinding base class for R.layout.activity_envdeviceinfo.
 */
public abstract class ActivityEnvdeviceinfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleview;

  /**
   * recycleview is final and set once, from the view the implementing subclass found in slot 2 of
   * its bindings array.
   */
  protected ActivityEnvdeviceinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleview = recycleview;
  }

  @NonNull
  public static ActivityEnvdeviceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is added; root and attachToRoot are forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnvdeviceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityEnvdeviceinfoBinding>inflateInternal(inflater, R.layout.activity_envdeviceinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnvdeviceinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnvdeviceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view in a hierarchy
    // itself.
    return ViewDataBinding.<ActivityEnvdeviceinfoBinding>inflateInternal(inflater, R.layout.activity_envdeviceinfo, null, false, component);
  }

  public static ActivityEnvdeviceinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnvdeviceinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding ViewDataBinding associates with the view, cast on the assumption that it
    // came from activity_envdeviceinfo.
    return (ActivityEnvdeviceinfoBinding)bind(component, view, R.layout.activity_envdeviceinfo);
  }
}
