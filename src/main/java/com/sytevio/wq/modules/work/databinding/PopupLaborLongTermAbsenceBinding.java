/*
 * Binds the popup_labor_long_term_absence layout, rooted at a FrameLayout, to twelve typed fields.
 * They are five TextViews, one EditText, two CheckBoxes, three ImageViews and an XRecyclerView.
 * inflate creates the view tree without attaching it, adds it to the parent when asked, and always
 * passes the root to bind. bind resolves the twelve ids one by one in field order, stopping at the
 * first absent view and throwing a NullPointerException that names it. The private constructor is
 * reached only from bind, so a returned instance has every field non-null.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public final class PopupLaborLongTermAbsenceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView absenceDay;

  @NonNull
  public final EditText absenceDayEditText;

  @NonNull
  public final TextView cooperatorAndTeam;

  @NonNull
  public final ImageView dashView;

  @NonNull
  public final ImageView dashView1;

  @NonNull
  public final ImageView dashView2;

  /**
   * Nothing in this binding links managerCheckBox and workerCheckBox. Any rule between their
   * checked states has to be kept by the code that uses them.
   */
  @NonNull
  public final CheckBox managerCheckBox;

  @NonNull
  public final TextView memberType;

  /**
   * Typed as XRecyclerView, so the view found under recyclerView must be that class or a subclass
   * of it.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final CheckBox workerCheckBox;

  /**
   * Thirteen parameters in field order. Five TextViews, three ImageViews and two CheckBoxes share
   * types, so a reordered call in bind would compile but put views in the wrong fields.
   */
  private PopupLaborLongTermAbsenceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView absenceDay, @NonNull EditText absenceDayEditText,
      @NonNull TextView cooperatorAndTeam, @NonNull ImageView dashView,
      @NonNull ImageView dashView1, @NonNull ImageView dashView2,
      @NonNull CheckBox managerCheckBox, @NonNull TextView memberType,
      @NonNull XRecyclerView recyclerView, @NonNull TextView resetBtn, @NonNull TextView sureBtn,
      @NonNull CheckBox workerCheckBox) {
    this.rootView = rootView;
    this.absenceDay = absenceDay;
    this.absenceDayEditText = absenceDayEditText;
    this.cooperatorAndTeam = cooperatorAndTeam;
    this.dashView = dashView;
    this.dashView1 = dashView1;
    this.dashView2 = dashView2;
    this.managerCheckBox = managerCheckBox;
    this.memberType = memberType;
    this.recyclerView = recyclerView;
    this.resetBtn = resetBtn;
    this.sureBtn = sureBtn;
    this.workerCheckBox = workerCheckBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLaborLongTermAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the FrameLayout's XML layout parameters are not resolved against a
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLaborLongTermAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attaching inflate would return the parent instead of this FrameLayout. The view is
    // therefore added by hand below, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.popup_labor_long_term_absence, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLaborLongTermAbsenceBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups follow, and each writes id first so the error path knows which one failed.
    // For example, if absenceDay and resetBtn are both missing, the first check breaks out and the
    // message names absenceDay.
    missingId: {
      id = R.id.absenceDay;
      TextView absenceDay = ViewBindings.findChildViewById(rootView, id);
      if (absenceDay == null) {
        break missingId;
      }

      id = R.id.absenceDayEditText;
      EditText absenceDayEditText = ViewBindings.findChildViewById(rootView, id);
      if (absenceDayEditText == null) {
        break missingId;
      }

      id = R.id.cooperatorAndTeam;
      TextView cooperatorAndTeam = ViewBindings.findChildViewById(rootView, id);
      if (cooperatorAndTeam == null) {
        break missingId;
      }

      id = R.id.dashView;
      ImageView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = R.id.dashView1;
      ImageView dashView1 = ViewBindings.findChildViewById(rootView, id);
      if (dashView1 == null) {
        break missingId;
      }

      id = R.id.dashView2;
      ImageView dashView2 = ViewBindings.findChildViewById(rootView, id);
      if (dashView2 == null) {
        break missingId;
      }

      id = R.id.managerCheckBox;
      CheckBox managerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (managerCheckBox == null) {
        break missingId;
      }

      id = R.id.memberType;
      TextView memberType = ViewBindings.findChildViewById(rootView, id);
      if (memberType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Assigning the result to XRecyclerView casts it, so a different view class under this id
      // throws ClassCastException rather than taking the break to the error path.
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.workerCheckBox;
      CheckBox workerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (workerCheckBox == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the bound view's root is of another
      // type.
      return new PopupLaborLongTermAbsenceBinding((FrameLayout) rootView, absenceDay,
          absenceDayEditText, cooperatorAndTeam, dashView, dashView1, dashView2, managerCheckBox,
          memberType, recyclerView, resetBtn, sureBtn, workerCheckBox);
    }
    // The resource name is looked up only on failure, so the success path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
