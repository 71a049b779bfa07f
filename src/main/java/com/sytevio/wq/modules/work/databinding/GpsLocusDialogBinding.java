/*
 * Binds the gps_locus_dialog layout: a LinearLayout root with five text views covering start and
 * end addresses, start and end times, and a mileage field. inflate and its no-parent overload both
 * end in bind. bind looks up the five ids in a fixed order and builds the binding only once all
 * are present. A missing id stops the lookup with a NullPointerException naming it.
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

public final class GpsLocusDialogBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvGpsEndTime;

  @NonNull
  public final TextView tvGpsStartTime;

  @NonNull
  public final TextView tvMile;

  @NonNull
  public final TextView tvStartAddress;

  private GpsLocusDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEndAddress,
      @NonNull TextView tvGpsEndTime, @NonNull TextView tvGpsStartTime, @NonNull TextView tvMile,
      @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.tvEndAddress = tvEndAddress;
    this.tvGpsEndTime = tvGpsEndTime;
    this.tvGpsStartTime = tvGpsStartTime;
    this.tvMile = tvMile;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsLocusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsLocusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when a parent is given, so the inflater returns the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.gps_locus_dialog, parent, false);
    if (attachToParent) {
      // Adding manually attaches the root; a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsLocusDialogBinding bind(@NonNull View rootView) {
    // Last id attempted; after the labeled block this is the one that was not found.
    int id;
    // Each failed lookup breaks out of this block, so at most one missing id is ever reported.
    missingId: {
      id = R.id.tvEndAddress;
      // The lookup order is tvEndAddress, tvGpsEndTime, tvGpsStartTime, tvMile, tvStartAddress.
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvGpsEndTime;
      TextView tvGpsEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsEndTime == null) {
        break missingId;
      }

      id = R.id.tvGpsStartTime;
      TextView tvGpsStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsStartTime == null) {
        break missingId;
      }

      // If tvMile is absent, the three ids before it have already been found and tvStartAddress is
      // skipped.
      id = R.id.tvMile;
      TextView tvMile = ViewBindings.findChildViewById(rootView, id);
      if (tvMile == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // Only reached when every lookup is non-null; the root must be a LinearLayout for this cast.
      return new GpsLocusDialogBinding((LinearLayout) rootView, tvEndAddress, tvGpsEndTime,
          tvGpsStartTime, tvMile, tvStartAddress);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of leaving any of the five fields null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
