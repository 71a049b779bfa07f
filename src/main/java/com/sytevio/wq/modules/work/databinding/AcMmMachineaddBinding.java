/*
 * Binds a LinearLayout-rooted form to 33 required child views: one CheckBox, one FrameLayout, two
 * image views, 17 LinearLayouts and 12 TextViews. Callers reach it through inflate, which inflates
 * the ac_mm_machineadd layout and passes the root to bind, or through bind directly on a tree that
 * is already inflated. bind checks the children one at a time in the order the fields are declared
 * and stops at the first absent one, so a holder either has every reference set or is never built.
 * The references are final, so one holder stays tied to the tree it was made from.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class AcMmMachineaddBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Lookups succeed only if the view with this id is a CheckBox, because the generic result is
   * cast on assignment.
   */
  @NonNull
  public final CheckBox cbMachineHave;

  @NonNull
  public final FrameLayout flQR;

  /**
   * A library view type, so a view with this id of any other class fails the implicit cast in bind
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CommonImageView ivMachineType;

  @NonNull
  public final ImageView ivQR;

  /**
   * The LinearLayout fields run from here to llReUse in the same order bind looks them up.
   */
  @NonNull
  public final LinearLayout llDetailsCell;

  @NonNull
  public final LinearLayout llMachineCoCode;

  @NonNull
  public final LinearLayout llMachineCode;

  @NonNull
  public final LinearLayout llMachineDate;

  @NonNull
  public final LinearLayout llMachineHave;

  @NonNull
  public final LinearLayout llMachineLawCode;

  @NonNull
  public final LinearLayout llMachineMaxL;

  @NonNull
  public final LinearLayout llMachineNumber;

  @NonNull
  public final LinearLayout llMachineProductionCode;

  @NonNull
  public final LinearLayout llMachineProductionCompany;

  @NonNull
  public final LinearLayout llMachineSNumber;

  @NonNull
  public final LinearLayout llMachineType;

  @NonNull
  public final LinearLayout llPic1;

  @NonNull
  public final LinearLayout llPic2;

  @NonNull
  public final LinearLayout llPicture1;

  @NonNull
  public final LinearLayout llPicture2;

  @NonNull
  public final LinearLayout llReUse;

  /**
   * The TextView fields from here to tvSaveTips are checked last in bind, so a missing TextView is
   * reported only once every earlier view has been found.
   */
  @NonNull
  public final TextView tvMachineCoCode;

  @NonNull
  public final TextView tvMachineCode;

  @NonNull
  public final TextView tvMachineDate;

  @NonNull
  public final TextView tvMachineLawCode;

  @NonNull
  public final TextView tvMachineMaxL;

  @NonNull
  public final TextView tvMachineNumber;

  @NonNull
  public final TextView tvMachineProductionCode;

  @NonNull
  public final TextView tvMachineProductionCompany;

  @NonNull
  public final TextView tvMachineSNumber;

  @NonNull
  public final TextView tvMachineType;

  @NonNull
  public final TextView tvReUse;

  @NonNull
  public final TextView tvSaveTips;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check; the
   * parameter order matches the field order.
   */
  private AcMmMachineaddBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbMachineHave,
      @NonNull FrameLayout flQR, @NonNull CommonImageView ivMachineType, @NonNull ImageView ivQR,
      @NonNull LinearLayout llDetailsCell, @NonNull LinearLayout llMachineCoCode,
      @NonNull LinearLayout llMachineCode, @NonNull LinearLayout llMachineDate,
      @NonNull LinearLayout llMachineHave, @NonNull LinearLayout llMachineLawCode,
      @NonNull LinearLayout llMachineMaxL, @NonNull LinearLayout llMachineNumber,
      @NonNull LinearLayout llMachineProductionCode,
      @NonNull LinearLayout llMachineProductionCompany, @NonNull LinearLayout llMachineSNumber,
      @NonNull LinearLayout llMachineType, @NonNull LinearLayout llPic1,
      @NonNull LinearLayout llPic2, @NonNull LinearLayout llPicture1,
      @NonNull LinearLayout llPicture2, @NonNull LinearLayout llReUse,
      @NonNull TextView tvMachineCoCode, @NonNull TextView tvMachineCode,
      @NonNull TextView tvMachineDate, @NonNull TextView tvMachineLawCode,
      @NonNull TextView tvMachineMaxL, @NonNull TextView tvMachineNumber,
      @NonNull TextView tvMachineProductionCode, @NonNull TextView tvMachineProductionCompany,
      @NonNull TextView tvMachineSNumber, @NonNull TextView tvMachineType,
      @NonNull TextView tvReUse, @NonNull TextView tvSaveTips) {
    this.rootView = rootView;
    this.cbMachineHave = cbMachineHave;
    this.flQR = flQR;
    this.ivMachineType = ivMachineType;
    this.ivQR = ivQR;
    this.llDetailsCell = llDetailsCell;
    this.llMachineCoCode = llMachineCoCode;
    this.llMachineCode = llMachineCode;
    this.llMachineDate = llMachineDate;
    this.llMachineHave = llMachineHave;
    this.llMachineLawCode = llMachineLawCode;
    this.llMachineMaxL = llMachineMaxL;
    this.llMachineNumber = llMachineNumber;
    this.llMachineProductionCode = llMachineProductionCode;
    this.llMachineProductionCompany = llMachineProductionCompany;
    this.llMachineSNumber = llMachineSNumber;
    this.llMachineType = llMachineType;
    this.llPic1 = llPic1;
    this.llPic2 = llPic2;
    this.llPicture1 = llPicture1;
    this.llPicture2 = llPicture2;
    this.llReUse = llReUse;
    this.tvMachineCoCode = tvMachineCoCode;
    this.tvMachineCode = tvMachineCode;
    this.tvMachineDate = tvMachineDate;
    this.tvMachineLawCode = tvMachineLawCode;
    this.tvMachineMaxL = tvMachineMaxL;
    this.tvMachineNumber = tvMachineNumber;
    this.tvMachineProductionCode = tvMachineProductionCode;
    this.tvMachineProductionCompany = tvMachineProductionCompany;
    this.tvMachineSNumber = tvMachineSNumber;
    this.tvMachineType = tvMachineType;
    this.tvReUse = tvReUse;
    this.tvSaveTips = tvSaveTips;
  }

  /**
   * The return type is LinearLayout rather than View, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMmMachineaddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's own layout attributes have no container to produce params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMmMachineaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout params for the root;
    // attaching is left false and done separately below.
    View root = inflater.inflate(R.layout.ac_mm_machineadd, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since a null one makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    // Any failure in bind leaves the root already attached to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static AcMmMachineaddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any break out of this block reaches the throw below; finishing normally is impossible
    // because the block ends with a return.
    missingId: {
      // id has no initial value, so each path into a break must assign it first; the compiler's
      // definite-assignment check enforces this for the code after the block.
      id = R.id.cbMachineHave;
      // findChildViewById searches rootView's descendants for this id and gives null when none is
      // there.
      CheckBox cbMachineHave = ViewBindings.findChildViewById(rootView, id);
      if (cbMachineHave == null) {
        break missingId;
      }

      id = R.id.flQR;
      FrameLayout flQR = ViewBindings.findChildViewById(rootView, id);
      if (flQR == null) {
        break missingId;
      }

      id = R.id.ivMachineType;
      CommonImageView ivMachineType = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineType == null) {
        break missingId;
      }

      id = R.id.ivQR;
      ImageView ivQR = ViewBindings.findChildViewById(rootView, id);
      if (ivQR == null) {
        break missingId;
      }

      // From here on each LinearLayout is found the same way; a view whose id matches but whose
      // class differs throws ClassCastException at the assignment instead of breaking.
      id = R.id.llDetailsCell;
      LinearLayout llDetailsCell = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsCell == null) {
        break missingId;
      }

      id = R.id.llMachineCoCode;
      LinearLayout llMachineCoCode = ViewBindings.findChildViewById(rootView, id);
      if (llMachineCoCode == null) {
        break missingId;
      }

      id = R.id.llMachineCode;
      LinearLayout llMachineCode = ViewBindings.findChildViewById(rootView, id);
      if (llMachineCode == null) {
        break missingId;
      }

      id = R.id.llMachineDate;
      LinearLayout llMachineDate = ViewBindings.findChildViewById(rootView, id);
      if (llMachineDate == null) {
        break missingId;
      }

      id = R.id.llMachineHave;
      LinearLayout llMachineHave = ViewBindings.findChildViewById(rootView, id);
      if (llMachineHave == null) {
        break missingId;
      }

      id = R.id.llMachineLawCode;
      LinearLayout llMachineLawCode = ViewBindings.findChildViewById(rootView, id);
      if (llMachineLawCode == null) {
        break missingId;
      }

      id = R.id.llMachineMaxL;
      LinearLayout llMachineMaxL = ViewBindings.findChildViewById(rootView, id);
      if (llMachineMaxL == null) {
        break missingId;
      }

      id = R.id.llMachineNumber;
      LinearLayout llMachineNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMachineNumber == null) {
        break missingId;
      }

      id = R.id.llMachineProductionCode;
      LinearLayout llMachineProductionCode = ViewBindings.findChildViewById(rootView, id);
      if (llMachineProductionCode == null) {
        break missingId;
      }

      id = R.id.llMachineProductionCompany;
      LinearLayout llMachineProductionCompany = ViewBindings.findChildViewById(rootView, id);
      if (llMachineProductionCompany == null) {
        break missingId;
      }

      id = R.id.llMachineSNumber;
      LinearLayout llMachineSNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMachineSNumber == null) {
        break missingId;
      }

      id = R.id.llMachineType;
      LinearLayout llMachineType = ViewBindings.findChildViewById(rootView, id);
      if (llMachineType == null) {
        break missingId;
      }

      // For example, if llPic1 is absent, id holds R.id.llPic1 at the break, the 17 views found so
      // far are dropped, and the message names llPic1.
      id = R.id.llPic1;
      LinearLayout llPic1 = ViewBindings.findChildViewById(rootView, id);
      if (llPic1 == null) {
        break missingId;
      }

      id = R.id.llPic2;
      LinearLayout llPic2 = ViewBindings.findChildViewById(rootView, id);
      if (llPic2 == null) {
        break missingId;
      }

      id = R.id.llPicture1;
      LinearLayout llPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (llPicture1 == null) {
        break missingId;
      }

      id = R.id.llPicture2;
      LinearLayout llPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (llPicture2 == null) {
        break missingId;
      }

      id = R.id.llReUse;
      LinearLayout llReUse = ViewBindings.findChildViewById(rootView, id);
      if (llReUse == null) {
        break missingId;
      }

      // TextView lookups begin here; the order still decides which id is reported when several are
      // missing, since only the first gap is named.
      id = R.id.tvMachineCoCode;
      TextView tvMachineCoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineCoCode == null) {
        break missingId;
      }

      id = R.id.tvMachineCode;
      TextView tvMachineCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineCode == null) {
        break missingId;
      }

      id = R.id.tvMachineDate;
      TextView tvMachineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineDate == null) {
        break missingId;
      }

      id = R.id.tvMachineLawCode;
      TextView tvMachineLawCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineLawCode == null) {
        break missingId;
      }

      id = R.id.tvMachineMaxL;
      TextView tvMachineMaxL = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineMaxL == null) {
        break missingId;
      }

      id = R.id.tvMachineNumber;
      TextView tvMachineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineNumber == null) {
        break missingId;
      }

      id = R.id.tvMachineProductionCode;
      TextView tvMachineProductionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineProductionCode == null) {
        break missingId;
      }

      id = R.id.tvMachineProductionCompany;
      TextView tvMachineProductionCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineProductionCompany == null) {
        break missingId;
      }

      id = R.id.tvMachineSNumber;
      TextView tvMachineSNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineSNumber == null) {
        break missingId;
      }

      id = R.id.tvMachineType;
      TextView tvMachineType = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineType == null) {
        break missingId;
      }

      id = R.id.tvReUse;
      TextView tvReUse = ViewBindings.findChildViewById(rootView, id);
      if (tvReUse == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 33 children are present.
      id = R.id.tvSaveTips;
      TextView tvSaveTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTips == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout, and
      // this happens only after all lookups succeed.
      return new AcMmMachineaddBinding((LinearLayout) rootView, cbMachineHave, flQR, ivMachineType,
          ivQR, llDetailsCell, llMachineCoCode, llMachineCode, llMachineDate, llMachineHave,
          llMachineLawCode, llMachineMaxL, llMachineNumber, llMachineProductionCode,
          llMachineProductionCompany, llMachineSNumber, llMachineType, llPic1, llPic2, llPicture1,
          llPicture2, llReUse, tvMachineCoCode, tvMachineCode, tvMachineDate, tvMachineLawCode,
          tvMachineMaxL, tvMachineNumber, tvMachineProductionCode, tvMachineProductionCompany,
          tvMachineSNumber, tvMachineType, tvReUse, tvSaveTips);
    }
    // getResourceName turns the recorded numeric id back into its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for a missing view, so callers catching it see the
    // missing id name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
