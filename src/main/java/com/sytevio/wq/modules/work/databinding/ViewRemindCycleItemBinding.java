/*
 * Binds view_remind_cycle_item, a LinearLayout row holding a RadioButton and a title TextView, to
 * typed fields. inflate creates the row and passes its root to bind. bind looks up rbRemind, then
 * tvTitle, and throws a NullPointerException naming the first one it cannot find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ViewRemindCycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbRemind;

  @NonNull
  public final TextView tvTitle;

  private ViewRemindCycleItemBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbRemind,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbRemind = rbRemind;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRemindCycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root's layout attributes unused until a container
    // supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRemindCycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_remind_cycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRemindCycleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RadioButton is looked up first; if it is missing, tvTitle is never searched.
      id = R.id.rbRemind;
      RadioButton rbRemind = ViewBindings.findChildViewById(rootView, id);
      if (rbRemind == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewRemindCycleItemBinding((LinearLayout) rootView, rbRemind, tvTitle);
    }
    // Only reached after a break, when id holds the last id tried; getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
