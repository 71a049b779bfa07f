/*
 * Declares the patrol screen binding: a content frame, an image view and two included layouts,
 * each include exposed as its own nested binding. Static inflate and bind overloads produce
 * instances for R.layout.activity_patrol. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding. The views arrive through
 * the protected constructor from a concrete subclass.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.utils.init.databinding.CommonToolbarBinding;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityPatrolBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final CommonToolbarBinding topView;

  /**
   * ttView and topView are bindings of included layouts rather than views, so their children are
   * reached through them.
   */
  @NonNull
  public final PatrolHeaderBinding ttView;

  /**
   * The field count is forwarded unchanged to ViewDataBinding, which sizes its observed-field
   * tracking by it.
   */
  protected ActivityPatrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentView, ImageView takePhoto, CommonToolbarBinding topView,
      PatrolHeaderBinding ttView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.takePhoto = takePhoto;
    this.topView = topView;
    this.ttView = ttView;
  }

  @NonNull
  public static ActivityPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolBinding>inflateInternal(inflater, R.layout.activity_patrol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new tree without a parent, and the caller attaches its
    // root.
    return ViewDataBinding.<ActivityPatrolBinding>inflateInternal(inflater, R.layout.activity_patrol, null, false, component);
  }

  public static ActivityPatrolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding returns for this layout id, so view must come from
    // activity_patrol.
    return (ActivityPatrolBinding)bind(component, view, R.layout.activity_patrol);
  }
}
