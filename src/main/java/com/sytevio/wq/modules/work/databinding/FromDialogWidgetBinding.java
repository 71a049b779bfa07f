/*
 * Wraps the from_dialog_widget layout in a holder of its LinearLayout root and seven children: the
 * agree and refuse text views, a close image, three ZSuperTextView rows and a name text view.
 * inflate builds the tree from the layout resource and hands its root to bind. bind looks up each
 * child by id in a fixed order and stops at the first one absent. It builds the holder only when
 * all seven are found, so a returned binding never has a null field.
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

import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

/**
 * View binding for the from_dialog_widget layout, rooted at a
 * {@link android.widget.LinearLayout}.
 */
public final class FromDialogWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeButtonView;

  @NonNull
  public final ImageView ivclose;

  @NonNull
  public final TextView refuseButtonView;

  @NonNull
  public final ZSuperTextView tvArea;

  @NonNull
  public final ZSuperTextView tvEndDate;

  @NonNull
  public final ZSuperTextView tvExpiryDate;

  @NonNull
  public final TextView tvName;

  private FromDialogWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreeButtonView, @NonNull ImageView ivclose,
      @NonNull TextView refuseButtonView, @NonNull ZSuperTextView tvArea,
      @NonNull ZSuperTextView tvEndDate, @NonNull ZSuperTextView tvExpiryDate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.agreeButtonView = agreeButtonView;
    this.ivclose = ivclose;
    this.refuseButtonView = refuseButtonView;
    this.tvArea = tvArea;
    this.tvEndDate = tvEndDate;
    this.tvExpiryDate = tvExpiryDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FromDialogWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FromDialogWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes inflate return the new layout root instead of the parent; attachment
    // happens only through the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.from_dialog_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FromDialogWidgetBinding bind(@NonNull View rootView) {
    // Holds the id most recently searched for; when a lookup breaks out of the block it still
    // names the view that was missing.
    int id;
    missingId: {
      // Lookups follow this order, so if several ids are absent, the exception reports
      // agreeButtonView first, then ivclose, and so on down the list.
      id = R.id.agreeButtonView;
      TextView agreeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (agreeButtonView == null) {
        break missingId;
      }

      id = R.id.ivclose;
      ImageView ivclose = ViewBindings.findChildViewById(rootView, id);
      if (ivclose == null) {
        break missingId;
      }

      id = R.id.refuseButtonView;
      TextView refuseButtonView = ViewBindings.findChildViewById(rootView, id);
      if (refuseButtonView == null) {
        break missingId;
      }

      id = R.id.tvArea;
      // findChildViewById is generic, so the result is cast to ZSuperTextView on assignment; a
      // view with this id of another type throws ClassCastException rather than breaking to the
      // missing-id path.
      ZSuperTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      ZSuperTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      ZSuperTextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is cast to LinearLayout here, so a
      // root of another type fails only after every child was found.
      return new FromDialogWidgetBinding((LinearLayout) rootView, agreeButtonView, ivclose,
          refuseButtonView, tvArea, tvEndDate, tvExpiryDate, tvName);
    }
    // Runs only on a break from the labeled block; getResourceName converts id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
