/*
 * Binds the worker_area_search layout: eight children under a LinearLayout root, among them an
 * EditText, a Button, a CommonImageView, several layouts and TextViews. Both inflate overloads
 * hand the inflated root to bind. bind searches for each child by id and stops at the first one
 * not found, throwing with that id's resource name. If all are found, it returns a holder with
 * every field set. Callers then reach the search input and its controls through the public final
 * fields.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class WorkerAreaSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchCatelog;

  /**
   * Declared as a RelativeLayout, the same type the lookup in bind assigns, even though it shares
   * the ll prefix with the LinearLayout llSearchCatelog.
   */
  @NonNull
  public final RelativeLayout llSearchPeople;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final EditText searchBarBtnEtInput;

  @NonNull
  public final Button searchBarBtnIbSearch;

  @NonNull
  public final CommonImageView searchBarBtnIvClear;

  @NonNull
  public final TextView tvAllDao;

  @NonNull
  public final TextView tvSearchCatelog;

  private WorkerAreaSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchCatelog, @NonNull RelativeLayout llSearchPeople,
      @NonNull RelativeLayout rlSearch, @NonNull EditText searchBarBtnEtInput,
      @NonNull Button searchBarBtnIbSearch, @NonNull CommonImageView searchBarBtnIvClear,
      @NonNull TextView tvAllDao, @NonNull TextView tvSearchCatelog) {
    this.rootView = rootView;
    this.llSearchCatelog = llSearchCatelog;
    this.llSearchPeople = llSearchPeople;
    this.rlSearch = rlSearch;
    this.searchBarBtnEtInput = searchBarBtnEtInput;
    this.searchBarBtnIbSearch = searchBarBtnIbSearch;
    this.searchBarBtnIvClear = searchBarBtnIvClear;
    this.tvAllDao = tvAllDao;
    this.tvSearchCatelog = tvSearchCatelog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerAreaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerAreaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is not attached here, so the return value
    // stays the inflated LinearLayout. Attaching it by hand below gives the same tree that attach
    // set to true would.
    View root = inflater.inflate(R.layout.worker_area_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerAreaSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_search_catelog;
      // The generic lookup returns whatever type the variable expects. A view with this id but a
      // different class therefore fails with ClassCastException at this assignment, not on the
      // missing-view path.
      LinearLayout llSearchCatelog = ViewBindings.findChildViewById(rootView, id);
      if (llSearchCatelog == null) {
        break missingId;
      }

      id = R.id.ll_search_people;
      RelativeLayout llSearchPeople = ViewBindings.findChildViewById(rootView, id);
      if (llSearchPeople == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.search_bar_btn_et_input;
      EditText searchBarBtnEtInput = ViewBindings.findChildViewById(rootView, id);
      if (searchBarBtnEtInput == null) {
        break missingId;
      }

      id = R.id.search_bar_btn_ib_search;
      Button searchBarBtnIbSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchBarBtnIbSearch == null) {
        break missingId;
      }

      id = R.id.search_bar_btn_iv_clear;
      // Expected as a CommonImageView from the shared utils package; a plain ImageView at this id
      // would fail the implicit cast.
      CommonImageView searchBarBtnIvClear = ViewBindings.findChildViewById(rootView, id);
      if (searchBarBtnIvClear == null) {
        break missingId;
      }

      id = R.id.tv_all_dao;
      TextView tvAllDao = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDao == null) {
        break missingId;
      }

      // As the last of eight lookups, this runs only when the seven before it succeeded; if it
      // misses, the message names tv_search_catelog.
      id = R.id.tv_search_catelog;
      TextView tvSearchCatelog = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCatelog == null) {
        break missingId;
      }

      return new WorkerAreaSearchBinding((LinearLayout) rootView, llSearchCatelog, llSearchPeople,
          rlSearch, searchBarBtnEtInput, searchBarBtnIbSearch, searchBarBtnIvClear, tvAllDao,
          tvSearchCatelog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
