/*
 * Binds the lay_mode_list_foot layout, a LinearLayout holding the two text views tvCad and
 * tvModel. Inflating and binding an existing view both end in bind. bind looks up both children
 * and, if either is absent, throws with the missing id's resource name.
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

public final class LayModeListFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCad;

  @NonNull
  public final TextView tvModel;

  private LayModeListFootBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCad,
      @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.tvCad = tvCad;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayModeListFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayModeListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. The view is added to it
    // separately, so root remains the layout's top view; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.lay_mode_list_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayModeListFootBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvCad first, then tvModel, so when both are absent the error names tv_cad. The
    // root must be a LinearLayout for the final cast.
    missingId: {
      id = R.id.tv_cad;
      TextView tvCad = ViewBindings.findChildViewById(rootView, id);
      if (tvCad == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      return new LayModeListFootBinding((LinearLayout) rootView, tvCad, tvModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
