/*
 * Holds typed references to eight views of layout activity_face_consult_files: three TextViews,
 * three ImageViews, an XRecyclerView and a FrameLayout. It also offers static inflate and bind
 * entry points. The overloads without a component add DataBindingUtil's default component and
 * forward to the deprecated ones. Those delegate to ViewDataBinding and return the binding typed
 * as this class.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

/**
 * DataBinding base class for R.layout.activity_face_consult_files.
 */
public abstract class ActivityFaceConsultFilesBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final TextView faceCountTextView;

  @NonNull
  public final ImageView guideImageView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final FrameLayout surfaceView;

  @NonNull
  public final ImageView switchCamera;

  /**
   * The view fields are final and set once here. The implementing subclass passes them in this
   * parameter order, which differs from the order of their slots in its bindings array.
   */
  protected ActivityFaceConsultFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomBtn, TextView etSearch, TextView faceCountTextView,
      ImageView guideImageView, XRecyclerView recyclerView, ImageView returnBtn,
      FrameLayout surfaceView, ImageView switchCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.etSearch = etSearch;
    this.faceCountTextView = faceCountTextView;
    this.guideImageView = guideImageView;
    this.recyclerView = recyclerView;
    this.returnBtn = returnBtn;
    this.surfaceView = surfaceView;
    this.switchCamera = switchCamera;
  }

  @NonNull
  public static ActivityFaceConsultFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; root and attachToRoot pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceConsultFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout joins root only when attachToRoot is true.
    return ViewDataBinding.<ActivityFaceConsultFilesBinding>inflateInternal(inflater, R.layout.activity_face_consult_files, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceConsultFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceConsultFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the root view.
    return ViewDataBinding.<ActivityFaceConsultFilesBinding>inflateInternal(inflater, R.layout.activity_face_consult_files, null, false, component);
  }

  public static ActivityFaceConsultFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceConsultFilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view was made from activity_face_consult_files.
    return (ActivityFaceConsultFilesBinding)bind(component, view, R.layout.activity_face_consult_files);
  }
}
