/*
 * Gives typed access to the views of the ft_scene_photo layout, whose root is a ConstraintLayout.
 * The views are three ring images, a surface image, a circular photo view and three text views.
 * inflate creates the view tree and hands it to bind. bind looks up each required child id in a
 * fixed order, from face_check to surface_img, and builds the binding only if all eight are found.
 * The first id that is missing ends the lookup with a NullPointerException that names that id. The
 * constructor is private, so bind is the only way to create an instance.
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

import com.sytevio.wq.component.view.CircularImage;
import com.sytevio.wq.modules.work.R;

public final class FtScenePhotoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView faceCheck;

  @NonNull
  public final CircularImage photoView;

  @NonNull
  public final ImageView ringBg;

  @NonNull
  public final ImageView ringTurnOff;

  @NonNull
  public final ImageView ringTurnOn;

  @NonNull
  public final TextView scenePhoto;

  @NonNull
  public final TextView startFaceBtn;

  @NonNull
  public final ImageView surfaceImg;

  private FtScenePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView faceCheck,
      @NonNull CircularImage photoView, @NonNull ImageView ringBg, @NonNull ImageView ringTurnOff,
      @NonNull ImageView ringTurnOn, @NonNull TextView scenePhoto, @NonNull TextView startFaceBtn,
      @NonNull ImageView surfaceImg) {
    this.rootView = rootView;
    this.faceCheck = faceCheck;
    this.photoView = photoView;
    this.ringBg = ringBg;
    this.ringTurnOff = ringTurnOff;
    this.ringTurnOn = ringTurnOn;
    this.scenePhoto = scenePhoto;
    this.startFaceBtn = startFaceBtn;
    this.surfaceImg = surfaceImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtScenePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtScenePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards still applies the parent's layout
    // parameters. It also makes inflate return the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.ft_scene_photo, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtScenePhotoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path after the block can name it.
    int id;
    // Labeled block: every break skips the return and falls through to the exception below.
    missingId: {
      id = R.id.face_check;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent.
      TextView faceCheck = ViewBindings.findChildViewById(rootView, id);
      if (faceCheck == null) {
        break missingId;
      }

      id = R.id.photo_view;
      CircularImage photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.ring_bg;
      ImageView ringBg = ViewBindings.findChildViewById(rootView, id);
      if (ringBg == null) {
        break missingId;
      }

      id = R.id.ring_turn_off;
      ImageView ringTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (ringTurnOff == null) {
        break missingId;
      }

      id = R.id.ring_turn_on;
      ImageView ringTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (ringTurnOn == null) {
        break missingId;
      }

      id = R.id.scene_photo;
      TextView scenePhoto = ViewBindings.findChildViewById(rootView, id);
      if (scenePhoto == null) {
        break missingId;
      }

      id = R.id.start_face_btn;
      TextView startFaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (startFaceBtn == null) {
        break missingId;
      }

      id = R.id.surface_img;
      ImageView surfaceImg = ViewBindings.findChildViewById(rootView, id);
      if (surfaceImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new FtScenePhotoBinding((ConstraintLayout) rootView, faceCheck, photoView, ringBg,
          ringTurnOff, ringTurnOn, scenePhoto, startFaceBtn, surfaceImg);
    }
    // getResourceName yields the package:id/entry form. For example, if ring_bg is missing, the
    // message ends with id/ring_bg, and ring_turn_off onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks any of the eight ids fails fast instead of producing
    // a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
