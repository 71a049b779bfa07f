/*
 * Binds the views of the monitor_videocentermoitor_fragment_controller layout with plain view
 * binding instead of data binding, so there is no rebind cycle, only a set of final view
 * references. inflate inflates the layout and hands its root to bind. bind looks each required
 * child up by id and builds the binding only when every child is found; otherwise it throws with
 * the resource name of the first missing id. The root itself must be a ConstraintLayout, because
 * both getRoot and the clController field expose it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.sytevio.wq.modules.work.R;

/**
 * Final, and built only through bind, since its constructor is private.
 */
public final class MonitorVideocentermoitorFragmentControllerBinding implements ViewBinding {
  /**
   * The same object as clController; kept separately to back getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgH;

  @NonNull
  public final ConstraintLayout clController;

  @NonNull
  public final ConstraintLayout ctrlContainerH;

  @NonNull
  public final TextView downH;

  @NonNull
  public final ImageView imFullScreenH;

  @NonNull
  public final ImageView imSnapH;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ImageView ivFilter;

  /**
   * The zoom and share controls are ShapeFrameLayout containers rather than image views, so their
   * lookups expect that type.
   */
  @NonNull
  public final ShapeFrameLayout ivZoomInH;

  @NonNull
  public final ShapeFrameLayout ivZoomOutH;

  @NonNull
  public final TextView leftDownH;

  @NonNull
  public final TextView leftH;

  @NonNull
  public final TextView leftTopH;

  @NonNull
  public final TextView rightDownH;

  @NonNull
  public final TextView rightH;

  @NonNull
  public final TextView rightUpH;

  @NonNull
  public final ShapeFrameLayout shareVideoType;

  @NonNull
  public final TextView tvCenterH;

  @NonNull
  public final TextView tvVideoType;

  @NonNull
  public final TextView upH;

  /**
   * Stores the looked-up views as given and does no checking, so bind is responsible for passing
   * non-null views.
   */
  private MonitorVideocentermoitorFragmentControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgH, @NonNull ConstraintLayout clController,
      @NonNull ConstraintLayout ctrlContainerH, @NonNull TextView downH,
      @NonNull ImageView imFullScreenH, @NonNull ImageView imSnapH, @NonNull ImageView ivControl,
      @NonNull ImageView ivFilter, @NonNull ShapeFrameLayout ivZoomInH,
      @NonNull ShapeFrameLayout ivZoomOutH, @NonNull TextView leftDownH, @NonNull TextView leftH,
      @NonNull TextView leftTopH, @NonNull TextView rightDownH, @NonNull TextView rightH,
      @NonNull TextView rightUpH, @NonNull ShapeFrameLayout shareVideoType,
      @NonNull TextView tvCenterH, @NonNull TextView tvVideoType, @NonNull TextView upH) {
    this.rootView = rootView;
    this.bgH = bgH;
    this.clController = clController;
    this.ctrlContainerH = ctrlContainerH;
    this.downH = downH;
    this.imFullScreenH = imFullScreenH;
    this.imSnapH = imSnapH;
    this.ivControl = ivControl;
    this.ivFilter = ivFilter;
    this.ivZoomInH = ivZoomInH;
    this.ivZoomOutH = ivZoomOutH;
    this.leftDownH = leftDownH;
    this.leftH = leftH;
    this.leftTopH = leftTopH;
    this.rightDownH = rightDownH;
    this.rightH = rightH;
    this.rightUpH = rightUpH;
    this.shareVideoType = shareVideoType;
    this.tvCenterH = tvCenterH;
    this.tvVideoType = tvVideoType;
    this.upH = upH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorVideocentermoitorFragmentControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorVideocentermoitorFragmentControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's root rather
    // than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.monitor_videocentermoitor_fragment_controller, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; when
    // it is false, parent only supplies layout params to the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on a missing child: a required view that cannot be found raises
   * NullPointerException instead of producing a partly filled binding.
   */
  @NonNull
  public static MonitorVideocentermoitorFragmentControllerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // id is set before each lookup, so after any break it holds the id that failed. For example, a
    // layout that lacks upH reaches the throw with id equal to R.id.upH, after all earlier lookups
    // succeeded.
    missingId: {
      id = R.id.bgH;
      // The search covers the root's descendants but not the root itself, which is why
      // clController below is taken from the root by a cast instead.
      ImageView bgH = ViewBindings.findChildViewById(rootView, id);
      if (bgH == null) {
        break missingId;
      }

      // The root is the controller container; a root of another type fails this cast with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout clController = (ConstraintLayout) rootView;

      id = R.id.ctrlContainerH;
      ConstraintLayout ctrlContainerH = ViewBindings.findChildViewById(rootView, id);
      if (ctrlContainerH == null) {
        break missingId;
      }

      id = R.id.downH;
      TextView downH = ViewBindings.findChildViewById(rootView, id);
      if (downH == null) {
        break missingId;
      }

      id = R.id.imFullScreenH;
      ImageView imFullScreenH = ViewBindings.findChildViewById(rootView, id);
      if (imFullScreenH == null) {
        break missingId;
      }

      id = R.id.imSnapH;
      ImageView imSnapH = ViewBindings.findChildViewById(rootView, id);
      if (imSnapH == null) {
        break missingId;
      }

      id = R.id.iv_control;
      ImageView ivControl = ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivZoomInH;
      ShapeFrameLayout ivZoomInH = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomInH == null) {
        break missingId;
      }

      id = R.id.ivZoomOutH;
      ShapeFrameLayout ivZoomOutH = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomOutH == null) {
        break missingId;
      }

      id = R.id.left_downH;
      TextView leftDownH = ViewBindings.findChildViewById(rootView, id);
      if (leftDownH == null) {
        break missingId;
      }

      id = R.id.leftH;
      TextView leftH = ViewBindings.findChildViewById(rootView, id);
      if (leftH == null) {
        break missingId;
      }

      id = R.id.left_topH;
      TextView leftTopH = ViewBindings.findChildViewById(rootView, id);
      if (leftTopH == null) {
        break missingId;
      }

      id = R.id.right_downH;
      TextView rightDownH = ViewBindings.findChildViewById(rootView, id);
      if (rightDownH == null) {
        break missingId;
      }

      id = R.id.rightH;
      TextView rightH = ViewBindings.findChildViewById(rootView, id);
      if (rightH == null) {
        break missingId;
      }

      id = R.id.right_upH;
      TextView rightUpH = ViewBindings.findChildViewById(rootView, id);
      if (rightUpH == null) {
        break missingId;
      }

      id = R.id.share_video_type;
      ShapeFrameLayout shareVideoType = ViewBindings.findChildViewById(rootView, id);
      if (shareVideoType == null) {
        break missingId;
      }

      id = R.id.tvCenterH;
      TextView tvCenterH = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterH == null) {
        break missingId;
      }

      id = R.id.tv_video_type;
      TextView tvVideoType = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoType == null) {
        break missingId;
      }

      id = R.id.upH;
      TextView upH = ViewBindings.findChildViewById(rootView, id);
      if (upH == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so all fields are non-null.
      return new MonitorVideocentermoitorFragmentControllerBinding((ConstraintLayout) rootView,
          bgH, clController, ctrlContainerH, downH, imFullScreenH, imSnapH, ivControl, ivFilter,
          ivZoomInH, ivZoomOutH, leftDownH, leftH, leftTopH, rightDownH, rightH, rightUpH,
          shareVideoType, tvCenterH, tvVideoType, upH);
    }
    // Turns the failing numeric id into its resource name for the message; this needs the id to
    // exist in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
