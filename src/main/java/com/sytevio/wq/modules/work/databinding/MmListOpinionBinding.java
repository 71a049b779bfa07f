/*
 * Binds the views of the mm_list_opinion layout: a LinearLayout root holding a bottom
 * LinearLayout, a pull-to-refresh list and a TextView, exposed as final fields. Both inflate
 * overloads end in bind, which can also be called on an already inflated view; bind builds the
 * object only when all three children are found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.modules.work.R;

public final class MmListOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PullToRefreshListView mPullToRefreshListView;

  @NonNull
  public final TextView tvAdd;

  private MmListOpinionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull PullToRefreshListView mPullToRefreshListView, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.mPullToRefreshListView = mPullToRefreshListView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view gets no parent and is not attached anywhere.
   */
  @NonNull
  public static MmListOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmListOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.mm_list_opinion, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmListOpinionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mPullToRefreshListView;
      PullToRefreshListView mPullToRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (mPullToRefreshListView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new MmListOpinionBinding((LinearLayout) rootView, llBottom, mPullToRefreshListView,
          tvAdd);
    }
    // For example, a layout with llBottom and mPullToRefreshListView but no tvAdd gives a message
    // ending in tvAdd's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
