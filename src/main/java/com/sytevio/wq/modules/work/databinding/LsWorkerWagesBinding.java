/*
 * Binds the ls_worker_wages layout to typed references. The inflate overloads create the view tree
 * and pass its root to bind. bind looks up twelve child views by id and gives them, with the root,
 * to the private constructor. The lookups run in a fixed order of four CommonImageViews, four
 * TableRows and four TextViews, and the first missing id ends the search with a
 * NullPointerException naming that id. The returned object only holds these references and sets no
 * text or listeners.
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

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class LsWorkerWagesBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts its argument to this type when building the result.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ivAccount;

  @NonNull
  public final CommonImageView ivBankAffi;

  @NonNull
  public final CommonImageView ivCardType;

  @NonNull
  public final CommonImageView ivOpeningBank;

  @NonNull
  public final TableRow trAccount;

  @NonNull
  public final TableRow trBankAffi;

  @NonNull
  public final TableRow trCardType;

  @NonNull
  public final TableRow trOpeningBank;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBankAffi;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvOpeningBank;

  /**
   * Private, so instances come only from bind, after all twelve views were found.
   */
  private LsWorkerWagesBinding(@NonNull LinearLayout rootView, @NonNull CommonImageView ivAccount,
      @NonNull CommonImageView ivBankAffi, @NonNull CommonImageView ivCardType,
      @NonNull CommonImageView ivOpeningBank, @NonNull TableRow trAccount,
      @NonNull TableRow trBankAffi, @NonNull TableRow trCardType, @NonNull TableRow trOpeningBank,
      @NonNull TextView tvAccount, @NonNull TextView tvBankAffi, @NonNull TextView tvCardType,
      @NonNull TextView tvOpeningBank) {
    this.rootView = rootView;
    this.ivAccount = ivAccount;
    this.ivBankAffi = ivBankAffi;
    this.ivCardType = ivCardType;
    this.ivOpeningBank = ivOpeningBank;
    this.trAccount = trAccount;
    this.trBankAffi = trBankAffi;
    this.trCardType = trCardType;
    this.trOpeningBank = trOpeningBank;
    this.tvAccount = tvAccount;
    this.tvBankAffi = tvBankAffi;
    this.tvCardType = tvCardType;
    this.tvOpeningBank = tvOpeningBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root has no parent-derived layout
   * params until the caller adds it.
   */
  @NonNull
  public static LsWorkerWagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since it is used for addView without a
   * check.
   */
  @NonNull
  public static LsWorkerWagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind requires.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.ls_worker_wages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsWorkerWagesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Before each lookup, id is set to the id being searched, so on a break it identifies the
    // first missing view. For example, if tr_card_type is absent, the lookups for tr_opening_bank
    // and the four text views are never made.
    missingId: {
      id = R.id.iv_account;
      // findChildViewById returns null when the id is not found under rootView. The declared
      // variable type casts the result, so a view of another class here throws a
      // ClassCastException.
      CommonImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_bank_affi;
      CommonImageView ivBankAffi = ViewBindings.findChildViewById(rootView, id);
      if (ivBankAffi == null) {
        break missingId;
      }

      id = R.id.iv_card_type;
      CommonImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.iv_opening_bank;
      CommonImageView ivOpeningBank = ViewBindings.findChildViewById(rootView, id);
      if (ivOpeningBank == null) {
        break missingId;
      }

      id = R.id.tr_account;
      TableRow trAccount = ViewBindings.findChildViewById(rootView, id);
      if (trAccount == null) {
        break missingId;
      }

      id = R.id.tr_bank_affi;
      TableRow trBankAffi = ViewBindings.findChildViewById(rootView, id);
      if (trBankAffi == null) {
        break missingId;
      }

      id = R.id.tr_card_type;
      TableRow trCardType = ViewBindings.findChildViewById(rootView, id);
      if (trCardType == null) {
        break missingId;
      }

      id = R.id.tr_opening_bank;
      TableRow trOpeningBank = ViewBindings.findChildViewById(rootView, id);
      if (trOpeningBank == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_affi;
      TextView tvBankAffi = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAffi == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_opening_bank;
      TextView tvOpeningBank = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningBank == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The root is cast to LinearLayout here.
      return new LsWorkerWagesBinding((LinearLayout) rootView, ivAccount, ivBankAffi, ivCardType,
          ivOpeningBank, trAccount, trBankAffi, trCardType, trOpeningBank, tvAccount, tvBankAffi,
          tvCardType, tvOpeningBank);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
