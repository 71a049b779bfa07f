/*
 * Inflates the inspect_list_main_bottom_up layout and binds the same six ids that
 * InspectListMainBinding binds, each into a final public field beside the root LinearLayout. The
 * no-parent inflate delegates to the three-argument one, which inflates, optionally attaches and
 * then hands the root to bind. bind is the only caller of the private constructor and throws
 * before construction if any id is absent.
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

public final class InspectListMainBottomUpBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which holds only because bind casts the root before
   * construction.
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

  private InspectListMainBottomUpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headView, @NonNull LinearLayout llBottom,
      @NonNull PullToRefreshListView mPullToRefreshListView, @NonNull LinearLayout tabLayout,
      @NonNull TextView tvCheckFinish, @NonNull TextView tvCheckOn) {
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
  public static InspectListMainBottomUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectListMainBottomUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the root take its layout params yet still
    // be the returned view, which bind needs. When attachToParent is true, addView runs on the
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.inspect_list_main_bottom_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectListMainBottomUpBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.headView;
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
      // Looked up third. A missing list view is reported only if headView and llBottom were both
      // found first, since each failed check breaks out at once.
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

      return new InspectListMainBottomUpBinding((LinearLayout) rootView, headView, llBottom,
          mPullToRefreshListView, tabLayout, tvCheckFinish, tvCheckOn);
    }
    // Only the first missing id is named, even when several views are absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
