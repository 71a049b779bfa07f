/*
 * Gives typed access to the eight views of the paid percentage layout under a LinearLayout root: a
 * payment list, a progress bar, two table rows and four amount text views. inflate creates the
 * view tree, optionally adds it to a parent, and hands it to bind. bind looks up the views one at
 * a time in a fixed order and builds the binding only if all eight are present. The first missing
 * view stops the search and is reported by resource name in a NullPointerException.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ActivityPaidPercentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView payRecyclerview;

  @NonNull
  public final ProgressBar pbPayment;

  @NonNull
  public final TableRow trLackAmount;

  @NonNull
  public final TableRow trUnpaidAmount;

  @NonNull
  public final TextView tvContractAmount;

  @NonNull
  public final TextView tvLackAmount;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvUnpaidAmount;

  /**
   * The constructor is private, so within this class only bind creates instances, after checking
   * each argument for null.
   */
  private ActivityPaidPercentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView payRecyclerview, @NonNull ProgressBar pbPayment,
      @NonNull TableRow trLackAmount, @NonNull TableRow trUnpaidAmount,
      @NonNull TextView tvContractAmount, @NonNull TextView tvLackAmount,
      @NonNull TextView tvPaidAmount, @NonNull TextView tvUnpaidAmount) {
    this.rootView = rootView;
    this.payRecyclerview = payRecyclerview;
    this.pbPayment = pbPayment;
    this.trLackAmount = trLackAmount;
    this.trUnpaidAmount = trUnpaidAmount;
    this.tvContractAmount = tvContractAmount;
    this.tvLackAmount = tvLackAmount;
    this.tvPaidAmount = tvPaidAmount;
    this.tvUnpaidAmount = tvUnpaidAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaidPercentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaidPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. A given
    // parent only shapes the layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_paid_percent, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so a null parent is acceptable only when it is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaidPercentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, if both the
    // progress bar and a text view were missing, id would hold R.id.pb_payment at the break, and
    // only that view would be reported.
    missingId: {
      id = R.id.pay_recyclerview;
      RecyclerView payRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (payRecyclerview == null) {
        break missingId;
      }

      id = R.id.pb_payment;
      ProgressBar pbPayment = ViewBindings.findChildViewById(rootView, id);
      if (pbPayment == null) {
        break missingId;
      }

      id = R.id.tr_lack_amount;
      TableRow trLackAmount = ViewBindings.findChildViewById(rootView, id);
      if (trLackAmount == null) {
        break missingId;
      }

      id = R.id.tr_unpaid_amount;
      TableRow trUnpaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (trUnpaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_contract_amount;
      TextView tvContractAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvContractAmount == null) {
        break missingId;
      }

      id = R.id.tv_lack_amount;
      TextView tvLackAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLackAmount == null) {
        break missingId;
      }

      id = R.id.tv_paid_amount;
      TextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_unpaid_amount;
      TextView tvUnpaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpaidAmount == null) {
        break missingId;
      }

      // The root cast relies on the layout's top element being a LinearLayout.
      return new ActivityPaidPercentBinding((LinearLayout) rootView, payRecyclerview, pbPayment,
          trLackAmount, trUnpaidAmount, tvContractAmount, tvLackAmount, tvPaidAmount,
          tvUnpaidAmount);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
