/*
 * Binds the violation item layout, a LinearLayout root holding one TextView for the reason text.
 * Both inflate overloads feed bind, which requires tv_violation_reason and throws an exception
 * naming it when it is absent.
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

public final class ViolationReusedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single child exposed; bind fails rather than leave it null.
   */
  @NonNull
  public final TextView tvViolationReason;

  private ViolationReusedItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvViolationReason) {
    this.rootView = rootView;
    this.tvViolationReason = tvViolationReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViolationReusedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViolationReusedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent only supplies layout params, and
    // attaching follows below.
    View root = inflater.inflate(R.layout.violation_reused_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViolationReusedItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // One lookup and one way out: a null result breaks with id equal to R.id.tv_violation_reason.
    missingId: {
      id = R.id.tv_violation_reason;
      TextView tvViolationReason = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationReason == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViolationReusedItemBinding((LinearLayout) rootView, tvViolationReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
