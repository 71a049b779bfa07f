/*
 * Keeps references to the scan button, scan image and title of the special scan header, under a
 * LinearLayout root. inflate builds the views and hands them to bind, which resolves the three
 * children by id. It returns a holder only if all three exist, otherwise it throws naming the
 * first missing id.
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

import com.allen.library.SuperButton;
import com.sytevio.wq.modules.work.R;

public final class AcMmSpecialScanHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnScan;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvscTitle;

  /**
   * Private; only bind constructs it, after confirming each view is non-null.
   */
  private AcMmSpecialScanHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnScan, @NonNull ImageView ivScan, @NonNull TextView tvscTitle) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.ivScan = ivScan;
    this.tvscTitle = tvscTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMmSpecialScanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMmSpecialScanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent is done by hand. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ac_mm_special_scan_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMmSpecialScanHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The order is btn_scan, iv_scan, tvscTitle. Because id is set before each search, a break
    // leaves it naming the view that failed.
    missingId: {
      id = R.id.btn_scan;
      // The view under this id must be a SuperButton or a subclass, or the assignment throws
      // ClassCastException.
      SuperButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tvscTitle;
      TextView tvscTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvscTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout.
      return new AcMmSpecialScanHeaderBinding((LinearLayout) rootView, btnScan, ivScan, tvscTitle);
    }
    // Looks up the resource name of the failed id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
