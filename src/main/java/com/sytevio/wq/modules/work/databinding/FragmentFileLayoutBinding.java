/*
 * Binds the fragment_file_layout layout, a LinearLayout root holding a header LinearLayout and a
 * RecyclerView, to final fields. Both inflate overloads inflate the layout and pass the root to
 * bind, which finds the two children and throws if either is absent.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class FragmentFileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final RecyclerView rcListView;

  private FragmentFileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerView, @NonNull RecyclerView rcListView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.rcListView = rcListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens afterwards with addView,
    // so bind receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the missing
    // view. headerView is checked first, so if both views are absent the message names headerView.
    missingId: {
      id = R.id.headerView;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rcListView;
      RecyclerView rcListView = ViewBindings.findChildViewById(rootView, id);
      if (rcListView == null) {
        break missingId;
      }

      return new FragmentFileLayoutBinding((LinearLayout) rootView, headerView, rcListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
