/*
 * View-binding holder for fragment_project_progress, a layout whose root view is itself a
 * PullToRefreshListView. inflate builds the layout and hands its root to bind, which wraps that
 * root without looking up any children.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.modules.work.R;

public final class FragmentProjectProgressBinding implements ViewBinding {

  @NonNull
  private final PullToRefreshListView rootView;

  /**
   * Same object as rootView: the list is the layout root, so both fields point to one view.
   */
  @NonNull
  public final PullToRefreshListView lvProjectProgress;

  private FragmentProjectProgressBinding(@NonNull PullToRefreshListView rootView,
      @NonNull PullToRefreshListView lvProjectProgress) {
    this.rootView = rootView;
    this.lvProjectProgress = lvProjectProgress;
  }

  @Override
  @NonNull
  public PullToRefreshListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the list itself. Attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_project_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectProgressBinding bind(@NonNull View rootView) {
    // Explicit null check, because no child lookup runs here that would fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a PullToRefreshListView.
    PullToRefreshListView lvProjectProgress = (PullToRefreshListView) rootView;

    return new FragmentProjectProgressBinding((PullToRefreshListView) rootView, lvProjectProgress);
  }
}
