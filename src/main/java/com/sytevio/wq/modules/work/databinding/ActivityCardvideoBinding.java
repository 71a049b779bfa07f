/*
 * Holds direct references to the nine child views of the activity_cardvideo layout, under a
 * RelativeLayout root, so callers reach them without repeated lookups. A caller gets an instance
 * from inflate, which builds the view tree from the layout resource and passes it to bind, or from
 * bind alone on a tree that already exists. bind finds each required child by id in a fixed order
 * and throws on the first one absent, so an instance is only built when all nine are present.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.ICameraPreview;

public final class ActivityCardvideoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to RelativeLayout
   * to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned from a generic lookup, so a view with this id that is not an ICameraPreview fails
   * with ClassCastException inside bind.
   */
  @NonNull
  public final ICameraPreview camPreview;

  @NonNull
  public final ImageView cameraFlash;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView idCardBg;

  @NonNull
  public final ImageView ivPhotograph;

  @NonNull
  public final Button startPic;

  @NonNull
  public final TextView tvTips;

  /**
   * Held as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final TextView warningText;

  private ActivityCardvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ICameraPreview camPreview, @NonNull ImageView cameraFlash,
      @NonNull TextView errorText, @NonNull ImageView idCardBg, @NonNull ImageView ivPhotograph,
      @NonNull Button startPic, @NonNull TextView tvTips, @NonNull View v1,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.camPreview = camPreview;
    this.cameraFlash = cameraFlash;
    this.errorText = errorText;
    this.idCardBg = idCardBg;
    this.ivPhotograph = ivPhotograph;
    this.startPic = startPic;
    this.tvTips = tvTips;
    this.v1 = v1;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root itself rather than the parent; parent only
    // supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_cardvideo, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardvideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path with id still naming
    // the missing view, so the lookup order decides which id is reported when several are missing;
    // here camPreview is checked first.
    missingId: {
      id = R.id.camPreview;
      ICameraPreview camPreview = ViewBindings.findChildViewById(rootView, id);
      if (camPreview == null) {
        break missingId;
      }

      id = R.id.camera_flash;
      ImageView cameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlash == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.idCardBg;
      ImageView idCardBg = ViewBindings.findChildViewById(rootView, id);
      if (idCardBg == null) {
        break missingId;
      }

      id = R.id.ivPhotograph;
      ImageView ivPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotograph == null) {
        break missingId;
      }

      id = R.id.startPic;
      Button startPic = ViewBindings.findChildViewById(rootView, id);
      if (startPic == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new ActivityCardvideoBinding((RelativeLayout) rootView, camPreview, cameraFlash,
          errorText, idCardBg, ivPhotograph, startPic, tvTips, v1, warningText);
    }
    // Resolves the numeric id to its full resource name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
