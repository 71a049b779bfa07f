/*
 * Holds typed references to the area name text, time icon and time text of the
 * item_labour_location_worker_locus layout. Callers inflate through either overload or bind an
 * existing root. bind finds the three children in order and builds the holder, or throws, naming
 * the first one it cannot find.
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

import com.sytevio.wq.modules.work.R;

public final class ItemLabourLocationWorkerLocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaNameTextView;

  /**
   * An ImageView under R.id.timeIcon; a child with that ID of another view type would fail the
   * assignment in bind.
   */
  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView timeTextView;

  private ItemLabourLocationWorkerLocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areaNameTextView, @NonNull ImageView timeIcon,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.areaNameTextView = areaNameTextView;
    this.timeIcon = timeIcon;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabourLocationWorkerLocusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabourLocationWorkerLocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated item view; the explicit addView below attaches it and
    // requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_labour_location_worker_locus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabourLocationWorkerLocusBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.areaNameTextView;
      TextView areaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTextView == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new ItemLabourLocationWorkerLocusBinding((ConstraintLayout) rootView, areaNameTextView,
          timeIcon, timeTextView);
    }
    // With areaNameTextView and timeIcon present but timeTextView absent, the third check breaks
    // and the name of R.id.timeTextView appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
