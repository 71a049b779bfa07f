/*
 * Binds the participation_exit layout to typed, non-null view references so that callers can skip
 * findViewById. One of the inflate overloads or bind is the only way in, because the constructor
 * is private. inflate turns the layout resource into a view tree and hands its root to bind. bind
 * looks up fourteen child views in a fixed order and fails on the first one it cannot find. The
 * returned object exposes those views as public final fields and the root through getRoot.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public final class ParticipationExitBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so the root's static type stays RelativeLayout,
   * which matches the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public final view fields are set once in the constructor, so each one keeps pointing at
   * the same view for as long as the binding object lives.
   */
  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final LinearLayout llSearchCatelog;

  @NonNull
  public final RelativeLayout llSearchPeople;

  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final EditText searchBarBtnEtInput;

  @NonNull
  public final Button searchBarBtnIbSearch;

  @NonNull
  public final CommonImageView searchBarBtnIvClear;

  @NonNull
  public final TextView tvAllDelete;

  @NonNull
  public final TextView tvFalg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSearchCatelog;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so every instance comes from bind and every argument has already passed its null
   * check.
   */
  private ParticipationExitBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbChoose,
      @NonNull LinearLayout llSearchCatelog, @NonNull RelativeLayout llSearchPeople,
      @NonNull XRecyclerView recyclerview, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlSearch, @NonNull EditText searchBarBtnEtInput,
      @NonNull Button searchBarBtnIbSearch, @NonNull CommonImageView searchBarBtnIvClear,
      @NonNull TextView tvAllDelete, @NonNull TextView tvFalg, @NonNull TextView tvNum,
      @NonNull TextView tvSearchCatelog, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.llSearchCatelog = llSearchCatelog;
    this.llSearchPeople = llSearchPeople;
    this.recyclerview = recyclerview;
    this.rlBottom = rlBottom;
    this.rlSearch = rlSearch;
    this.searchBarBtnEtInput = searchBarBtnEtInput;
    this.searchBarBtnIbSearch = searchBarBtnIbSearch;
    this.searchBarBtnIvClear = searchBarBtnIvClear;
    this.tvAllDelete = tvAllDelete;
    this.tvFalg = tvFalg;
    this.tvNum = tvNum;
    this.tvSearchCatelog = tvSearchCatelog;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipationExitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_* attributes have no effect until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipationExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because inflate would otherwise return the parent instead of
    // the layout root, and bind needs the layout root. The parent is still passed so the root gets
    // layout params that suit that container.
    View root = inflater.inflate(R.layout.participation_exit, parent, false);
    // If attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipationExitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // The lookups run in declaration order, so the first missing view decides the error: if both
    // tvNum and tvTips were absent, the message would name tvNum only.
    missingId: {
      id = R.id.cbChoose;
      // ViewBindings.findChildViewById searches only the descendants of rootView, not rootView
      // itself, and returns null when nothing matches.
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.ll_search_catelog;
      LinearLayout llSearchCatelog = ViewBindings.findChildViewById(rootView, id);
      if (llSearchCatelog == null) {
        break missingId;
      }

      id = R.id.ll_search_people;
      RelativeLayout llSearchPeople = ViewBindings.findChildViewById(rootView, id);
      if (llSearchPeople == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      XRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlSearch;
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
      CommonImageView searchBarBtnIvClear = ViewBindings.findChildViewById(rootView, id);
      if (searchBarBtnIvClear == null) {
        break missingId;
      }

      id = R.id.tvAllDelete;
      TextView tvAllDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDelete == null) {
        break missingId;
      }

      id = R.id.tvFalg;
      TextView tvFalg = ViewBindings.findChildViewById(rootView, id);
      if (tvFalg == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_search_catelog;
      TextView tvSearchCatelog = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCatelog == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when every child lookup succeeded.
      return new ParticipationExitBinding((RelativeLayout) rootView, cbChoose, llSearchCatelog,
          llSearchPeople, recyclerview, rlBottom, rlSearch, searchBarBtnEtInput, searchBarBtnIbSearch,
          searchBarBtnIvClear, tvAllDelete, tvFalg, tvNum, tvSearchCatelog, tvTips);
    }
    // getResourceName turns the numeric id back into its full resource name, so the exception text
    // names the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
