/*
 * Binds the gps_location_sos layout, a ConstraintLayout root with three text views. inflate
 * creates and optionally attaches the tree, then calls bind. bind resolves tv_close_sos, tvSos and
 * tvTime in that order. It returns a binding only when all three exist, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class GpsLocationSosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id tv_close_sos; the field name is the camel-case form of that id.
   */
  @NonNull
  public final TextView tvCloseSos;

  @NonNull
  public final TextView tvSos;

  @NonNull
  public final TextView tvTime;

  private GpsLocationSosBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCloseSos,
      @NonNull TextView tvSos, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCloseSos = tvCloseSos;
    this.tvSos = tvSos;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsLocationSosBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsLocationSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout parameters and returns the layout root
    // itself.
    View root = inflater.inflate(R.layout.gps_location_sos, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsLocationSosBinding bind(@NonNull View rootView) {
    // Records the id in progress, so the failure message can name it.
    int id;
    // Breaking out of this label skips construction and goes straight to the exception.
    missingId: {
      id = R.id.tv_close_sos;
      // If tv_close_sos is missing, the lookup stops immediately and tvSos and tvTime are not
      // searched.
      TextView tvCloseSos = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseSos == null) {
        break missingId;
      }

      id = R.id.tvSos;
      TextView tvSos = ViewBindings.findChildViewById(rootView, id);
      if (tvSos == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root element type would throw a
      // ClassCastException.
      return new GpsLocationSosBinding((ConstraintLayout) rootView, tvCloseSos, tvSos, tvTime);
    }
    // For example, a missing tvTime gives a message ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
