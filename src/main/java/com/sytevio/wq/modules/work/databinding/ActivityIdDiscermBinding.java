/*
 * View binding for the activity_id_discerm layout. Its root RelativeLayout holds a camera preview
 * of type ICameraPreview, two LinearLayout containers, two ImageViews, an error TextView and a
 * Button. The inflate overloads inflate the layout unattached, add it to the parent themselves
 * when attachToParent is true, and return bind's result. bind looks up the seven children by id in
 * declaration order and throws a NullPointerException naming the first one missing, so any binding
 * it returns holds all seven non-null.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.ICameraPreview;

public final class ActivityIdDiscermBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ICameraPreview, so the view with id camPreview in the layout must be of that class or
   * the unchecked cast fails at the assignment in bind.
   */
  @NonNull
  public final ICameraPreview camPreview;

  @NonNull
  public final LinearLayout cameraCropContainer;

  @NonNull
  public final ImageView cameraFlash;

  @NonNull
  public final LinearLayout cameraOption;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView ivPhotograph;

  @NonNull
  public final Button startPic;

  /**
   * Reached only from bind, once every lookup has succeeded.
   */
  private ActivityIdDiscermBinding(@NonNull RelativeLayout rootView,
      @NonNull ICameraPreview camPreview, @NonNull LinearLayout cameraCropContainer,
      @NonNull ImageView cameraFlash, @NonNull LinearLayout cameraOption,
      @NonNull TextView errorText, @NonNull ImageView ivPhotograph, @NonNull Button startPic) {
    this.rootView = rootView;
    this.camPreview = camPreview;
    this.cameraCropContainer = cameraCropContainer;
    this.cameraFlash = cameraFlash;
    this.cameraOption = cameraOption;
    this.errorText = errorText;
    this.ivPhotograph = ivPhotograph;
    this.startPic = startPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdDiscermBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdDiscermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand returns the layout's own root,
    // which bind needs; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_id_discerm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdDiscermBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view, so the error
    // path names that view; when several views are missing, the lookup order decides which one is
    // reported.
    missingId: {
      id = R.id.camPreview;
      ICameraPreview camPreview = ViewBindings.findChildViewById(rootView, id);
      if (camPreview == null) {
        break missingId;
      }

      id = R.id.camera_crop_container;
      LinearLayout cameraCropContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraCropContainer == null) {
        break missingId;
      }

      id = R.id.camera_flash;
      ImageView cameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlash == null) {
        break missingId;
      }

      id = R.id.camera_option;
      LinearLayout cameraOption = ViewBindings.findChildViewById(rootView, id);
      if (cameraOption == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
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

      // Casting the root to RelativeLayout makes bind reject other root types with a
      // ClassCastException.
      return new ActivityIdDiscermBinding((RelativeLayout) rootView, camPreview,
          cameraCropContainer, cameraFlash, cameraOption, errorText, ivPhotograph, startPic);
    }
    // The resource name of the last id tried gives the exception message a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
