/*
 * Binds the activity_contract_detail layout, which holds nine table rows and nine text views for
 * contract fields: amount, duration, files, name, status, type, paid percent, signing company and
 * signing date. bind looks up all eighteen by id, first the nine rows in order and then the nine
 * text views in the same order. It builds the holder only after every view is found. The first
 * failed lookup skips the rest and throws a NullPointerException naming that id.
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

public final class ActivityContractDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TableRow field pairs by name with a TextView field further down; the two are looked up
   * separately, each by its own id.
   */
  @NonNull
  public final TableRow trContractAmount;

  @NonNull
  public final TableRow trContractDuration;

  @NonNull
  public final TableRow trContractFiles;

  @NonNull
  public final TableRow trContractName;

  @NonNull
  public final TableRow trContractStatus;

  @NonNull
  public final TableRow trContractType;

  @NonNull
  public final TableRow trPaidPercent;

  @NonNull
  public final TableRow trSigningCompany;

  @NonNull
  public final TableRow trSigningDate;

  /**
   * Text views come after the rows, both here and in the lookup order of bind.
   */
  @NonNull
  public final TextView tvContractAmount;

  @NonNull
  public final TextView tvContractDuration;

  @NonNull
  public final TextView tvContractFiles;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractStatus;

  @NonNull
  public final TextView tvContractType;

  @NonNull
  public final TextView tvPaidPercent;

  @NonNull
  public final TextView tvSigningCompany;

  @NonNull
  public final TextView tvSigningDate;

  /**
   * Private, with eighteen arguments in a fixed order that bind follows exactly. Adding a view
   * means changing the fields, this signature, the lookups and the final call together.
   */
  private ActivityContractDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TableRow trContractAmount, @NonNull TableRow trContractDuration,
      @NonNull TableRow trContractFiles, @NonNull TableRow trContractName,
      @NonNull TableRow trContractStatus, @NonNull TableRow trContractType,
      @NonNull TableRow trPaidPercent, @NonNull TableRow trSigningCompany,
      @NonNull TableRow trSigningDate, @NonNull TextView tvContractAmount,
      @NonNull TextView tvContractDuration, @NonNull TextView tvContractFiles,
      @NonNull TextView tvContractName, @NonNull TextView tvContractStatus,
      @NonNull TextView tvContractType, @NonNull TextView tvPaidPercent,
      @NonNull TextView tvSigningCompany, @NonNull TextView tvSigningDate) {
    this.rootView = rootView;
    this.trContractAmount = trContractAmount;
    this.trContractDuration = trContractDuration;
    this.trContractFiles = trContractFiles;
    this.trContractName = trContractName;
    this.trContractStatus = trContractStatus;
    this.trContractType = trContractType;
    this.trPaidPercent = trPaidPercent;
    this.trSigningCompany = trSigningCompany;
    this.trSigningDate = trSigningDate;
    this.tvContractAmount = tvContractAmount;
    this.tvContractDuration = tvContractDuration;
    this.tvContractFiles = tvContractFiles;
    this.tvContractName = tvContractName;
    this.tvContractStatus = tvContractStatus;
    this.tvContractType = tvContractType;
    this.tvPaidPercent = tvPaidPercent;
    this.tvSigningCompany = tvSigningCompany;
    this.tvSigningDate = tvSigningDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent supplies layout params, and
    // the check below attaches the root only when asked.
    View root = inflater.inflate(R.layout.activity_contract_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Rows are fetched first. If, say, tr_paid_percent is missing, bind stops at the seventh
      // lookup and none of the nine text views is ever looked up.
      id = R.id.tr_contract_amount;
      TableRow trContractAmount = ViewBindings.findChildViewById(rootView, id);
      if (trContractAmount == null) {
        break missingId;
      }

      id = R.id.tr_contract_duration;
      TableRow trContractDuration = ViewBindings.findChildViewById(rootView, id);
      if (trContractDuration == null) {
        break missingId;
      }

      id = R.id.tr_contract_files;
      TableRow trContractFiles = ViewBindings.findChildViewById(rootView, id);
      if (trContractFiles == null) {
        break missingId;
      }

      id = R.id.tr_contract_name;
      TableRow trContractName = ViewBindings.findChildViewById(rootView, id);
      if (trContractName == null) {
        break missingId;
      }

      id = R.id.tr_contract_status;
      TableRow trContractStatus = ViewBindings.findChildViewById(rootView, id);
      if (trContractStatus == null) {
        break missingId;
      }

      id = R.id.tr_contract_type;
      TableRow trContractType = ViewBindings.findChildViewById(rootView, id);
      if (trContractType == null) {
        break missingId;
      }

      id = R.id.tr_paid_percent;
      TableRow trPaidPercent = ViewBindings.findChildViewById(rootView, id);
      if (trPaidPercent == null) {
        break missingId;
      }

      id = R.id.tr_signing_company;
      TableRow trSigningCompany = ViewBindings.findChildViewById(rootView, id);
      if (trSigningCompany == null) {
        break missingId;
      }

      id = R.id.tr_signing_date;
      TableRow trSigningDate = ViewBindings.findChildViewById(rootView, id);
      if (trSigningDate == null) {
        break missingId;
      }

      // From here on all nine rows are known to exist; the text views follow in the same field
      // order as the rows.
      id = R.id.tv_contract_amount;
      TextView tvContractAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvContractAmount == null) {
        break missingId;
      }

      id = R.id.tv_contract_duration;
      TextView tvContractDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvContractDuration == null) {
        break missingId;
      }

      id = R.id.tv_contract_files;
      TextView tvContractFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvContractFiles == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_contract_status;
      TextView tvContractStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvContractStatus == null) {
        break missingId;
      }

      id = R.id.tv_contract_type;
      TextView tvContractType = ViewBindings.findChildViewById(rootView, id);
      if (tvContractType == null) {
        break missingId;
      }

      id = R.id.tv_paid_percent;
      TextView tvPaidPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidPercent == null) {
        break missingId;
      }

      id = R.id.tv_signing_company;
      TextView tvSigningCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSigningCompany == null) {
        break missingId;
      }

      // The eighteenth and last lookup; once it passes, every field is non-null.
      id = R.id.tv_signing_date;
      TextView tvSigningDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSigningDate == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a LinearLayout raises
      // ClassCastException only once every child has been found.
      return new ActivityContractDetailBinding((LinearLayout) rootView, trContractAmount,
          trContractDuration, trContractFiles, trContractName, trContractStatus, trContractType,
          trPaidPercent, trSigningCompany, trSigningDate, tvContractAmount, tvContractDuration,
          tvContractFiles, tvContractName, tvContractStatus, tvContractType, tvPaidPercent,
          tvSigningCompany, tvSigningDate);
    }
    // id still holds the value set before the failed lookup, so getResourceName yields the full
    // resource name of the first missing view; an id unknown to the resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
