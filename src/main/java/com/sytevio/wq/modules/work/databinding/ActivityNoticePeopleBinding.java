/*
 * Exposes the single recycler view of the notice people layout and the static entry points that
 * produce its binding. Each inflate and bind overload without a component defaults to
 * DataBindingUtil.getDefaultComponent(). It then forwards to the variant that goes through
 * ViewDataBinding with R.layout.activity_notice_people.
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
import com.sytevio.wq.modules.work.R;

public abstract class ActivityNoticePeopleBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Only recyclerView is stored here. The toolbar and person item includes are held privately by
   * ActivityNoticePeopleBindingImpl.
   */
  protected ActivityNoticePeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityNoticePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<ActivityNoticePeopleBinding>inflateInternal(inflater, R.layout.activity_notice_people, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticePeopleBinding>inflateInternal(inflater, R.layout.activity_notice_people, null, false, component);
  }

  public static ActivityNoticePeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticePeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding ViewDataBinding creates for this layout id. The cast assumes view came
    // from activity_notice_people.
    return (ActivityNoticePeopleBinding)bind(component, view, R.layout.activity_notice_people);
  }
}
