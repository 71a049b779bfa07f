/*
 * Binds the patrol_header layout, a ConstraintLayout root holding a search field, filter controls
 * and several TextViews. inflate creates the view tree, and bind resolves eleven required children
 * in declaration order. bind throws on the first one that is missing, naming it by its resource
 * name. The result exposes the children as public final fields and the root through getRoot.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.commonmodule.widge.PmsEditText;

import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public final class PatrolHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgDiver and bgDiver2 are typed as plain View, so any widget class under those ids satisfies
   * bind.
   */
  @NonNull
  public final View bgDiver;

  @NonNull
  public final View bgDiver2;

  /**
   * etSearch and suState use widget classes from other modules, so the layout must declare those
   * exact types under these ids, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PmsEditText etSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llFilet;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView oneMonth;

  @NonNull
  public final TextView oneQuarter;

  @NonNull
  public final TextView oneYear;

  @NonNull
  public final ZSuperTextView suState;

  @NonNull
  public final TextView tvAll;

  private PatrolHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View bgDiver,
      @NonNull View bgDiver2, @NonNull PmsEditText etSearch, @NonNull ImageView ivFilter,
      @NonNull LinearLayout llFilet, @NonNull LinearLayout llSearch, @NonNull TextView oneMonth,
      @NonNull TextView oneQuarter, @NonNull TextView oneYear, @NonNull ZSuperTextView suState,
      @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.bgDiver = bgDiver;
    this.bgDiver2 = bgDiver2;
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.llFilet = llFilet;
    this.llSearch = llSearch;
    this.oneMonth = oneMonth;
    this.oneQuarter = oneQuarter;
    this.oneYear = oneYear;
    this.suState = suState;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take layout params for that parent, and
    // the method still returns the root for bind. A true attachToParent with a null parent fails
    // when addView is called.
    View root = inflater.inflate(R.layout.patrol_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // Each lookup sets id before it runs, so after a break, id holds the resource that was missing
    // and that resource is what the exception names.
    missingId: {
      id = R.id.bg_diver;
      View bgDiver = ViewBindings.findChildViewById(rootView, id);
      if (bgDiver == null) {
        break missingId;
      }

      id = R.id.bg_diver2;
      View bgDiver2 = ViewBindings.findChildViewById(rootView, id);
      if (bgDiver2 == null) {
        break missingId;
      }

      id = R.id.et_search;
      PmsEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_filet;
      LinearLayout llFilet = ViewBindings.findChildViewById(rootView, id);
      if (llFilet == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // The one_month, one_quarter and one_year ids map to the oneMonth, oneQuarter and oneYear
      // fields by camel-casing.
      id = R.id.one_month;
      TextView oneMonth = ViewBindings.findChildViewById(rootView, id);
      if (oneMonth == null) {
        break missingId;
      }

      id = R.id.one_quarter;
      TextView oneQuarter = ViewBindings.findChildViewById(rootView, id);
      if (oneQuarter == null) {
        break missingId;
      }

      id = R.id.one_year;
      TextView oneYear = ViewBindings.findChildViewById(rootView, id);
      if (oneYear == null) {
        break missingId;
      }

      id = R.id.suState;
      ZSuperTextView suState = ViewBindings.findChildViewById(rootView, id);
      if (suState == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // The final cast to ConstraintLayout only runs once all eleven children are found; if the
      // root is of another type, it throws ClassCastException here.
      return new PatrolHeaderBinding((ConstraintLayout) rootView, bgDiver, bgDiver2, etSearch,
          ivFilter, llFilet, llSearch, oneMonth, oneQuarter, oneYear, suState, tvAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
