/*
 * Gives typed access to the list_payment_info layout: six TableRows and seven TextViews, with a
 * TextView named after each row plus tvPayNum, which has no row field. Both inflate overloads end
 * in bind, which resolves all thirteen IDs, rows first and text views after. It constructs the
 * binding only when every one is found. getRoot returns the LinearLayout root that was bound.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ListPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six TableRow fields are resolved before any TextView, so a layout missing both a row and a
   * text view reports the row.
   */
  @NonNull
  public final TableRow trActualDate;

  @NonNull
  public final TableRow trComments;

  @NonNull
  public final TableRow trReceipts;

  @NonNull
  public final TableRow trReceivableSum;

  @NonNull
  public final TableRow trRequiredDate;

  @NonNull
  public final TableRow trUnpaidAmount;

  @NonNull
  public final TextView tvActualDate;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvReceipts;

  @NonNull
  public final TextView tvReceivableSum;

  @NonNull
  public final TextView tvRequiredDate;

  @NonNull
  public final TextView tvUnpaidAmount;

  private ListPaymentInfoBinding(@NonNull LinearLayout rootView, @NonNull TableRow trActualDate,
      @NonNull TableRow trComments, @NonNull TableRow trReceipts,
      @NonNull TableRow trReceivableSum, @NonNull TableRow trRequiredDate,
      @NonNull TableRow trUnpaidAmount, @NonNull TextView tvActualDate,
      @NonNull TextView tvComments, @NonNull TextView tvPayNum, @NonNull TextView tvReceipts,
      @NonNull TextView tvReceivableSum, @NonNull TextView tvRequiredDate,
      @NonNull TextView tvUnpaidAmount) {
    this.rootView = rootView;
    this.trActualDate = trActualDate;
    this.trComments = trComments;
    this.trReceipts = trReceipts;
    this.trReceivableSum = trReceivableSum;
    this.trRequiredDate = trRequiredDate;
    this.trUnpaidAmount = trUnpaidAmount;
    this.tvActualDate = tvActualDate;
    this.tvComments = tvComments;
    this.tvPayNum = tvPayNum;
    this.tvReceipts = tvReceipts;
    this.tvReceivableSum = tvReceivableSum;
    this.tvRequiredDate = tvRequiredDate;
    this.tvUnpaidAmount = tvUnpaidAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent only lets it derive layout parameters
    // for the root. The branch below does the adding, which needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it on the child that failed. For
    // example, if the first five rows exist and tr_unpaid_amount does not, id is
    // R.id.tr_unpaid_amount and the seven text-view lookups never run.
    missingId: {
      id = R.id.tr_actual_date;
      TableRow trActualDate = ViewBindings.findChildViewById(rootView, id);
      if (trActualDate == null) {
        break missingId;
      }

      id = R.id.tr_comments;
      TableRow trComments = ViewBindings.findChildViewById(rootView, id);
      if (trComments == null) {
        break missingId;
      }

      id = R.id.tr_receipts;
      TableRow trReceipts = ViewBindings.findChildViewById(rootView, id);
      if (trReceipts == null) {
        break missingId;
      }

      id = R.id.tr_receivable_sum;
      TableRow trReceivableSum = ViewBindings.findChildViewById(rootView, id);
      if (trReceivableSum == null) {
        break missingId;
      }

      id = R.id.tr_required_date;
      TableRow trRequiredDate = ViewBindings.findChildViewById(rootView, id);
      if (trRequiredDate == null) {
        break missingId;
      }

      id = R.id.tr_unpaid_amount;
      TableRow trUnpaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (trUnpaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_actual_date;
      TextView tvActualDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDate == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_receipts;
      TextView tvReceipts = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipts == null) {
        break missingId;
      }

      id = R.id.tv_receivable_sum;
      TextView tvReceivableSum = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivableSum == null) {
        break missingId;
      }

      id = R.id.tv_required_date;
      TextView tvRequiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredDate == null) {
        break missingId;
      }

      id = R.id.tv_unpaid_amount;
      TextView tvUnpaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpaidAmount == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null. The cast requires the layout root
      // to be a LinearLayout and throws ClassCastException for any other root type.
      return new ListPaymentInfoBinding((LinearLayout) rootView, trActualDate, trComments,
          trReceipts, trReceivableSum, trRequiredDate, trUnpaidAmount, tvActualDate, tvComments,
          tvPayNum, tvReceipts, tvReceivableSum, tvRequiredDate, tvUnpaidAmount);
    }
    // Converts the failing ID to its resource name for the message. Throwing here rather than
    // returning null means bind never yields a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
