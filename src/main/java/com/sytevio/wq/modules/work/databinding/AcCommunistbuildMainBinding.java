/*
 * Abstract data binding for the ac_communistbuild_main layout, holding a swipe refresh container
 * and its recycler view. It follows the same pattern as the attendance setting binding. The
 * subclass constructor fills the two fields. The static inflate and bind methods hand the layout
 * ID and a binding component to ViewDataBinding, falling back to DataBindingUtil's default
 * component when none is given.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public abstract class AcCommunistbuildMainBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView recyclerview;

  /**
   * Both fields are final and set once in the constructor, so they always point at the views found
   * when the binding was created.
   */
  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  protected AcCommunistbuildMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XRecyclerView recyclerview, XSwipeRefreshLayout swipeLayout) {
    // _localFieldCount sizes the base class's table of observed fields for the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static AcCommunistbuildMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcCommunistbuildMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcCommunistbuildMainBinding>inflateInternal(inflater, R.layout.ac_communistbuild_main, root, attachToRoot, component);
  }

  @NonNull
  public static AcCommunistbuildMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcCommunistbuildMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the returned root stays detached until the
    // caller adds it.
    return ViewDataBinding.<AcCommunistbuildMainBinding>inflateInternal(inflater, R.layout.ac_communistbuild_main, null, false, component);
  }

  public static AcCommunistbuildMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcCommunistbuildMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind produced a binding for this layout, which holds only if view
    // is that layout's root.
    return (AcCommunistbuildMainBinding)bind(component, view, R.layout.ac_communistbuild_main);
  }
}
