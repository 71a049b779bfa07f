/*
 * Binds the ai_statics_attendance layout, a RelativeLayout holding entrance, exit and topic
 * TextViews. Both inflate overloads inflate without attaching, add the root to the parent only on
 * request, and then call bind. bind checks the three ids in order and throws on the first that
 * cannot be found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class AiStaticsAttendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEntrance;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTopic;

  private AiStaticsAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvEntrance, @NonNull TextView tvExit, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvEntrance = tvEntrance;
    this.tvExit = tvExit;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiStaticsAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiStaticsAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that bind sees this layout's root and not the parent. A true
    // attachToParent requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ai_statics_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiStaticsAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is tv_entrance, tv_exit, tv_topic. A break leaves id at the view that
    // failed. For example, a missing tv_exit sets the message to R.id.tv_exit, even if tv_topic is
    // also missing.
    missingId: {
      id = R.id.tv_entrance;
      TextView tvEntrance = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrance == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new AiStaticsAttendanceBinding((RelativeLayout) rootView, tvEntrance, tvExit, tvTopic);
    }
    // This is reached only through a break, and id identifies the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
