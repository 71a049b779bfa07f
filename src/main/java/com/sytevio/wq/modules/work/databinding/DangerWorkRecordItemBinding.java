/*
 * View-binding holder for one danger_work_record_item row, with a ConstraintLayout root, two plain
 * views named top and bottom, a state icon and five text views. inflate always inflates detached,
 * adds the root to the parent only when asked, and hands the root to bind. bind checks the eight
 * children in a fixed order and constructs the holder only when all are present. The first absent
 * id ends the lookup and is reported by name in a NullPointerException.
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

public final class DangerWorkRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so it exposes no text or image API.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperateName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and called only by bind after all eight lookups succeed.
   */
  private DangerWorkRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull ImageView ivState, @NonNull View top, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvOperateName, @NonNull TextView tvState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivState = ivState;
    this.top = top;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOperateName = tvOperateName;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DangerWorkRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row gets no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DangerWorkRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the row root, whichever path attaches it.
    View root = inflater.inflate(R.layout.danger_work_record_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DangerWorkRecordItemBinding bind(@NonNull View rootView) {
    // Records the id before each lookup, so on failure it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.bottom;
      // Searches only the descendants of rootView, not rootView itself.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operate_name;
      TextView tvOperateName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, because the cast throws ClassCastException otherwise.
      return new DangerWorkRecordItemBinding((ConstraintLayout) rootView, bottom, ivState, top,
          tvContent, tvName, tvOperateName, tvState, tvTime);
    }
    // Example: if bottom and iv_state are found but top is not, id holds R.id.top and the
    // exception text is the prefix followed by that id's package:id/top resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
