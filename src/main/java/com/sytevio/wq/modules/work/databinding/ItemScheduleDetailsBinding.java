/*
 * Gives typed access to the root and eight child views of the item_schedule_details layout, among
 * them a GridView and a LinearLayout. Both inflate overloads inflate the layout and hand its root
 * to bind. bind resolves every child by id and builds an instance whose fields are final, or
 * throws naming the first missing id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemScheduleDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView statusDeleteBtn;

  @NonNull
  public final TextView statusDescribe;

  @NonNull
  public final TextView statusInformedPerson;

  @NonNull
  public final TextView statusReportPerson;

  @NonNull
  public final TextView statusSchedule;

  @NonNull
  public final TextView statusTime;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private ItemScheduleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout gridLayout, @NonNull GridView gridView,
      @NonNull TextView statusDeleteBtn, @NonNull TextView statusDescribe,
      @NonNull TextView statusInformedPerson, @NonNull TextView statusReportPerson,
      @NonNull TextView statusSchedule, @NonNull TextView statusTime) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.gridView = gridView;
    this.statusDeleteBtn = statusDeleteBtn;
    this.statusDescribe = statusDescribe;
    this.statusInformedPerson = statusInformedPerson;
    this.statusReportPerson = statusReportPerson;
    this.statusSchedule = statusSchedule;
    this.statusTime = statusTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from ViewBinding's View to ConstraintLayout, so callers can use
    // it without casting.
    return rootView;
  }

  @NonNull
  public static ItemScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root then gets no
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root itself; parent is still passed
    // so layout params are created for that container type.
    View root = inflater.inflate(R.layout.item_schedule_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding the failed view's id. If statusDescribe is
    // missing, gridLayout, gridView and statusDeleteBtn are found first and the four later lookups
    // are skipped.
    missingId: {
      id = R.id.gridLayout;
      LinearLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.gridView;
      // Assigning the generic result to GridView makes this line throw ClassCastException if the
      // view with this id is of another class.
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.statusDeleteBtn;
      TextView statusDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusDeleteBtn == null) {
        break missingId;
      }

      id = R.id.statusDescribe;
      TextView statusDescribe = ViewBindings.findChildViewById(rootView, id);
      if (statusDescribe == null) {
        break missingId;
      }

      id = R.id.statusInformedPerson;
      TextView statusInformedPerson = ViewBindings.findChildViewById(rootView, id);
      if (statusInformedPerson == null) {
        break missingId;
      }

      id = R.id.statusReportPerson;
      TextView statusReportPerson = ViewBindings.findChildViewById(rootView, id);
      if (statusReportPerson == null) {
        break missingId;
      }

      id = R.id.statusSchedule;
      TextView statusSchedule = ViewBindings.findChildViewById(rootView, id);
      if (statusSchedule == null) {
        break missingId;
      }

      id = R.id.statusTime;
      TextView statusTime = ViewBindings.findChildViewById(rootView, id);
      if (statusTime == null) {
        break missingId;
      }

      return new ItemScheduleDetailsBinding((ConstraintLayout) rootView, gridLayout, gridView,
          statusDeleteBtn, statusDescribe, statusInformedPerson, statusReportPerson, statusSchedule,
          statusTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
