/*
 * Binds the video_center_main layout, whose root is a CoordinatorLayout, to an object with one
 * final field for each of fourteen child views: layouts, a search field, an icon, a list with its
 * refresh container, seven TextViews and a divider view. Callers inflate the layout through one of
 * the two inflate methods or pass an existing view to bind. Both paths end in bind, which looks up
 * every child by ID in a fixed order. If any is absent it stops at the first gap and throws a
 * NullPointerException naming that ID, so a binding is only ever built with all fourteen views
 * present. The fields are set once and never reassigned.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.commonmodule.widge.PmsEditText;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public final class VideoCenterMainBinding implements ViewBinding {
  /**
   * Typed CoordinatorLayout, and getRoot returns that type so callers can use its methods without
   * a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final PmsEditText etSearch;

  @NonNull
  public final CollapsingToolbarLayout headLayout;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared as XRecyclerView, not the platform list type, so the layout's view with this ID must
   * be of that class or the lookup's assignment throws.
   */
  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvProjectCount;

  @NonNull
  public final TextView tvProjectRate;

  @NonNull
  public final TextView tvProjectRateDesc;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvSort;

  /**
   * Typed as plain View, so any view class carrying the view_line ID is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null.
   */
  private VideoCenterMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull PmsEditText etSearch,
      @NonNull CollapsingToolbarLayout headLayout, @NonNull ImageView ivIcon,
      @NonNull XRecyclerView recyclerview, @NonNull XSwipeRefreshLayout swipeLayout,
      @NonNull TextView tvArea, @NonNull TextView tvCount, @NonNull TextView tvProjectCount,
      @NonNull TextView tvProjectRate, @NonNull TextView tvProjectRateDesc,
      @NonNull TextView tvRoute, @NonNull TextView tvSort, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.etSearch = etSearch;
    this.headLayout = headLayout;
    this.ivIcon = ivIcon;
    this.recyclerview = recyclerview;
    this.swipeLayout = swipeLayout;
    this.tvArea = tvArea;
    this.tvCount = tvCount;
    this.tvProjectCount = tvProjectCount;
    this.tvProjectRate = tvProjectRate;
    this.tvProjectRateDesc = tvProjectRateDesc;
    this.tvRoute = tvRoute;
    this.tvSort = tvSort;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCenterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCenterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the root is added to it below when attachToParent is
    // true, and the binding is returned in both cases.
    View root = inflater.inflate(R.layout.video_center_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCenterMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.cl_header;
      // Each lookup returns null when no view under rootView carries the ID, and each null sends
      // control straight past the block.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.et_search;
      // PmsEditText comes from an outside widget library; the lookup treats it like any other view
      // class.
      PmsEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.headLayout;
      // A view with this ID that is not a CollapsingToolbarLayout fails with ClassCastException
      // here instead of being reported as missing.
      CollapsingToolbarLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The list and its refresh container are both required; neither is optional even though they
      // are looked up independently.
      XRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      XSwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_project_count;
      TextView tvProjectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCount == null) {
        break missingId;
      }

      id = R.id.tv_project_rate;
      TextView tvProjectRate = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectRate == null) {
        break missingId;
      }

      id = R.id.tv_project_rate_desc;
      TextView tvProjectRateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectRateDesc == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.view_line;
      // As the field is typed View, this lookup can fail only when the ID is absent, never on the
      // view's class.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the layout's root to be
      // a CoordinatorLayout.
      return new VideoCenterMainBinding((CoordinatorLayout) rootView, clHeader, etSearch,
          headLayout, ivIcon, recyclerview, swipeLayout, tvArea, tvCount, tvProjectCount,
          tvProjectRate, tvProjectRateDesc, tvRoute, tvSort, viewLine);
    }
    // If cl_header, et_search and headLayout are found but iv_icon is not, id equals R.id.iv_icon
    // at the break, so the message names iv_icon and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
