/*
 * Binds the group_expand_check_head layout: a LinearLayout holding a CommonImageView, a number
 * TextView and a ZSuperTextView. inflate produces the tree and delegates to bind. bind requires
 * all three children and returns a binding whose getRoot is that LinearLayout.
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

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public final class GroupExpandCheckHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ivRecordRight;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ZSuperTextView tvSuperText;

  private GroupExpandCheckHeadBinding(@NonNull LinearLayout rootView,
      @NonNull CommonImageView ivRecordRight, @NonNull TextView tvNum,
      @NonNull ZSuperTextView tvSuperText) {
    this.rootView = rootView;
    this.ivRecordRight = ivRecordRight;
    this.tvNum = tvNum;
    this.tvSuperText = tvSuperText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupExpandCheckHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and then added by hand. LayoutInflater returns the parent
   * when it attaches, so attaching there would hand bind the parent instead of the layout root.
   */
  @NonNull
  public static GroupExpandCheckHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_expand_check_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupExpandCheckHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are three required lookups. The labelled block is left on the first null, with id
    // naming that view, and only a complete set reaches the constructor call.
    missingId: {
      id = R.id.iv_record_right;
      CommonImageView ivRecordRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordRight == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_super_text;
      ZSuperTextView tvSuperText = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperText == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after every child is found. A root of another
      // type throws ClassCastException at this point.
      return new GroupExpandCheckHeadBinding((LinearLayout) rootView, ivRecordRight, tvNum,
          tvSuperText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
