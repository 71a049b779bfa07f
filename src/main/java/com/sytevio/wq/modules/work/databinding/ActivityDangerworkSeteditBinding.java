/*
 * Declares the typed views of the activity_dangerwork_setedit layout on top of ViewDataBinding: an
 * add row with its label, a RecyclerView, and a refreshable XRecyclerView inside an
 * XSwipeRefreshLayout. It also holds the binding of a toolbar layout. The static inflate and bind
 * overloads only choose a binding component and the layout id, then let ViewDataBinding return the
 * concrete subclass. That subclass fills the fields once through the constructor, and they are
 * never reassigned.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.utils.init.databinding.CommonToolbarBinding;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityDangerworkSeteditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView recycleMeasure;

  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  /**
   * This is a binding object, not a view. ActivityDangerworkSeteditBindingImpl builds it from the
   * view found under R.id.title.
   */
  @NonNull
  public final CommonToolbarBinding title;

  @NonNull
  public final TextView tvAdd;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   * ActivityDangerworkSeteditBindingImpl passes 0, and its onFieldChange always returns false.
   */
  protected ActivityDangerworkSeteditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAdd, RecyclerView recycleMeasure,
      XRecyclerView recyclerview, XSwipeRefreshLayout swipeLayout, CommonToolbarBinding title,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdd = llAdd;
    this.recycleMeasure = recycleMeasure;
    this.recyclerview = recyclerview;
    this.swipeLayout = swipeLayout;
    this.title = title;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ActivityDangerworkSeteditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), which is null
    // unless the app set one through setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDangerworkSeteditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding registered for that layout,
    // cast to this type. attachToRoot behaves as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityDangerworkSeteditBinding>inflateInternal(inflater, R.layout.activity_dangerwork_setedit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDangerworkSeteditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDangerworkSeteditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form with a null root and false, so the caller must attach
    // the returned root itself.
    return ViewDataBinding.<ActivityDangerworkSeteditBinding>inflateInternal(inflater, R.layout.activity_dangerwork_setedit, null, false, component);
  }

  @NonNull
  public static ActivityDangerworkSeteditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDangerworkSeteditBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding for an existing view using this layout
    // id. The cast assumes the view was inflated from activity_dangerwork_setedit.
    return (ActivityDangerworkSeteditBinding)bind(component, view, R.layout.activity_dangerwork_setedit);
  }
}
