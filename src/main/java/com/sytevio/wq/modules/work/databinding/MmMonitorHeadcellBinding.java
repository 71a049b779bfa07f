/*
 * Binds mm_monitor_headcell: it inflates the layout or accepts an existing root, finds five
 * required descendants by ID, and exposes them along with the root as a LinearLayout. Every lookup
 * runs before any object is built, so a caller never receives an instance with a null field. A
 * missing view ends in a NullPointerException that carries its resource name.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class MmMonitorHeadcellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is found by ID among the root's descendants, so it is a different view from the one
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RelativeLayout rlBase;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitleOffLine;

  @NonNull
  public final TextView tvTitleOnLine;

  private MmMonitorHeadcellBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHead,
      @NonNull RelativeLayout rlBase, @NonNull TextView tvSum, @NonNull TextView tvTitleOffLine,
      @NonNull TextView tvTitleOnLine) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.rlBase = rlBase;
    this.tvSum = tvSum;
    this.tvTitleOffLine = tvTitleOffLine;
    this.tvTitleOnLine = tvTitleOnLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmMonitorHeadcellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied against any container. Use the
    // three-argument overload when the view will go into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmMonitorHeadcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument is fixed so the inflater only borrows parent's layout parameters.
    // Attachment happens through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.mm_monitor_headcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmMonitorHeadcellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rlBase;
      RelativeLayout rlBase = ViewBindings.findChildViewById(rootView, id);
      if (rlBase == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvTitleOffLine;
      TextView tvTitleOffLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOffLine == null) {
        break missingId;
      }

      id = R.id.tvTitleOnLine;
      TextView tvTitleOnLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOnLine == null) {
        break missingId;
      }

      return new MmMonitorHeadcellBinding((LinearLayout) rootView, llHead, rlBase, tvSum,
          tvTitleOffLine, tvTitleOnLine);
    }
    // getResourceName turns the int ID into a readable string of the form package:id/name, for
    // example one ending in id/tvSum when the third lookup fails, so the message points at the
    // layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
