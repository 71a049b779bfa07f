/*
 * Wraps one inflated schedule_child_item layout, holding its LinearLayout root plus typed
 * references to an EditText and a TextView. Callers either inflate, which builds the view tree and
 * passes it to bind, or call bind on a tree inflated elsewhere. bind looks up each child by id and
 * only then calls the private constructor, so every field is set once and is never null. A tree
 * lacking either id fails in bind with a NullPointerException that names the missing id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ScheduleChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editNums;

  @NonNull
  public final TextView tvTitle;

  private ScheduleChildItemBinding(@NonNull LinearLayout rootView, @NonNull EditText editNums,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editNums = editNums;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachToRoot is false and
    // attaching is done by hand. That keeps root as the layout's own root view. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleChildItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.editNums;
      EditText editNums = ViewBindings.findChildViewById(rootView, id);
      if (editNums == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ScheduleChildItemBinding((LinearLayout) rootView, editNums, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
