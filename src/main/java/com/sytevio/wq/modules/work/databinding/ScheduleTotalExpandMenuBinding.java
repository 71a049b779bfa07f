/*
 * Gives typed access to five child views of the schedule_total_expand_menu layout beneath its
 * LinearLayout root. Construction is private, so objects come only from inflate or bind. bind
 * builds one only when every id it asks for is found, and otherwise throws, naming the first id it
 * could not find.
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

public final class ScheduleTotalExpandMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddChild;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llDetailsRight;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references and does no lookups, which is why it is private and reached solely
   * through bind after every view has been found.
   */
  private ScheduleTotalExpandMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddChild, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llDetailsRight, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAddChild = ivAddChild;
    this.ivLeft = ivLeft;
    this.llDetailsRight = llDetailsRight;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleTotalExpandMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the detached root must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleTotalExpandMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_total_expand_menu, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleTotalExpandMenuBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Ids are tried in the order ivAddChild, ivLeft, llDetailsRight, tvNum, tvTitle. If ivLeft is
    // the first one missing, the later three are never looked up and the message names ivLeft.
    missingId: {
      id = R.id.ivAddChild;
      ImageView ivAddChild = ViewBindings.findChildViewById(rootView, id);
      if (ivAddChild == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.llDetailsRight;
      LinearLayout llDetailsRight = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsRight == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new ScheduleTotalExpandMenuBinding((LinearLayout) rootView, ivAddChild, ivLeft,
          llDetailsRight, tvNum, tvTitle);
    }
    // A lookup failure becomes an exception rather than a null result, so callers never receive a
    // partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
