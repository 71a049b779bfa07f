/*
 * Binds the cell_bim_head_view layout by inflating it, or taking an existing tree, and holding
 * fourteen child views as final fields beside the LinearLayout root. Both inflate overloads end in
 * bind, and bind alone calls the private constructor. An instance therefore exists only when every
 * required id was found and the root is a LinearLayout. Otherwise bind throws before any object is
 * built.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.component.view.RoundImageView;
import com.sytevio.wq.modules.work.R;

public final class CellBimHeadViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCo;

  @NonNull
  public final FrameLayout layCo;

  @NonNull
  public final LinearLayout layProject;

  @NonNull
  public final LinearLayout llChangeCo;

  @NonNull
  public final RelativeLayout llJoined;

  @NonNull
  public final LinearLayout llProjectUtil;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button tvAdd;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvCoName;

  @NonNull
  public final TextView tvCoNum;

  @NonNull
  public final Button tvSearch;

  @NonNull
  public final Button tvSort;

  /**
   * Private, so bind is the only way in; it stores references that bind has already checked for
   * null.
   */
  private CellBimHeadViewBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivCo,
      @NonNull FrameLayout layCo, @NonNull LinearLayout layProject,
      @NonNull LinearLayout llChangeCo, @NonNull RelativeLayout llJoined,
      @NonNull LinearLayout llProjectUtil, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycler, @NonNull Button tvAdd, @NonNull TextView tvClassify,
      @NonNull TextView tvCoName, @NonNull TextView tvCoNum, @NonNull Button tvSearch,
      @NonNull Button tvSort) {
    this.rootView = rootView;
    this.ivCo = ivCo;
    this.layCo = layCo;
    this.layProject = layProject;
    this.llChangeCo = llChangeCo;
    this.llJoined = llJoined;
    this.llProjectUtil = llProjectUtil;
    this.progress = progress;
    this.recycler = recycler;
    this.tvAdd = tvAdd;
    this.tvClassify = tvClassify;
    this.tvCoName = tvCoName;
    this.tvCoNum = tvCoNum;
    this.tvSearch = tvSearch;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBimHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBimHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it without adding it. Attaching is done below, so one return path serves both
    // cases. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.cell_bim_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind walks the freshly inflated tree, so a layout lacking any required id fails here.
    return bind(root);
  }

  @NonNull
  public static CellBimHeadViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if tv_search is absent, the block exits with id equal to R.id.tv_search, and
    // tv_sort is never looked up.
    missingId: {
      id = R.id.iv_co;
      // findChildViewById returns null when no descendant has the id. Assigning the result to
      // RoundImageView casts it, so a view of another type under this id throws ClassCastException
      // instead.
      RoundImageView ivCo = ViewBindings.findChildViewById(rootView, id);
      if (ivCo == null) {
        break missingId;
      }

      id = R.id.lay_co;
      FrameLayout layCo = ViewBindings.findChildViewById(rootView, id);
      if (layCo == null) {
        break missingId;
      }

      id = R.id.layProject;
      LinearLayout layProject = ViewBindings.findChildViewById(rootView, id);
      if (layProject == null) {
        break missingId;
      }

      id = R.id.llChangeCo;
      LinearLayout llChangeCo = ViewBindings.findChildViewById(rootView, id);
      if (llChangeCo == null) {
        break missingId;
      }

      id = R.id.ll_joined;
      RelativeLayout llJoined = ViewBindings.findChildViewById(rootView, id);
      if (llJoined == null) {
        break missingId;
      }

      id = R.id.ll_project_util;
      LinearLayout llProjectUtil = ViewBindings.findChildViewById(rootView, id);
      if (llProjectUtil == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_add;
      Button tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_co_name;
      TextView tvCoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoName == null) {
        break missingId;
      }

      id = R.id.tv_co_num;
      TextView tvCoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoNum == null) {
        break missingId;
      }

      id = R.id.tv_search;
      Button tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      Button tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; this cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new CellBimHeadViewBinding((LinearLayout) rootView, ivCo, layCo, layProject,
          llChangeCo, llJoined, llProjectUtil, progress, recycler, tvAdd, tvClassify, tvCoName,
          tvCoNum, tvSearch, tvSort);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // names the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
