/*
 * Gives typed access to the activity_face_recognition layout and exposes five of its views as
 * final public fields. The concrete subclass resolves those views from the inflated tree and
 * passes them into the protected constructor in a fixed order. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_face_recognition.
 * Callers then use the fields directly instead of calling findViewById.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;

/**
 * Data binding base class for activity_face_recognition. Fields: etSearch, moreBtn, recyclerView, returnBtn, switchCamera.
 */
public abstract class ActivityFaceRecognitionBinding extends ViewDataBinding {
  /**
   * Taken from bindings[1] in the subclass, the view whose id is R.id.etSearch.
   */
  @NonNull
  public final android.widget.EditText etSearch;

  /**
   * Taken from bindings[2]; an ImageView, like returnBtn and switchCamera.
   */
  @NonNull
  public final android.widget.ImageView moreBtn;

  /**
   * Taken from bindings[3] as the app's XRecyclerView type. A view of another class under this id
   * would fail the cast in the subclass.
   */
  @NonNull
  public final com.sytevio.wq.component.view.refresh.XRecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView returnBtn;

  @NonNull
  public final android.widget.ImageView switchCamera;

  /**
   * The parameter order must match the casts in the subclass constructor, or each field would
   * receive the wrong view.
   */
  protected ActivityFaceRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.widget.ImageView moreBtn,
      com.sytevio.wq.component.view.refresh.XRecyclerView recyclerView,
      android.widget.ImageView returnBtn,
      android.widget.ImageView switchCamera) {
    // The base class is set up before the fields are assigned. Because the fields are final, they
    // are set exactly once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.moreBtn = moreBtn;
    this.recyclerView = recyclerView;
    this.returnBtn = returnBtn;
    this.switchCamera = switchCamera;
  }

  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceRecognitionBinding>inflateInternal(inflater, R.layout.activity_face_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityFaceRecognitionBinding>inflateInternal(inflater, R.layout.activity_face_recognition, null, false, component);
  }

  public static ActivityFaceRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceRecognitionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the activity_face_recognition layout id and casts it to this type.
    return (ActivityFaceRecognitionBinding)bind(component, view, R.layout.activity_face_recognition);
  }
}
