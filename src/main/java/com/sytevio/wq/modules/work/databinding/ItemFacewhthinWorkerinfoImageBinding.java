/*
 * Holds the background image and two text views of the item_facewhthin_workerinfo_image layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, which resolves the three
 * children in a fixed order and returns a binding only when all of them exist.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

/**
 * 照片
 */
public final class ItemFacewhthinWorkerinfoImageBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivBg;

  @NonNull public final TextView tvAttendanceStatus;

  @NonNull public final TextView tvComeInTime;

  private ItemFacewhthinWorkerinfoImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBg, @NonNull TextView tvAttendanceStatus,
      @NonNull TextView tvComeInTime) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvAttendanceStatus = tvAttendanceStatus;
    this.tvComeInTime = tvComeInTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacewhthinWorkerinfoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacewhthinWorkerinfoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so a true value needs a non-null
    // parent or a NullPointerException follows.
    View root = inflater.inflate(R.layout.item_facewhthin_workerinfo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacewhthinWorkerinfoImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any failed check skips the constructor and goes to the throw; with ivBg present
    // and tvAttendanceStatus absent, id is R.id.tvAttendanceStatus and tvComeInTime is not
    // searched.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvAttendanceStatus;
      TextView tvAttendanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceStatus == null) {
        break missingId;
      }

      id = R.id.tvComeInTime;
      TextView tvComeInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComeInTime == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout throws ClassCastException
      // only after all children are found.
      return new ItemFacewhthinWorkerinfoImageBinding((LinearLayout) rootView, ivBg,
          tvAttendanceStatus, tvComeInTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
