/*
 * Binds a layout with a LinearLayout root holding seven required views: a confirm TextView, a
 * search EditText, two ImageViews, a LuRecyclerView, a Spinner and a stage TextView. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the ids in a fixed order
 * (btn_sure, et_cad_search, iv_cad_cancel, iv_cad_search, rcFloor, sp_stage, tv_stage) and calls
 * the private constructor only after all seven are found. Otherwise it throws a
 * NullPointerException naming the first id that failed, so a returned instance never holds a null
 * view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.wq.modules.work.R;

public final class CadPpwFloorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText etCadSearch;

  @NonNull
  public final ImageView ivCadCancel;

  @NonNull
  public final ImageView ivCadSearch;

  @NonNull
  public final LuRecyclerView rcFloor;

  @NonNull
  public final Spinner spStage;

  @NonNull
  public final TextView tvStage;

  /**
   * Private; bind calls it only after each of the seven lookups has returned a view of the
   * declared type.
   */
  private CadPpwFloorViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull EditText etCadSearch, @NonNull ImageView ivCadCancel, @NonNull ImageView ivCadSearch,
      @NonNull LuRecyclerView rcFloor, @NonNull Spinner spStage, @NonNull TextView tvStage) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etCadSearch = etCadSearch;
    this.ivCadCancel = ivCadCancel;
    this.ivCadSearch = ivCadSearch;
    this.rcFloor = rcFloor;
    this.spStage = spStage;
    this.tvStage = tvStage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CadPpwFloorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadPpwFloorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cad_ppw_floor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadPpwFloorViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_cad_search;
      EditText etCadSearch = ViewBindings.findChildViewById(rootView, id);
      if (etCadSearch == null) {
        break missingId;
      }

      id = R.id.iv_cad_cancel;
      ImageView ivCadCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCadCancel == null) {
        break missingId;
      }

      id = R.id.iv_cad_search;
      ImageView ivCadSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCadSearch == null) {
        break missingId;
      }

      // This id is camel-case, unlike the snake-case ids around it, so layout edits must keep that
      // exact spelling for the lookup to succeed.
      id = R.id.rcFloor;
      LuRecyclerView rcFloor = ViewBindings.findChildViewById(rootView, id);
      if (rcFloor == null) {
        break missingId;
      }

      id = R.id.sp_stage;
      Spinner spStage = ViewBindings.findChildViewById(rootView, id);
      if (spStage == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new CadPpwFloorViewBinding((LinearLayout) rootView, btnSure, etCadSearch, ivCadCancel,
          ivCadSearch, rcFloor, spStage, tvStage);
    }
    // If iv_cad_search and sp_stage are both missing, the block stops at iv_cad_search, the fourth
    // lookup, so only that id is named and sp_stage is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
