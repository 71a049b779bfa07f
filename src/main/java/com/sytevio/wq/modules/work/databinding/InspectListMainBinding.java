/*
 * Inflates the inspect_list_main layout and wraps its root LinearLayout and six required child
 * views in final public fields. Both inflate overloads end in bind. bind looks the ids up one by
 * one and reaches the private constructor only after every lookup has returned a view, so a
 * returned binding never holds a null field. Each field is set once, and instances share no state.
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

public final class InspectListMainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the view it is given to LinearLayout, so
   * binding a layout whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PullToRefreshListView mPullToRefreshListView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvCheckFinish;

  @NonNull
  public final TextView tvCheckOn;

  private InspectListMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headView,
      @NonNull LinearLayout llBottom, @NonNull PullToRefreshListView mPullToRefreshListView,
      @NonNull LinearLayout tabLayout, @NonNull TextView tvCheckFinish,
      @NonNull TextView tvCheckOn) {
    this.rootView = rootView;
    this.headView = headView;
    this.llBottom = llBottom;
    this.mPullToRefreshListView = mPullToRefreshListView;
    this.tabLayout = tabLayout;
    this.tvCheckFinish = tvCheckFinish;
    this.tvCheckOn = tvCheckOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectListMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root receives layout params that fit it, and the
   * attach flag stays false. Inflating with attach set would return the parent rather than the new
   * root, and bind needs the root itself. addView then does the attaching, so a true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static InspectListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspect_list_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectListMainBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.headView;
      // The lookups run in field order. If headView is found but llBottom is not, id still holds
      // the llBottom id at the break, and the exception names that view.
      LinearLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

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

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCheckFinish;
      TextView tvCheckFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckFinish == null) {
        break missingId;
      }

      id = R.id.tvCheckOn;
      TextView tvCheckOn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOn == null) {
        break missingId;
      }

      return new InspectListMainBinding((LinearLayout) rootView, headView, llBottom,
          mPullToRefreshListView, tabLayout, tvCheckFinish, tvCheckOn);
    }
    // Reached only through a break. The resource name gives the id in package:id/entry form, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
