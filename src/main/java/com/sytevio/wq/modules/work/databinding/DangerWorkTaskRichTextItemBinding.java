/*
 * Holds references to a rich text item layout: a CircleTextView and two TextViews under a
 * ConstraintLayout root. Callers get an instance from inflate, which inflates the layout and may
 * add it to a parent, or from bind for a view inflated elsewhere; either way bind checks all three
 * children first.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.commonmodule.widge.CircleTextView;

import com.sytevio.wq.modules.work.R;

public final class DangerWorkTaskRichTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTextView tvNum;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private DangerWorkTaskRichTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTextView tvNum, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DangerWorkTaskRichTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the returned root
    // is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DangerWorkTaskRichTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.danger_work_task_rich_text_item, parent, false);
    // Attaching happens before bind, so the root is already inside parent by the time its children
    // are looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DangerWorkTaskRichTextItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order tv_num, tv_text, tv_title, and the first one that returns null
      // decides which id is reported.
      id = R.id.tv_num;
      CircleTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only here, after the lookups, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new DangerWorkTaskRichTextItemBinding((ConstraintLayout) rootView, tvNum, tvText,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
