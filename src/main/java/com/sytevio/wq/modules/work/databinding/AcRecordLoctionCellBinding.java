/*
 * Wraps the views of the ac_record_loction_cell layout so callers reach them as typed fields
 * instead of repeated id lookups. Either inflate overload creates the view tree and hands the new
 * root to bind. bind resolves tvAddr, tvLocation and tvWt in that order, stops at the first one it
 * cannot find, and reports that id's resource name in a NullPointerException. Fields are set once
 * in the private constructor, so a binding holds the views found at bind time.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class AcRecordLoctionCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind takes this from the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final TextView tvAddr;

  /**
   * bind expects an EditText at R.id.tvLocation; a different view class there fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final EditText tvLocation;

  @NonNull
  public final TextView tvWt;

  private AcRecordLoctionCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPosition, @NonNull TextView tvAddr, @NonNull EditText tvLocation,
      @NonNull TextView tvWt) {
    this.rootView = rootView;
    this.llPosition = llPosition;
    this.tvAddr = tvAddr;
    this.tvLocation = tvLocation;
    this.tvWt = tvWt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRecordLoctionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRecordLoctionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own root, since
    // LayoutInflater would otherwise return parent, while parent still supplies layout params.
    // Attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ac_record_loction_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRecordLoctionCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout llPosition = (LinearLayout) rootView;

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      EditText tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvWt;
      TextView tvWt = ViewBindings.findChildViewById(rootView, id);
      if (tvWt == null) {
        break missingId;
      }

      return new AcRecordLoctionCellBinding((LinearLayout) rootView, llPosition, tvAddr, tvLocation,
          tvWt);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:type/entry name,
    // so the message names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
