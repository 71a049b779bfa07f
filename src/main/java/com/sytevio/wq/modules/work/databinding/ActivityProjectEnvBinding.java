/*
 * Holds the view references for the activity_project_env layout: two ImageViews, a FrameLayout,
 * two RelativeLayouts and two TextViews, each set once by the constructor. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_project_env. Every bind overload
 * ends in ViewDataBinding.bind with that same layout id. The instance that comes back is whatever
 * subclass the data-binding runtime builds for that layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so each short form behaves like its long form given
 * the default.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

public abstract class ActivityProjectEnvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arraw;

  @NonNull
  public final ImageView arrawspary;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout rlRemoteSetting;

  @NonNull
  public final RelativeLayout rlSprayfoggersRecord;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvType;

  /**
   * The subclass finds the views and passes them in; here they are only stored in final fields.
   * _bindingComponent and _localFieldCount go unchanged to ViewDataBinding.
   */
  protected ActivityProjectEnvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arraw, ImageView arrawspary, FrameLayout container,
      RelativeLayout rlRemoteSetting, RelativeLayout rlSprayfoggersRecord, TextView tvArea,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arraw = arraw;
    this.arrawspary = arrawspary;
    this.container = container;
    this.rlRemoteSetting = rlRemoteSetting;
    this.rlSprayfoggersRecord = rlSprayfoggersRecord;
    this.tvArea = tvArea;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityProjectEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can skip it. Whether the root is attached to root
    // is left to inflateInternal through attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectEnvBinding>inflateInternal(inflater, R.layout.activity_project_env, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectEnvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root gets no layout params from a
    // parent, and the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityProjectEnvBinding>inflateInternal(inflater, R.layout.activity_project_env, null, false, component);
  }

  public static ActivityProjectEnvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectEnvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_project_env layout. The cast assumes that
    // ViewDataBinding.bind returns this layout's binding type for that id.
    return (ActivityProjectEnvBinding)bind(component, view, R.layout.activity_project_env);
  }
}
