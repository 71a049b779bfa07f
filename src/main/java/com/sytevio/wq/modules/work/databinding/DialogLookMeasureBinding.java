/*
 * Gives typed access to the dialog_look_measure layout: a LinearLayout root and four TextViews,
 * tvLength, tvX, tvY and tvZ. The inflate overloads delegate to bind, which resolves tv_length,
 * tv_x, tv_y and tv_z in that order. It builds the binding only when all four exist; otherwise it
 * throws NullPointerException carrying the missing ID's resource name.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class DialogLookMeasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final TextView tvY;

  @NonNull
  public final TextView tvZ;

  private DialogLookMeasureBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLength,
      @NonNull TextView tvX, @NonNull TextView tvY, @NonNull TextView tvZ) {
    this.rootView = rootView;
    this.tvLength = tvLength;
    this.tvX = tvX;
    this.tvY = tvY;
    this.tvZ = tvZ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. The view joins parent below only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_look_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookMeasureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out so the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      // Worked example: with tv_length present and tv_x absent, the break happens with id equal to
      // R.id.tv_x. The lookups for tv_y and tv_z never run.
      id = R.id.tv_x;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      id = R.id.tv_y;
      TextView tvY = ViewBindings.findChildViewById(rootView, id);
      if (tvY == null) {
        break missingId;
      }

      id = R.id.tv_z;
      TextView tvZ = ViewBindings.findChildViewById(rootView, id);
      if (tvZ == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast needs rootView to be the layout's
      // LinearLayout root.
      return new DialogLookMeasureBinding((LinearLayout) rootView, tvLength, tvX, tvY, tvZ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
