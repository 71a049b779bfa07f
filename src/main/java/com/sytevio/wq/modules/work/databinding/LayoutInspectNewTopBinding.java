/*
 * Collects typed references to the views of layout_inspect_new_top, so callers can read and set
 * the header texts without looking up ids again. inflate adds the layout's views straight into a
 * parent the caller supplies, then passes that parent to bind, and the parent becomes the
 * binding's root. bind looks up twenty-four text views and one ConstraintLayout under the root, in
 * a fixed order. It builds the binding only if every view is found; the first absent id stops the
 * search and is named in a NullPointerException. The binding holds no other state, and no field
 * changes after construction.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

/**
 * Instances come only from bind, because the constructor is private, so a caller never sees a
 * partly filled binding.
 */
public final class LayoutInspectNewTopBinding implements ViewBinding {
  /**
   * This is the view given to bind; after inflate it is the caller's parent group rather than a
   * view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView affiliatedCompany;

  @NonNull
  public final TextView checkItem;

  @NonNull
  public final TextView checkType;

  @NonNull
  public final TextView coReformMan;

  @NonNull
  public final TextView dangerLevel;

  @NonNull
  public final TextView hiddenTrouble;

  @NonNull
  public final TextView illegalNorm;

  @NonNull
  public final ConstraintLayout illegalNormLayout;

  @NonNull
  public final TextView projectDepartment;

  @NonNull
  public final TextView rectificationMan;

  @NonNull
  public final TextView rectificationTerm;

  @NonNull
  public final TextView treatmentMeasures;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvHiddenTrouble;

  @NonNull
  public final TextView tvIllegalNorm;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLimint;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvTreatmentMeasures;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUrgency;

  @NonNull
  public final TextView tvxMan;

  @NonNull
  public final TextView urgency;

  private LayoutInspectNewTopBinding(@NonNull View rootView, @NonNull TextView affiliatedCompany,
      @NonNull TextView checkItem, @NonNull TextView checkType, @NonNull TextView coReformMan,
      @NonNull TextView dangerLevel, @NonNull TextView hiddenTrouble, @NonNull TextView illegalNorm,
      @NonNull ConstraintLayout illegalNormLayout, @NonNull TextView projectDepartment,
      @NonNull TextView rectificationMan, @NonNull TextView rectificationTerm,
      @NonNull TextView treatmentMeasures, @NonNull TextView tvCompany,
      @NonNull TextView tvHiddenTrouble, @NonNull TextView tvIllegalNorm, @NonNull TextView tvItem,
      @NonNull TextView tvLevel, @NonNull TextView tvLimint, @NonNull TextView tvMan,
      @NonNull TextView tvProject, @NonNull TextView tvTreatmentMeasures, @NonNull TextView tvType,
      @NonNull TextView tvUrgency, @NonNull TextView tvxMan, @NonNull TextView urgency) {
    this.rootView = rootView;
    this.affiliatedCompany = affiliatedCompany;
    this.checkItem = checkItem;
    this.checkType = checkType;
    this.coReformMan = coReformMan;
    this.dangerLevel = dangerLevel;
    this.hiddenTrouble = hiddenTrouble;
    this.illegalNorm = illegalNorm;
    this.illegalNormLayout = illegalNormLayout;
    this.projectDepartment = projectDepartment;
    this.rectificationMan = rectificationMan;
    this.rectificationTerm = rectificationTerm;
    this.treatmentMeasures = treatmentMeasures;
    this.tvCompany = tvCompany;
    this.tvHiddenTrouble = tvHiddenTrouble;
    this.tvIllegalNorm = tvIllegalNorm;
    this.tvItem = tvItem;
    this.tvLevel = tvLevel;
    this.tvLimint = tvLimint;
    this.tvMan = tvMan;
    this.tvProject = tvProject;
    this.tvTreatmentMeasures = tvTreatmentMeasures;
    this.tvType = tvType;
    this.tvUrgency = tvUrgency;
    this.tvxMan = tvxMan;
    this.urgency = urgency;
  }

  /**
   * After inflate, this returns the parent group, which also keeps any children it had before the
   * layout was added.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectNewTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views must go into a parent, so a null parent is rejected here with the message
    // "parent" before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so the returned view is not needed and parent is searched instead.
    inflater.inflate(R.layout.layout_inspect_new_top, parent);
    // bind searches all of parent, so parent should not already hold views with these ids; the
    // lookup would match whichever one it reaches first.
    return bind(parent);
  }

  /**
   * Tries each required id in turn; id always holds the id last tried, so breaking out of the
   * labeled block leaves the failing id for the error message.
   */
  @NonNull
  public static LayoutInspectNewTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if the layout lacks checkItem, affiliatedCompany is found, id becomes
      // R.id.checkItem, the lookup returns null, and the exception names the package:id/checkItem
      // resource.
      id = R.id.affiliatedCompany;
      TextView affiliatedCompany = ViewBindings.findChildViewById(rootView, id);
      if (affiliatedCompany == null) {
        break missingId;
      }

