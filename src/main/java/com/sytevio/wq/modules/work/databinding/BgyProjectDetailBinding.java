/*
 * Wraps the inflated bgy_project_detail layout and exposes 21 child views: three ImageViews, two
 * nested LinearLayouts, six RelativeLayout rows and ten TextViews. Both inflate overloads end in
 * bind, which resolves all 21 views in a fixed order before calling the private constructor, so
 * every public field is set and non-null in any instance that exists. A single missing view stops
 * the lookups and raises an exception naming that view, so a partial binding is never returned.
 * The binding only holds references and sets no text or listeners itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class BgyProjectDetailBinding implements ViewBinding {
  /**
   * getRoot returns this view. Its static type is LinearLayout because bind casts the view it is
   * given, so passing a root of any other type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageViews are checked first, so when several views are missing, the error names the
   * earliest one in bind's lookup order.
   */
  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final ImageView ivProject;

  @NonNull
  public final ImageView ivSite;

  /**
   * linDesignSketch and linPlanningMap are found inside the root and are separate views from
   * rootView itself.
   */
  @NonNull
  public final LinearLayout linDesignSketch;

  @NonNull
  public final LinearLayout linPlanningMap;

  /**
   * Each lookup result is assigned to a variable of the field's type. A view that has this id but
   * belongs to another class therefore fails with ClassCastException inside bind.
   */
  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RelativeLayout rlEndDate;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlManager;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectCode;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so bind is the only way to construct a binding. Its parameter order matches both the
   * field order and the lookup order.
   */
  private BgyProjectDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlan,
      @NonNull ImageView ivProject, @NonNull ImageView ivSite,
      @NonNull LinearLayout linDesignSketch, @NonNull LinearLayout linPlanningMap,
      @NonNull RelativeLayout rlArea, @NonNull RelativeLayout rlCompany,
      @NonNull RelativeLayout rlEndDate, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlManager, @NonNull RelativeLayout rlStartDate,
      @NonNull TextView tvArea, @NonNull TextView tvCompany, @NonNull TextView tvEndDate,
      @NonNull TextView tvLocation, @NonNull TextView tvManager, @NonNull TextView tvProject,
      @NonNull TextView tvProjectCode, @NonNull TextView tvProjectName, @NonNull TextView tvRegion,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.ivPlan = ivPlan;
    this.ivProject = ivProject;
    this.ivSite = ivSite;
    this.linDesignSketch = linDesignSketch;
    this.linPlanningMap = linPlanningMap;
    this.rlArea = rlArea;
    this.rlCompany = rlCompany;
    this.rlEndDate = rlEndDate;
    this.rlLocation = rlLocation;
    this.rlManager = rlManager;
    this.rlStartDate = rlStartDate;
    this.tvArea = tvArea;
    this.tvCompany = tvCompany;
    this.tvEndDate = tvEndDate;
    this.tvLocation = tvLocation;
    this.tvManager = tvManager;
    this.tvProject = tvProject;
    this.tvProjectCode = tvProjectCode;
    this.tvProjectName = tvProjectName;
    this.tvRegion = tvRegion;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgyProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there is no attachment and the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgyProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.bgy_project_detail;
    // attachToRoot is false, so the returned view is the layout root itself. Passing true would
    // return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(resId, parent, false);
    if (attachToParent) {
      // Attaching is done by hand only when requested. With attachToParent true and a null parent,
      // this line throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgyProjectDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before each lookup and left unchanged on break, so after the block it names
    // the first view not found. For example, if the three images and linDesignSketch are found but
    // linPlanningMap is absent, the block exits with id equal to R.id.linPlanningMap, and rlArea
    // and every later view are never searched.
    missingId: {
      id = R.id.ivPlan;
      ImageView ivPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.ivProject;
      ImageView ivProject = ViewBindings.findChildViewById(rootView, id);
      if (ivProject == null) {
        break missingId;
      }

      id = R.id.ivSite;
      ImageView ivSite = ViewBindings.findChildViewById(rootView, id);
      if (ivSite == null) {
        break missingId;
      }

      id = R.id.linDesignSketch;
      LinearLayout linDesignSketch = ViewBindings.findChildViewById(rootView, id);
      if (linDesignSketch == null) {
        break missingId;
      }

      id = R.id.linPlanningMap;
      LinearLayout linPlanningMap = ViewBindings.findChildViewById(rootView, id);
      if (linPlanningMap == null) {
        break missingId;
      }

      id = R.id.rlArea;
      RelativeLayout rlArea = ViewBindings.findChildViewById(rootView, id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rlCompany;
      RelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.rlEndDate;
      RelativeLayout rlEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rlEndDate == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rlManager;
      RelativeLayout rlManager = ViewBindings.findChildViewById(rootView, id);
      if (rlManager == null) {
        break missingId;
      }

      id = R.id.rlStartDate;
      RelativeLayout rlStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rlStartDate == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvProjectCode;
      TextView tvProjectCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCode == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. The arguments follow the constructor's
      // parameter order.
      return new BgyProjectDetailBinding((LinearLayout) rootView, ivPlan, ivProject, ivSite,
          linDesignSketch, linPlanningMap, rlArea, rlCompany, rlEndDate, rlLocation, rlManager,
          rlStartDate, tvArea, tvCompany, tvEndDate, tvLocation, tvManager, tvProject, tvProjectCode,
          tvProjectName, tvRegion, tvStartDate);
    }
    // getResourceName gives the full resource name of the failed id, so the message identifies the
    // view, and the failure surfaces as a NullPointerException rather than as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
