/*
 * Binds the activity_videocenterphotography layout to typed references. inflate builds the view
 * tree from that layout and hands its root to bind, which looks up seven child views by id and
 * wraps them, with the root, in one holder whose fields never change. Callers reach the views
 * through the public final fields and the root through getRoot. bind stops at the first id it
 * cannot find and throws a NullPointerException naming it, so a holder is never built with a view
 * missing.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.view.CustomListGSYVideoPlayer;

public final class ActivityVideocenterphotographyBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imFullScreen;

  @NonNull
  public final ImageView imFullScreenH;

  @NonNull
  public final ImageView imPlay;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvEndTiem;

  @NonNull
  public final TextView tvStartTiem;

  @NonNull
  public final CustomListGSYVideoPlayer videoPlayer;

  private ActivityVideocenterphotographyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imFullScreen, @NonNull ImageView imFullScreenH, @NonNull ImageView imPlay,
      @NonNull RelativeLayout rlView, @NonNull TextView tvEndTiem, @NonNull TextView tvStartTiem,
      @NonNull CustomListGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.imFullScreen = imFullScreen;
    this.imFullScreenH = imFullScreenH;
    this.imPlay = imPlay;
    this.rlView = rlView;
    this.tvEndTiem = tvEndTiem;
    this.tvStartTiem = tvStartTiem;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideocenterphotographyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideocenterphotographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take layout parameters from parent
    // while the add stays in this method; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_videocenterphotography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideocenterphotographyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking, so a break out of this block leaves id at
    // the first missing view, which the code after the block turns into a resource name.
    missingId: {
      id = R.id.imFullScreen;
      // findChildViewById searches the root's descendants. The lookup order decides which missing
      // id is reported: with both imPlay and tvEndTiem absent, only imPlay's name appears.
      ImageView imFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imFullScreen == null) {
        break missingId;
      }

      id = R.id.imFullScreenH;
      ImageView imFullScreenH = ViewBindings.findChildViewById(rootView, id);
      if (imFullScreenH == null) {
        break missingId;
      }

      id = R.id.imPlay;
      ImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tvEndTiem;
      TextView tvEndTiem = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTiem == null) {
        break missingId;
      }

      id = R.id.tvStartTiem;
      TextView tvStartTiem = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTiem == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      CustomListGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the root view is not a LinearLayout.
      return new ActivityVideocenterphotographyBinding((LinearLayout) rootView, imFullScreen,
          imFullScreenH, imPlay, rlView, tvEndTiem, tvStartTiem, videoPlayer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
