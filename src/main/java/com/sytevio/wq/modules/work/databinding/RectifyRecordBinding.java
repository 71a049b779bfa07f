/*
 * Binds the rectify_record layout: a LinearLayout root holding a LinearLayout picture container
 * and three TextViews for title, comment and location. inflate inflates the layout, optionally
 * attaches it, then hands the view to bind. bind resolves the four ids in order and builds the
 * instance only if all are found; otherwise it throws, naming the first missing id.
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

import com.sytevio.wq.modules.work.R;

public final class RectifyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  private RectifyRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPicture,
      @NonNull TextView tvComment, @NonNull TextView tvLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llPicture = llPicture;
    this.tvComment = tvComment;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectifyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectifyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the binding wraps the layout's own root. Adding to
    // parent is a separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.rectify_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectifyRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.ll_picture;
      // findChildViewById returns a generic View type that is cast on assignment, so the view with
      // this id must be a LinearLayout or subclass, or a ClassCastException follows.
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the inflated or given view is a LinearLayout. The argument order
      // must match the private constructor's parameter order.
      return new RectifyRecordBinding((LinearLayout) rootView, llPicture, tvComment, tvLocation,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
