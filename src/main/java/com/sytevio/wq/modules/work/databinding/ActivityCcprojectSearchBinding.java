/*
 * Binds the activity_ccproject_search layout, a LinearLayout root holding a search bar container
 * and a pull-to-refresh list, and keeps both as final fields. inflate builds the tree from the
 * layout resource and passes it to bind; bind can also wrap an existing tree, finding the two
 * children by id and throwing if either is missing.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.modules.work.R;

public final class ActivityCcprojectSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProjectSearchbar;

  @NonNull
  public final PullToRefreshListView lvCcroject;

  private ActivityCcprojectSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProjectSearchbar, @NonNull PullToRefreshListView lvCcroject) {
    this.rootView = rootView;
    this.llProjectSearchbar = llProjectSearchbar;
    this.lvCcroject = lvCcroject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCcprojectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCcprojectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, so bind receives the layout's own
    // root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_ccproject_search, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCcprojectSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // ll_project_searchbar is checked before lv_ccroject, so when both are absent the error names
    // the search bar.
    missingId: {
      id = R.id.ll_project_searchbar;
      LinearLayout llProjectSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSearchbar == null) {
        break missingId;
      }

      id = R.id.lv_ccroject;
      PullToRefreshListView lvCcroject = ViewBindings.findChildViewById(rootView, id);
      if (lvCcroject == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityCcprojectSearchBinding((LinearLayout) rootView, llProjectSearchbar,
          lvCcroject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
