/*
 * Holds typed references to the widgets of the activity_inspect_position layout and offers static
 * inflate and bind entry points that produce an instance. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads hand this layout's resource id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The constructor is protected, so a concrete subclass must look up the
 * views and pass them in.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.zz.construction.base.kt.view.EditTextWithScrollView;

import com.sytevio.utils.init.databinding.CommonToolbarBinding;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityInspectPositionBinding extends ViewDataBinding {
  @NonNull
  public final View bgDiver2;

  @NonNull
  public final TextView clearPatrol;

  /**
   * Unlike the other fields this one may be null, because the subclass wraps the toolbar view in a
   * CommonToolbarBinding only when that view was found. Callers must check it before use.
   */
  @Nullable
  public final CommonToolbarBinding commonToolbars;

  @NonNull
  public final View emptyView2;

  @NonNull
  public final EditTextWithScrollView etContent;

  @NonNull
  public final Group gPatrol;

  @NonNull
  public final TextView patrolLabel;

  @NonNull
  public final TextView textLength;

  @NonNull
  public final TextView tvPatrol;

  @NonNull
  public final TextView tvPatrolRecords;

  /**
   * Views must arrive in exactly this parameter order. Several parameters share the TextView type,
   * so a swapped pair would still compile but point fields at the wrong widgets.
   */
  protected ActivityInspectPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgDiver2, TextView clearPatrol, CommonToolbarBinding commonToolbars, View emptyView2,
      EditTextWithScrollView etContent, Group gPatrol, TextView patrolLabel, TextView textLength,
      TextView tvPatrol, TextView tvPatrolRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDiver2 = bgDiver2;
    this.clearPatrol = clearPatrol;
    this.commonToolbars = commonToolbars;
    this.emptyView2 = emptyView2;
    this.etContent = etContent;
    this.gPatrol = gPatrol;
    this.patrolLabel = patrolLabel;
    this.textLength = textLength;
    this.tvPatrol = tvPatrol;
    this.tvPatrolRecords = tvPatrolRecords;
  }

  @NonNull
  public static ActivityInspectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInspectPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspectPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInspectPositionBinding>inflateInternal(inflater, R.layout.activity_inspect_position, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInspectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<ActivityInspectPositionBinding>inflateInternal(inflater, R.layout.activity_inspect_position, null, false, component);
  }

  public static ActivityInspectPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInspectPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses this layout id to choose which binding to create for the view, and
    // the cast to this type relies on that.
    return (ActivityInspectPositionBinding)bind(component, view, R.layout.activity_inspect_position);
  }
}
