/*
 * Holds direct references to the views of the fragment_detection_filter layout, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind looks up every required child by id and then calls the
 * private constructor. If any child is absent, bind stops at the first one and throws a
 * NullPointerException naming that resource. All fields are final and set once, so an instance
 * never changes after bind returns it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.sytevio.wq.modules.work.R;

/**
 * Pairs one root LinearLayout with six RecyclerViews, six TextViews, two SuperButtons and one
 * inner LinearLayout; each is non-null once construction succeeds.
 */
public final class FragmentDetectionFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnReset;

  @NonNull
  public final SuperButton btnSure;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RecyclerView rvFloor;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final RecyclerView rvUnit;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  private FragmentDetectionFilterBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnReset, @NonNull SuperButton btnSure, @NonNull LinearLayout llNum,
      @NonNull RecyclerView rvFloor, @NonNull RecyclerView rvMember, @NonNull RecyclerView rvNum,
      @NonNull RecyclerView rvSetting, @NonNull RecyclerView rvType, @NonNull RecyclerView rvUnit,
      @NonNull TextView tvFloor, @NonNull TextView tvMember, @NonNull TextView tvNum,
      @NonNull TextView tvSetting, @NonNull TextView tvType, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.llNum = llNum;
    this.rvFloor = rvFloor;
    this.rvMember = rvMember;
    this.rvNum = rvNum;
    this.rvSetting = rvSetting;
    this.rvType = rvType;
    this.rvUnit = rvUnit;
    this.tvFloor = tvFloor;
    this.tvMember = tvMember;
    this.tvNum = tvNum;
    this.tvSetting = tvSetting;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetectionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetectionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the layout root rather than the parent.
    // The parent is still passed so its layout params are applied, and attaching happens below by
    // hand.
    View root = inflater.inflate(R.layout.fragment_detection_filter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null even though it is marked @Nullable,
      // or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetectionFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path, with id still holding the id
    // that failed. For example, if btn_reset and btn_sure are found but ll_num is not, id equals
    // R.id.ll_num when the break runs.
    missingId: {
      id = R.id.btn_reset;
      SuperButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      SuperButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.rv_floor;
      RecyclerView rvFloor = ViewBindings.findChildViewById(rootView, id);
      if (rvFloor == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.rv_num;
      RecyclerView rvNum = ViewBindings.findChildViewById(rootView, id);
      if (rvNum == null) {
        break missingId;
      }

      id = R.id.rv_setting;
      RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.rv_unit;
      RecyclerView rvUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvUnit == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentDetectionFilterBinding((LinearLayout) rootView, btnReset, btnSure, llNum,
          rvFloor, rvMember, rvNum, rvSetting, rvType, rvUnit, tvFloor, tvMember, tvNum, tvSetting,
          tvType, tvUnit);
    }
    // Turns the numeric id into its full resource name so the exception message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
