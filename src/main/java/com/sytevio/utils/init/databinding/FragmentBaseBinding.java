/*
 * Ties the views of the fragment_base layout to typed fields, either by inflating that layout or
 * by looking up children of an existing root. Both inflate overloads end in bind, which finds
 * seven child views by id in a fixed order. It builds the binding only when all seven exist, and
 * otherwise throws an error that names the first id it could not find. The root view is kept
 * separately and returned by getRoot.
 */
package com.sytevio.utils.init.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.commonmodule.widge.PmsEditText;

import com.sytevio.utils.init.R;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PmsEditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final CommonImageView ivAddButton;

  @NonNull
  public final LinearLayout mEmptyView;

  @NonNull
  public final PullToRefreshListView plListView;

  private FragmentBaseBinding(@NonNull RelativeLayout rootView, @NonNull PmsEditText etSearch,
      @NonNull FrameLayout flSearch, @NonNull LinearLayout footerView,
      @NonNull LinearLayout headerView, @NonNull CommonImageView ivAddButton,
      @NonNull LinearLayout mEmptyView, @NonNull PullToRefreshListView plListView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.footerView = footerView;
    this.headerView = headerView;
    this.ivAddButton = ivAddButton;
    this.mEmptyView = mEmptyView;
    this.plListView = plListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent, and it is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so parent must be non-null
    // whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed;
    // only the all-found path returns from inside it.
    missingId: {
      id = R.id.et_search;
      PmsEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.footerView;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.headerView;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivAddButton;
      CommonImageView ivAddButton = ViewBindings.findChildViewById(rootView, id);
      if (ivAddButton == null) {
        break missingId;
      }

      id = R.id.mEmptyView;
      LinearLayout mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.plListView;
      PullToRefreshListView plListView = ViewBindings.findChildViewById(rootView, id);
      if (plListView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, so a different root type throws
      // ClassCastException here.
      return new FragmentBaseBinding((RelativeLayout) rootView, etSearch, flSearch, footerView,
          headerView, ivAddButton, mEmptyView, plListView);
    }
    // For example, if et_search and fl_search are found but footerView is not, id is still
    // R.id.footerView at this point, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
