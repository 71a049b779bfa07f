/*
 * Binds the pwp_file_share layout, giving typed access to two RecyclerViews, two LinearLayout rows
 * and five TextViews under a LinearLayout root. Either inflate overload produces the view and
 * passes it to bind. bind looks up each child by ID in a fixed order and constructs the binding
 * only once all nine are found. A missing child aborts with a NullPointerException naming its
 * resource, so a layout edit that drops or renames an ID fails here, at bind time.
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

import com.sytevio.wq.modules.work.R;

public final class PwpFileShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rvQr;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysTips;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTips;

  /**
   * Private; instances come only from bind, which checks all nine children first.
   */
  private PwpFileShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDays,
      @NonNull LinearLayout llType, @NonNull RecyclerView rvQr, @NonNull RecyclerView rvShare,
      @NonNull TextView tvCancel, @NonNull TextView tvDays, @NonNull TextView tvDaysTips,
      @NonNull TextView tvType, @NonNull TextView tvTypeTips) {
    this.rootView = rootView;
    this.llDays = llDays;
    this.llType = llType;
    this.rvQr = rvQr;
    this.rvShare = rvShare;
    this.tvCancel = tvCancel;
    this.tvDays = tvDays;
    this.tvDaysTips = tvDaysTips;
    this.tvType = tvType;
    this.tvTypeTips = tvTypeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwpFileShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root carries no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwpFileShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView below. The parent, when given, still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.pwp_file_share, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwpFileShareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so it always holds the ID being checked when a break
    // fires. Order matters for the message: if ll_type and tv_cancel are both missing, ll_type is
    // reported.
    missingId: {
      // Each field is the camel-case form of a snake_case layout ID, for example R.id.ll_days
      // becomes llDays.
      id = R.id.ll_days;
      LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rv_qr;
      RecyclerView rvQr = ViewBindings.findChildViewById(rootView, id);
      if (rvQr == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_days_tips;
      TextView tvDaysTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysTips == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_tips;
      TextView tvTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new PwpFileShareBinding((LinearLayout) rootView, llDays, llType, rvQr, rvShare,
          tvCancel, tvDays, tvDaysTips, tvType, tvTypeTips);
    }
    // getResourceName maps the failed int ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
