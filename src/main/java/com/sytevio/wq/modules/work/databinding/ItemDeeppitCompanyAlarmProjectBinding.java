/*
 * Binds the item_deeppit_company_alarm_project layout: a ConstraintLayout root with four TextViews
 * and a plain View, held as final public fields. Callers either inflate it, optionally attaching
 * it to a parent, or pass an already inflated root to bind. Both paths run the same id lookups in
 * the order tvAlarmCount, tvAlarmItem, tvAlarmTime, tvProjectName, vSplit2. The first id not found
 * is reported through a NullPointerException, and nothing is constructed in that case.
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

public final class ItemDeeppitCompanyAlarmProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAlarmCount;

  @NonNull
  public final TextView tvAlarmItem;

  @NonNull
  public final TextView tvAlarmTime;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final View vSplit2;

  /**
   * Private, so every instance comes from bind with all five views already checked.
   */
  private ItemDeeppitCompanyAlarmProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAlarmCount, @NonNull TextView tvAlarmItem, @NonNull TextView tvAlarmTime,
      @NonNull TextView tvProjectName, @NonNull View vSplit2) {
    this.rootView = rootView;
    this.tvAlarmCount = tvAlarmCount;
    this.tvAlarmItem = tvAlarmItem;
    this.tvAlarmTime = tvAlarmTime;
    this.tvProjectName = tvProjectName;
    this.vSplit2 = vSplit2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeeppitCompanyAlarmProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeeppitCompanyAlarmProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside inflate keeps the return value as the item root instead of the parent.
    View root = inflater.inflate(R.layout.item_deeppit_company_alarm_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeeppitCompanyAlarmProjectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvAlarmCount;
      TextView tvAlarmCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmCount == null) {
        break missingId;
      }

      id = R.id.tvAlarmItem;
      TextView tvAlarmItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmItem == null) {
        break missingId;
      }

      id = R.id.tvAlarmTime;
      TextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.vSplit2;
      // Typed as View, so a view of any class with id vSplit2 is accepted.
      View vSplit2 = ViewBindings.findChildViewById(rootView, id);
      if (vSplit2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemDeeppitCompanyAlarmProjectBinding((ConstraintLayout) rootView, tvAlarmCount,
          tvAlarmItem, tvAlarmTime, tvProjectName, vSplit2);
    }
    // For example, if tvAlarmTime is absent, id was last set to R.id.tvAlarmTime, so the message
    // names that id and tvProjectName and vSplit2 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
