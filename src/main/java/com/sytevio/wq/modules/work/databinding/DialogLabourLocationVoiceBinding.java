/*
 * Gives typed access to the dialog_labour_location_voice layout: a ConstraintLayout root and ten
 * child views (one EditText, one ImageView, one plain View and seven TextViews). The inflate
 * overloads pass the inflated root to bind. bind looks up the ten IDs in a fixed order and builds
 * the binding only when every one resolves. Each field is final and set once, so a returned
 * instance never holds a null child.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class DialogLabourLocationVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText broadcastEditTextView;

  @NonNull
  public final TextView broadcastView;

  /**
   * closeBtn is an ImageView here, while DialogExplainDetailsBinding binds the same R.id.closeBtn
   * as a TextView. The expected type comes from each layout, so one shared ID name can map to
   * different view classes.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView countTextView;

  /**
   * Typed only as View, so whatever class the layout uses for editBgView satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View editBgView;

  @NonNull
  public final TextView memberNameTextView;

  @NonNull
  public final TextView memberNameView;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView tipsTextView;

  @NonNull
  public final TextView titleTextView;

  private DialogLabourLocationVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText broadcastEditTextView, @NonNull TextView broadcastView,
      @NonNull ImageView closeBtn, @NonNull TextView countTextView, @NonNull View editBgView,
      @NonNull TextView memberNameTextView, @NonNull TextView memberNameView,
      @NonNull TextView sureBtn, @NonNull TextView tipsTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.broadcastEditTextView = broadcastEditTextView;
    this.broadcastView = broadcastView;
    this.closeBtn = closeBtn;
    this.countTextView = countTextView;
    this.editBgView = editBgView;
    this.memberNameTextView = memberNameTextView;
    this.memberNameView = memberNameView;
    this.sureBtn = sureBtn;
    this.tipsTextView = tipsTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLabourLocationVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLabourLocationVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply matching layout params without
    // adding the view. The view is added below only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_labour_location_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLabourLocationVoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out so the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run in this order. A layout missing both broadcastView and titleTextView reports
      // broadcastView, because the first break ends the block and later IDs are never checked.
      id = R.id.broadcastEditTextView;
      EditText broadcastEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (broadcastEditTextView == null) {
        break missingId;
      }

      id = R.id.broadcastView;
      TextView broadcastView = ViewBindings.findChildViewById(rootView, id);
      if (broadcastView == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.editBgView;
      View editBgView = ViewBindings.findChildViewById(rootView, id);
      if (editBgView == null) {
        break missingId;
      }

      id = R.id.memberNameTextView;
      TextView memberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTextView == null) {
        break missingId;
      }

      id = R.id.memberNameView;
      TextView memberNameView = ViewBindings.findChildViewById(rootView, id);
      if (memberNameView == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.tipsTextView;
      TextView tipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast needs the layout's root to be a
      // ConstraintLayout.
      return new DialogLabourLocationVoiceBinding((ConstraintLayout) rootView, broadcastEditTextView,
          broadcastView, closeBtn, countTextView, editBgView, memberNameTextView, memberNameView,
          sureBtn, tipsTextView, titleTextView);
    }
    // getResourceName converts the int ID held at the break into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
