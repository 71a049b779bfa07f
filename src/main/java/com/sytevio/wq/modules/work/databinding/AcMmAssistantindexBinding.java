/*
 * Binds the ac_mm_assistantindex layout, a LinearLayout root, to thirty-two required child views:
 * image and text views, linear and relative layouts, a RecyclerView, and two view classes from the
 * project's own packages. inflate creates the tree from the resource and passes the root to bind.
 * bind searches for every id in a fixed sequence and only then calls the private constructor with
 * all the results. The public fields therefore never hold null once a binding exists, and the
 * first id not found ends bind with a NullPointerException naming it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.component.view.ImageViewIndicator;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot; everything else is
 * reached through the public final fields.
 */
public final class AcMmAssistantindexBinding implements ViewBinding {
  /**
   * The same object passed to bind, stored after the cast to LinearLayout and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields appear in name order, and bind runs its lookups in that same order. So when several
   * views are absent, the one reported is the first missing view by name.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageViewIndicator ivIndicator;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab6;

  @NonNull
  public final ImageView ivTab7;

  @NonNull
  public final ImageView ivTab8;

  @NonNull
  public final LinearLayout llManCell;

  @NonNull
  public final LinearLayout llTab9;

  @NonNull
  public final RelativeLayout rlCraneInspect;

  @NonNull
  public final RelativeLayout rlInspect;

  @NonNull
  public final RelativeLayout rlLease;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlMachineCheck;

  @NonNull
  public final RelativeLayout rlMachineSum;

  @NonNull
  public final RelativeLayout rlMonitor;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final RelativeLayout rlRepair;

  @NonNull
  public final RelativeLayout rlSensorAlarm;

  @NonNull
  public final RelativeLayout rlSpecialCheck;

  @NonNull
  public final RelativeLayout rlTab8;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvALLMan;

  @NonNull
  public final TextView tvALLMochine;

  @NonNull
  public final TextView tvChangeProject;

  @NonNull
  public final TextView tvSpecialRed;

  @NonNull
  public final TextView tvSumInfo;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab6;

  @NonNull
  public final TextView tvTab7;

  @NonNull
  public final TextView tvTab8;

  @NonNull
  public final HackyViewPager vp;

  /**
   * Takes the root followed by the thirty-two views in field order. Many neighbouring parameters
   * share a type, so swapping two RelativeLayout or TextView arguments would still compile but
   * store the wrong view in each field.
   */
  private AcMmAssistantindexBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageViewIndicator ivIndicator, @NonNull ImageView ivTab1, @NonNull ImageView ivTab6,
      @NonNull ImageView ivTab7, @NonNull ImageView ivTab8, @NonNull LinearLayout llManCell,
      @NonNull LinearLayout llTab9, @NonNull RelativeLayout rlCraneInspect,
      @NonNull RelativeLayout rlInspect, @NonNull RelativeLayout rlLease,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlMachineCheck,
      @NonNull RelativeLayout rlMachineSum, @NonNull RelativeLayout rlMonitor,
      @NonNull RelativeLayout rlPerson, @NonNull RelativeLayout rlRepair,
      @NonNull RelativeLayout rlSensorAlarm, @NonNull RelativeLayout rlSpecialCheck,
      @NonNull RelativeLayout rlTab8, @NonNull RecyclerView rv, @NonNull TextView tvALLMan,
      @NonNull TextView tvALLMochine, @NonNull TextView tvChangeProject,
      @NonNull TextView tvSpecialRed, @NonNull TextView tvSumInfo, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab6, @NonNull TextView tvTab7,
      @NonNull TextView tvTab8, @NonNull HackyViewPager vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIndicator = ivIndicator;
    this.ivTab1 = ivTab1;
    this.ivTab6 = ivTab6;
    this.ivTab7 = ivTab7;
    this.ivTab8 = ivTab8;
    this.llManCell = llManCell;
    this.llTab9 = llTab9;
    this.rlCraneInspect = rlCraneInspect;
    this.rlInspect = rlInspect;
    this.rlLease = rlLease;
    this.rlLeft = rlLeft;
    this.rlMachineCheck = rlMachineCheck;
    this.rlMachineSum = rlMachineSum;
    this.rlMonitor = rlMonitor;
    this.rlPerson = rlPerson;
    this.rlRepair = rlRepair;
    this.rlSensorAlarm = rlSensorAlarm;
    this.rlSpecialCheck = rlSpecialCheck;
    this.rlTab8 = rlTab8;
    this.rv = rv;
    this.tvALLMan = tvALLMan;
    this.tvALLMochine = tvALLMochine;
    this.tvChangeProject = tvChangeProject;
    this.tvSpecialRed = tvSpecialRed;
    this.tvSumInfo = tvSumInfo;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab6 = tvTab6;
    this.tvTab7 = tvTab7;
    this.tvTab8 = tvTab8;
    this.vp = vp;
  }

  /**
   * Returns LinearLayout instead of View; it is the object handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent-derived layout parameters
   * until it is added to a container.
   */
  @NonNull
  public static AcMmAssistantindexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, which receives the root
   * through addView after inflation.
   */
  @NonNull
  public static AcMmAssistantindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the layout root, which bind must receive; inflating
    // with attach true would return parent instead.
    View root = inflater.inflate(R.layout.ac_mm_assistantindex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so a missing child throws with the root already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any root, not just one from inflate, as long as every one of the thirty-two ids sits
   * beneath it and the root is a LinearLayout.
   */
  @NonNull
  public static AcMmAssistantindexBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id"; the first missing view breaks out to the error below.
    int id;
    missingId: {
      // Each lookup names its R.id constant directly, so renaming an id in the layout also means
      // editing the matching line here.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      ImageViewIndicator ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.ivTab1;
      ImageView ivTab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.ivTab6;
      ImageView ivTab6 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab6 == null) {
        break missingId;
      }

      id = R.id.ivTab7;
      ImageView ivTab7 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab7 == null) {
        break missingId;
      }

      id = R.id.ivTab8;
      ImageView ivTab8 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab8 == null) {
        break missingId;
      }

      id = R.id.llManCell;
      LinearLayout llManCell = ViewBindings.findChildViewById(rootView, id);
      if (llManCell == null) {
        break missingId;
      }

      id = R.id.llTab9;
      LinearLayout llTab9 = ViewBindings.findChildViewById(rootView, id);
      if (llTab9 == null) {
        break missingId;
      }

      id = R.id.rlCraneInspect;
      RelativeLayout rlCraneInspect = ViewBindings.findChildViewById(rootView, id);
      if (rlCraneInspect == null) {
        break missingId;
      }

      id = R.id.rlInspect;
      RelativeLayout rlInspect = ViewBindings.findChildViewById(rootView, id);
      if (rlInspect == null) {
        break missingId;
      }

      id = R.id.rlLease;
      RelativeLayout rlLease = ViewBindings.findChildViewById(rootView, id);
      if (rlLease == null) {
        break missingId;
      }

      id = R.id.rlLeft;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rlMachineCheck;
      RelativeLayout rlMachineCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlMachineCheck == null) {
        break missingId;
      }

      id = R.id.rlMachineSum;
      RelativeLayout rlMachineSum = ViewBindings.findChildViewById(rootView, id);
      if (rlMachineSum == null) {
        break missingId;
      }

      id = R.id.rlMonitor;
      RelativeLayout rlMonitor = ViewBindings.findChildViewById(rootView, id);
      if (rlMonitor == null) {
        break missingId;
      }

      id = R.id.rlPerson;
      RelativeLayout rlPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlPerson == null) {
        break missingId;
      }

      id = R.id.rlRepair;
      RelativeLayout rlRepair = ViewBindings.findChildViewById(rootView, id);
      if (rlRepair == null) {
        break missingId;
      }

      id = R.id.rlSensorAlarm;
      RelativeLayout rlSensorAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rlSensorAlarm == null) {
        break missingId;
      }

      id = R.id.rlSpecialCheck;
      RelativeLayout rlSpecialCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecialCheck == null) {
        break missingId;
      }

      id = R.id.rlTab8;
      RelativeLayout rlTab8 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab8 == null) {
        break missingId;
      }

      // For example, if every view through rlTab8 is found but this one is not, the block exits
      // here with id equal to R.id.rv, and the views already found are discarded.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvALLMan;
      TextView tvALLMan = ViewBindings.findChildViewById(rootView, id);
      if (tvALLMan == null) {
        break missingId;
      }

      id = R.id.tvALLMochine;
      TextView tvALLMochine = ViewBindings.findChildViewById(rootView, id);
      if (tvALLMochine == null) {
        break missingId;
      }

      id = R.id.tvChangeProject;
      TextView tvChangeProject = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeProject == null) {
        break missingId;
      }

      id = R.id.tvSpecialRed;
      TextView tvSpecialRed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialRed == null) {
        break missingId;
      }

      id = R.id.tvSumInfo;
      TextView tvSumInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSumInfo == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab6;
      TextView tvTab6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab6 == null) {
        break missingId;
      }

      id = R.id.tvTab7;
      TextView tvTab7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab7 == null) {
        break missingId;
      }

      id = R.id.tvTab8;
      TextView tvTab8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab8 == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor call only once this one succeeds too.
      id = R.id.vp;
      HackyViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast runs only here, after every lookup has succeeded, so a wrong root type surfaces
      // as ClassCastException, never as the missing-view error.
      return new AcMmAssistantindexBinding((LinearLayout) rootView, ivBack, ivIndicator, ivTab1,
          ivTab6, ivTab7, ivTab8, llManCell, llTab9, rlCraneInspect, rlInspect, rlLease, rlLeft,
          rlMachineCheck, rlMachineSum, rlMonitor, rlPerson, rlRepair, rlSensorAlarm,
          rlSpecialCheck, rlTab8, rv, tvALLMan, tvALLMochine, tvChangeProject, tvSpecialRed,
          tvSumInfo, tvTab1, tvTab2, tvTab6, tvTab7, tvTab8, vp);
    }
    // getResourceName turns the numeric id back into its full package:id/name string; an id the
    // root's resources do not know would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name, which points a crash report at
    // the absent layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
