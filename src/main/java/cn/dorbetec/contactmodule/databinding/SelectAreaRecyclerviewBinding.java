/*
 * Gives callers a binding for select_area_recyclerview, either by inflating the layout or by
 * binding a view already inflated from it. Each pair of overloads differs only in the component.
 * The plain overloads supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which hand the layout id to ViewDataBinding.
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
 * Data binding base class for select_area_recyclerview. The layout binds no views by field.
 */
public abstract class SelectAreaRecyclerviewBinding extends ViewDataBinding {
  protected SelectAreaRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectAreaRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectAreaRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so with true and a non-null root the new view is
    // added to root; root also supplies its layout params.
    return ViewDataBinding.<SelectAreaRecyclerviewBinding>inflateInternal(inflater, R.layout.select_area_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static SelectAreaRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectAreaRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectAreaRecyclerviewBinding>inflateInternal(inflater, R.layout.select_area_recyclerview, null, false, component);
  }

  public static SelectAreaRecyclerviewBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads pick.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectAreaRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding is built for select_area_recyclerview, then casts the
    // ViewDataBinding result to this type.
    return (SelectAreaRecyclerviewBinding)bind(component, view, R.layout.select_area_recyclerview);
  }
}
