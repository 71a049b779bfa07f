/*
 * Wraps the mm_conteact_bottom layout, a LinearLayout root holding four rows for lease record,
 * monthly rent, pay date and sign date, each pairing a LinearLayout with a TextView. The root is
 * kept both as rootView and as llBottom. bind looks up the four row layouts first and then the
 * four text views, so a missing row container is reported before any text view is checked.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class MmConteactBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself rather than a child that was looked up, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLeaseRecord;

  @NonNull
  public final LinearLayout llMonthlyRent;

  @NonNull
  public final LinearLayout llPayDate;

  @NonNull
  public final LinearLayout llSignDate;

  @NonNull
  public final TextView tvLeaseRecord;

  @NonNull
  public final TextView tvMonthlyRent;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvSignDate;

  private MmConteactBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llLeaseRecord,
      @NonNull LinearLayout llMonthlyRent, @NonNull LinearLayout llPayDate,
      @NonNull LinearLayout llSignDate, @NonNull TextView tvLeaseRecord,
      @NonNull TextView tvMonthlyRent, @NonNull TextView tvPayDate,
      @NonNull TextView tvSignDate) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llLeaseRecord = llLeaseRecord;
    this.llMonthlyRent = llMonthlyRent;
    this.llPayDate = llPayDate;
    this.llSignDate = llSignDate;
    this.tvLeaseRecord = tvLeaseRecord;
    this.tvMonthlyRent = tvMonthlyRent;
    this.tvPayDate = tvPayDate;
    this.tvSignDate = tvSignDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmConteactBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmConteactBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the root take its layout params from that
    // parent, while the returned view stays the layout root. addView then attaches it if
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mm_conteact_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmConteactBottomBinding bind(@NonNull View rootView) {
    // Eight lookups run in a fixed order: the ll_ rows, then the tv_ texts. If ll_payDate and
    // tv_monthlyRent are both missing, the first two row lookups pass, the third breaks out with
    // id set to R.id.ll_payDate, and the message names ll_payDate.
    int id;
    missingId: {
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.ll_leaseRecord;
      LinearLayout llLeaseRecord = ViewBindings.findChildViewById(rootView, id);
      if (llLeaseRecord == null) {
        break missingId;
      }

      id = R.id.ll_monthlyRent;
      LinearLayout llMonthlyRent = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlyRent == null) {
        break missingId;
      }

      id = R.id.ll_payDate;
      LinearLayout llPayDate = ViewBindings.findChildViewById(rootView, id);
      if (llPayDate == null) {
        break missingId;
      }

      id = R.id.ll_signDate;
      LinearLayout llSignDate = ViewBindings.findChildViewById(rootView, id);
      if (llSignDate == null) {
        break missingId;
      }

      id = R.id.tv_leaseRecord;
      TextView tvLeaseRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseRecord == null) {
        break missingId;
      }

      id = R.id.tv_monthlyRent;
      TextView tvMonthlyRent = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyRent == null) {
        break missingId;
      }

      id = R.id.tv_payDate;
      TextView tvPayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDate == null) {
        break missingId;
      }

      id = R.id.tv_signDate;
      TextView tvSignDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDate == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned a view, so every field of the new instance
      // is non-null, as its annotations state.
      return new MmConteactBottomBinding((LinearLayout) rootView, llBottom, llLeaseRecord,
          llMonthlyRent, llPayDate, llSignDate, tvLeaseRecord, tvMonthlyRent, tvPayDate,
          tvSignDate);
    }
    // Turns the failing numeric id into its resource name, for example one ending in
    // id/tv_signDate when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
