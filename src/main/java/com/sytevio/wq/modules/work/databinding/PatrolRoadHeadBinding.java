/*
 * Binds the patrol_road_head layout, holding its LinearLayout root plus ivTop, llHead and tvScan.
 * bind searches the root's descendants for each id in that order. When all are found it returns a
 * fully populated binding; otherwise it throws a NullPointerException whose message carries the
 * resource name of the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class PatrolRoadHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvScan;

  private PatrolRoadHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull LinearLayout llHead, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.llHead = llHead;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolRoadHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout params for the inflated root. attachToParent then
   * adds the view to parent, which requires parent to be non-null.
   */
  @NonNull
  public static PatrolRoadHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patrol_road_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolRoadHeadBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, the error path always reports the view whose
    // lookup just failed, never an earlier successful one.
    missingId: {
      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      return new PatrolRoadHeadBinding((LinearLayout) rootView, ivTop, llHead, tvScan);
    }
    // getResourceName expands the integer id into its full, package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
