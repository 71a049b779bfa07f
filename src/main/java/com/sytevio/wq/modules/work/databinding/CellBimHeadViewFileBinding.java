/*
 * Binds the cell_bim_head_view_file layout, holding nineteen child views as final fields beside a
 * LinearLayout root. Callers either inflate the layout, which hands the new tree to bind, or call
 * bind on a tree they already hold. bind looks up each id in a fixed order and stops at the first
 * one that is absent. The private constructor is reached only when every lookup succeeded, so no
 * field is ever null.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.view.RoundImageView;
import com.sytevio.wq.modules.work.R;

public final class CellBimHeadViewFileBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clSearch;

  /**
   * Declared as TextView, so only TextView methods are reachable through this field whatever
   * subclass the layout uses.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final RoundImageView ivCo;

  @NonNull
  public final CommonImageView ivDelete;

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

  /**
   * tvAdd, tvSearch and tvSort are ImageButton here, unlike the Button fields of
   * CellBimHeadViewBinding. Text calls such as setText do not compile against them.
   */
  @NonNull
  public final ImageButton tvAdd;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvCoName;

  @NonNull
  public final TextView tvCoNum;

  @NonNull
  public final TextView tvFilt;

  @NonNull
  public final TextView tvGrid;

  @NonNull
  public final ImageButton tvSearch;

  @NonNull
  public final ImageButton tvSort;

  /**
   * Private, so bind is the only caller; it just stores references already checked for null.
   */
  private CellBimHeadViewFileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clSearch, @NonNull TextView etSearch, @NonNull RoundImageView ivCo,
      @NonNull CommonImageView ivDelete, @NonNull FrameLayout layCo,
      @NonNull LinearLayout layProject, @NonNull LinearLayout llChangeCo,
      @NonNull RelativeLayout llJoined, @NonNull LinearLayout llProjectUtil,
      @NonNull ProgressBar progress, @NonNull RecyclerView recycler, @NonNull ImageButton tvAdd,
      @NonNull TextView tvClassify, @NonNull TextView tvCoName, @NonNull TextView tvCoNum,
      @NonNull TextView tvFilt, @NonNull TextView tvGrid, @NonNull ImageButton tvSearch,
      @NonNull ImageButton tvSort) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivCo = ivCo;
    this.ivDelete = ivDelete;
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
    this.tvFilt = tvFilt;
    this.tvGrid = tvGrid;
    this.tvSearch = tvSearch;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBimHeadViewFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBimHeadViewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. Adding happens
    // below, so the method returns the binding either way. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.cell_bim_head_view_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id absent from the inflated tree makes bind throw, so a bad layout surfaces at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static CellBimHeadViewFileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if et_search is absent but cl_search exists, the break leaves id at R.id.et_search.
    // The seventeen later lookups are skipped.
    missingId: {
      id = R.id.cl_search;
      // findChildViewById returns null when no descendant carries the id. Assigning to a typed
      // local casts the result, so a view of the wrong class under a right id throws
      // ClassCastException rather than breaking out.
      LinearLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_co;
      RoundImageView ivCo = ViewBindings.findChildViewById(rootView, id);
      if (ivCo == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      CommonImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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
      ImageButton tvAdd = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_filt;
      TextView tvFilt = ViewBindings.findChildViewById(rootView, id);
      if (tvFilt == null) {
        break missingId;
      }

      id = R.id.tv_grid;
      TextView tvGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvGrid == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ImageButton tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      ImageButton tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new CellBimHeadViewFileBinding((LinearLayout) rootView, clSearch, etSearch, ivCo,
          ivDelete, layCo, layProject, llChangeCo, llJoined, llProjectUtil, progress, recycler,
          tvAdd, tvClassify, tvCoName, tvCoNum, tvFilt, tvGrid, tvSearch, tvSort);
    }
    // getResourceName maps the int id to its package:id/entry name, which names the missing view
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
