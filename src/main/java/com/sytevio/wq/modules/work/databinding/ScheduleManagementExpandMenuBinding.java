/*
 * Wraps one inflated schedule_management_expand_menu layout: a LinearLayout root holding a
 * RelativeLayout, an ImageView, two nested LinearLayouts and three TextViews. inflate creates the
 * tree and passes it to bind. bind checks all seven ids in order and builds the object through the
 * private constructor only if each is found. The fields are public and final, so callers read the
 * views directly once binding succeeds. A missing view surfaces as a NullPointerException that
 * carries its resource name.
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

public final class ScheduleManagementExpandMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout flProgress;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llProgress1;

  @NonNull
  public final LinearLayout llProgress2;

  @NonNull
  public final TextView tvManagementTitle;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvProgress3;

  private ScheduleManagementExpandMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout flProgress, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llProgress1, @NonNull LinearLayout llProgress2,
      @NonNull TextView tvManagementTitle, @NonNull TextView tvProgress2,
      @NonNull TextView tvProgress3) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.ivLeft = ivLeft;
    this.llProgress1 = llProgress1;
    this.llProgress2 = llProgress2;
    this.tvManagementTitle = tvManagementTitle;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleManagementExpandMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleManagementExpandMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is inflated with parent for layout params but not attached. The addView below attaches
    // it only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.schedule_management_expand_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleManagementExpandMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    // Seven lookups run in the order listed, and the first null exits the block with id still set
    // to that view. For example, if llProgress2 and tvProgress3 are both absent, the error names
    // llProgress2 and tvProgress3 is never searched for.
    missingId: {
      id = R.id.flProgress;
      RelativeLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.llProgress1;
      LinearLayout llProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (llProgress1 == null) {
        break missingId;
      }

      id = R.id.llProgress2;
      LinearLayout llProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (llProgress2 == null) {
        break missingId;
      }

      // This id is spelled tv_management_Title, mixed case with underscores, while the field is
      // tvManagementTitle. A layout that renames the id must change this lookup to match.
      id = R.id.tv_management_Title;
      TextView tvManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManagementTitle == null) {
        break missingId;
      }

      id = R.id.tvProgress2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tvProgress3;
      TextView tvProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress3 == null) {
        break missingId;
      }

      // Constructed only after all seven children are non-null. The cast requires the layout's
      // root to be a LinearLayout, or it throws ClassCastException.
      return new ScheduleManagementExpandMenuBinding((LinearLayout) rootView, flProgress, ivLeft,
          llProgress1, llProgress2, tvManagementTitle, tvProgress2, tvProgress3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
