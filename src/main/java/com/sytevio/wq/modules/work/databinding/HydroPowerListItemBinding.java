/*
 * Holds typed handles to the text and progress label of one list row, found by id under a
 * ConstraintLayout root. They are found either after inflating the row layout or on a view
 * inflated elsewhere. A missing child stops binding with a NullPointerException that names its id.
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

import cn.dorbetec.commonmodule.widge.CornerTextView;

import com.sytevio.wq.modules.work.R;

public final class HydroPowerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * The lookup is generic, so a view of another class under tv_progress fails with a cast error
   * rather than a null.
   */
  @NonNull
  public final CornerTextView tvProgress;

  private HydroPowerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull CornerTextView tvProgress) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HydroPowerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HydroPowerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand when asked, so the parent's layout params apply and
    // the row root is bound.
    View root = inflater.inflate(R.layout.hydro_power_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HydroPowerListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks here with id still naming it; the content view is checked before
    // the progress view.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      CornerTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new HydroPowerListItemBinding((ConstraintLayout) rootView, tvContent, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
