/*
 * Wraps the two text views of one scan list item together with its ConstraintLayout root. inflate
 * creates the item and calls bind, which looks up both views by id. bind returns the holder when
 * both are present and otherwise throws naming the first missing id.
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

public final class AcMmSpecialScanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheckName;

  @NonNull
  public final TextView tvCheckNamess;

  /**
   * Private; bind supplies both text views after checking them for null.
   */
  private AcMmSpecialScanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCheckName, @NonNull TextView tvCheckNamess) {
    this.rootView = rootView;
    this.tvCheckName = tvCheckName;
    this.tvCheckNamess = tvCheckNamess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMmSpecialScanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the item unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMmSpecialScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below. attachToParent set with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ac_mm_special_scan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMmSpecialScanItemBinding bind(@NonNull View rootView) {
    int id;
    // tvCheckName is searched first, then tvCheckNamess. If only the second is missing, id holds
    // R.id.tvCheckNamess after the break.
    missingId: {
      id = R.id.tvCheckName;
      TextView tvCheckName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckName == null) {
        break missingId;
      }

      id = R.id.tvCheckNamess;
      TextView tvCheckNamess = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNamess == null) {
        break missingId;
      }

      // The cast requires the item's root to be a ConstraintLayout.
      return new AcMmSpecialScanItemBinding((ConstraintLayout) rootView, tvCheckName, tvCheckNamess);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
