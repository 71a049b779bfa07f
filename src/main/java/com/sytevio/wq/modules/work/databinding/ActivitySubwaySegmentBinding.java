/*
 * Abstract binding for the subway segment layout. It exposes the recycler view, the search
 * EditText and the swipe-refresh layout as final fields, which a subclass supplies through the
 * constructor. Every inflate and bind overload leads to ViewDataBinding.inflateInternal or bind
 * with activity_subway_segment, and uses DataBindingUtil's default component when the caller gives
 * none.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public abstract class ActivitySubwaySegmentBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final EditText search;

  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, as declared by its
   * implementing class.
   */
  protected ActivitySubwaySegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView recyclerview, EditText search, XSwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.search = search;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActivitySubwaySegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubwaySegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaches it only when attachToRoot is true, and returns the
    // binding created for that layout.
    return ViewDataBinding.<ActivitySubwaySegmentBinding>inflateInternal(inflater, R.layout.activity_subway_segment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubwaySegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubwaySegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean that no parent layout params are applied and nothing is
    // attached.
    return ViewDataBinding.<ActivitySubwaySegmentBinding>inflateInternal(inflater, R.layout.activity_subway_segment, null, false, component);
  }

  public static ActivitySubwaySegmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubwaySegmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_subway_segment layout; the result is cast
    // to this type.
    return (ActivitySubwaySegmentBinding)bind(component, view, R.layout.activity_subway_segment);
  }
}
