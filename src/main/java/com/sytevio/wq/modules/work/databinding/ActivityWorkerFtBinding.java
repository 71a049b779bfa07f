/*
 * Holds typed references to six views of the activity_worker_ft layout. inflate builds the tree
 * and calls bind, which checks each id in order, throws on the first one absent, and otherwise
 * passes the results to the private constructor. One entry, emptyView, is a nested
 * ViewDataNullBinding built from the view with id empty_view rather than that view itself. The
 * root must be a LinearLayout.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.contactmodule.contact.assist.IndexBar;

import com.sytevio.utils.init.databinding.ViewDataNullBinding;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class ActivityWorkerFtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Stores the binding built from the view with id empty_view, not the view itself.
   */
  @NonNull
  public final ViewDataNullBinding emptyView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CommonImageView ivWorkerShare;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final IndexBar sideBar2;

  private ActivityWorkerFtBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ViewDataNullBinding emptyView,
      @NonNull ImageView ivShare, @NonNull CommonImageView ivWorkerShare,
      @NonNull LinearLayout llBase, @NonNull IndexBar sideBar2) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.ivShare = ivShare;
    this.ivWorkerShare = ivWorkerShare;
    this.llBase = llBase;
    this.sideBar2 = sideBar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkerFtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkerFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; attaching, if requested, happens in
    // the next step.
    View root = inflater.inflate(R.layout.activity_worker_ft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkerFtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Taken as a plain View, since only its presence is checked here; it is then handed to the
      // nested binding.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs only after the null check, so it never receives null. Any exception it raises
      // propagates from this method without the missing-view message below.
      ViewDataNullBinding binding_emptyView = ViewDataNullBinding.bind(emptyView);

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivWorkerShare;
      CommonImageView ivWorkerShare = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkerShare == null) {
        break missingId;
      }

      // The root itself, with no lookup, so llBase and getRoot() are the same object.
      LinearLayout llBase = (LinearLayout) rootView;

      id = R.id.sideBar2;
      IndexBar sideBar2 = ViewBindings.findChildViewById(rootView, id);
      if (sideBar2 == null) {
        break missingId;
      }

      return new ActivityWorkerFtBinding((LinearLayout) rootView, container, binding_emptyView,
          ivShare, ivWorkerShare, llBase, sideBar2);
    }
    // id holds whichever of container, empty_view, ivShare, ivWorkerShare or sideBar2 was looked
    // up last, which is the one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
