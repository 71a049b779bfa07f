/*
 * Binds the task_item_single_choice layout, which is a single CheckedTextView with no children.
 * bind does no id lookup; it checks rootView for null and then uses the root itself as
 * tvSingleChoice.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytevio.wq.modules.work.R;

public final class TaskItemSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView tvSingleChoice;

  private TaskItemSingleChoiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView tvSingleChoice) {
    this.rootView = rootView;
    this.tvSingleChoice = tvSingleChoice;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_item_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemSingleChoiceBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below, since casting null succeeds, and
    // produce a binding with null fields. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvSingleChoice and getRoot() return the same CheckedTextView; a root of any other type
    // throws ClassCastException here.
    CheckedTextView tvSingleChoice = (CheckedTextView) rootView;

    return new TaskItemSingleChoiceBinding((CheckedTextView) rootView, tvSingleChoice);
  }
}
