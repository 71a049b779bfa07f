/*
 * Binds the seven child views of the ac_mm_exitsite layout (a FrameLayout, four LinearLayouts, a
 * ScrollView and a TextView) to typed final fields. inflate creates the layout and passes the root
 * to bind. bind finds each child by id in order and builds the instance only if all are present,
 * throwing for the first one that is missing.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class AcMmExitsiteBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as the LinearLayout that bind cast the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llExitSiteDate;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPic1;

  @NonNull
  public final LinearLayout llPicture1;

  @NonNull
  public final ScrollView svBase;

  @NonNull
  public final TextView tvExitSiteDate;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private AcMmExitsiteBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout llExitSiteDate, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llPic1, @NonNull LinearLayout llPicture1, @NonNull ScrollView svBase,
      @NonNull TextView tvExitSiteDate) {
    this.rootView = rootView;
    this.container = container;
    this.llExitSiteDate = llExitSiteDate;
    this.llHead = llHead;
    this.llPic1 = llPic1;
    this.llPicture1 = llPicture1;
    this.svBase = svBase;
    this.tvExitSiteDate = tvExitSiteDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root is left detached for the caller to place.
   */
  @NonNull
  public static AcMmExitsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. When attachToParent is false, parent only
   * supplies layout parameters for the root.
   */
  @NonNull
  public static AcMmExitsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_mm_exitsite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, with R.id.llPic1 absent, the first three lookups succeed and the fourth breaks
   * out with id set to R.id.llPic1. The thrown message then names that id.
   */
  @NonNull
  public static AcMmExitsiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.llExitSiteDate;
      LinearLayout llExitSiteDate = ViewBindings.findChildViewById(rootView, id);
      if (llExitSiteDate == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llPic1;
      LinearLayout llPic1 = ViewBindings.findChildViewById(rootView, id);
      if (llPic1 == null) {
        break missingId;
      }

      id = R.id.llPicture1;
      LinearLayout llPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (llPicture1 == null) {
        break missingId;
      }

      id = R.id.svBase;
      ScrollView svBase = ViewBindings.findChildViewById(rootView, id);
      if (svBase == null) {
        break missingId;
      }

      id = R.id.tvExitSiteDate;
      TextView tvExitSiteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExitSiteDate == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout, even though every child was
      // found.
      return new AcMmExitsiteBinding((LinearLayout) rootView, container, llExitSiteDate, llHead,
          llPic1, llPicture1, svBase, tvExitSiteDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