      id = R.id.checkItem;
      TextView checkItem = ViewBindings.findChildViewById(rootView, id);
      if (checkItem == null) {
        break missingId;
      }

      id = R.id.checkType;
      TextView checkType = ViewBindings.findChildViewById(rootView, id);
      if (checkType == null) {
        break missingId;
      }

      id = R.id.coReformMan;
      TextView coReformMan = ViewBindings.findChildViewById(rootView, id);
      if (coReformMan == null) {
        break missingId;
      }

      id = R.id.dangerLevel;
      TextView dangerLevel = ViewBindings.findChildViewById(rootView, id);
      if (dangerLevel == null) {
        break missingId;
      }

      id = R.id.hiddenTrouble;
      TextView hiddenTrouble = ViewBindings.findChildViewById(rootView, id);
      if (hiddenTrouble == null) {
        break missingId;
      }

      id = R.id.illegalNorm;
      TextView illegalNorm = ViewBindings.findChildViewById(rootView, id);
      if (illegalNorm == null) {
        break missingId;
      }

      id = R.id.illegalNormLayout;
      // The local variable sets the expected type, so a view with this id of another class throws
      // ClassCastException here instead of reaching the missing-view error.
      ConstraintLayout illegalNormLayout = ViewBindings.findChildViewById(rootView, id);
      if (illegalNormLayout == null) {
        break missingId;
      }

      id = R.id.projectDepartment;
      TextView projectDepartment = ViewBindings.findChildViewById(rootView, id);
      if (projectDepartment == null) {
        break missingId;
      }

      id = R.id.rectificationMan;
      TextView rectificationMan = ViewBindings.findChildViewById(rootView, id);
      if (rectificationMan == null) {
        break missingId;
      }

      id = R.id.rectificationTerm;
      TextView rectificationTerm = ViewBindings.findChildViewById(rootView, id);
      if (rectificationTerm == null) {
        break missingId;
      }

      id = R.id.treatmentMeasures;
      TextView treatmentMeasures = ViewBindings.findChildViewById(rootView, id);
      if (treatmentMeasures == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvHiddenTrouble;
      TextView tvHiddenTrouble = ViewBindings.findChildViewById(rootView, id);
      if (tvHiddenTrouble == null) {
        break missingId;
      }

      id = R.id.tvIllegalNorm;
      TextView tvIllegalNorm = ViewBindings.findChildViewById(rootView, id);
      if (tvIllegalNorm == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // Lookups continue in the same fixed order, so when several views are absent, only the
      // earliest in this sequence is reported.
      id = R.id.tvLimint;
      TextView tvLimint = ViewBindings.findChildViewById(rootView, id);
      if (tvLimint == null) {
        break missingId;
      }

      id = R.id.tvMan;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvTreatmentMeasures;
      TextView tvTreatmentMeasures = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentMeasures == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUrgency;
      TextView tvUrgency = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgency == null) {
        break missingId;
      }

      id = R.id.tvxMan;
      TextView tvxMan = ViewBindings.findChildViewById(rootView, id);
      if (tvxMan == null) {
        break missingId;
      }

      id = R.id.urgency;
      TextView urgency = ViewBindings.findChildViewById(rootView, id);
      if (urgency == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed; most arguments share the TextView type,
      // so swapping two of them would still compile but wire the wrong view.
      return new LayoutInspectNewTopBinding(rootView, affiliatedCompany, checkItem, checkType,
          coReformMan, dangerLevel, hiddenTrouble, illegalNorm, illegalNormLayout,
          projectDepartment, rectificationMan, rectificationTerm, treatmentMeasures, tvCompany,
          tvHiddenTrouble, tvIllegalNorm, tvItem, tvLevel, tvLimint, tvMan, tvProject,
          tvTreatmentMeasures, tvType, tvUrgency, tvxMan, urgency);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
