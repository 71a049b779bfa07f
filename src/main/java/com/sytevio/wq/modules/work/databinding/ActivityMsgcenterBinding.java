/*
 * Wraps the message center layout, a LinearLayout root holding one pull-to-refresh list, so
 * callers reach the list through a field instead of a lookup. inflate creates the view tree and
 * always finishes in bind, which checks that the list exists before building the binding.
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

public final class ActivityMsgcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView lvMsgCenter;

  private ActivityMsgcenterBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView lvMsgCenter) {
    this.rootView = rootView;
    this.lvMsgCenter = lvMsgCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The manual addView below keeps the returned root as
    // the inflated view itself.
    View root = inflater.inflate(R.layout.activity_msgcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgcenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // Leaving this block early skips the return and reaches the exception. The message is built
    // from the resource name of the id assigned last.
    missingId: {
      id = R.id.lvMsgCenter;
      PullToRefreshListView lvMsgCenter = ViewBindings.findChildViewById(rootView, id);
      if (lvMsgCenter == null) {
        break missingId;
      }

      return new ActivityMsgcenterBinding((LinearLayout) rootView, lvMsgCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException rather than as a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
