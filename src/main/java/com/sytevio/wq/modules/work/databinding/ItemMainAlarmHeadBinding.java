/*
 * Wraps the alarm header row layout in an object with typed public fields; its root is a
 * LinearLayout holding a search EditText and three TextViews. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing view to bind. Both routes end in bind,
 * which looks up each child by ID and builds the instance through the private constructor.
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

public final class ItemMainAlarmHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView tvAlarmtype;

  @NonNull
  public final TextView tvTimeend;

  @NonNull
  public final TextView tvTimestart;

  private ItemMainAlarmHeadBinding(@NonNull LinearLayout rootView, @NonNull EditText search,
      @NonNull TextView tvAlarmtype, @NonNull TextView tvTimeend, @NonNull TextView tvTimestart) {
    this.rootView = rootView;
    this.search = search;
    this.tvAlarmtype = tvAlarmtype;
    this.tvTimeend = tvTimeend;
    this.tvTimestart = tvTimestart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainAlarmHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainAlarmHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies LayoutParams. Passing true here would hand bind the parent instead.
    View root = inflater.inflate(R.layout.item_main_alarm_head, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainAlarmHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id holds the first ID not found and
    // the message below names exactly that view.
    missingId: {
      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_alarmtype;
      TextView tvAlarmtype = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmtype == null) {
        break missingId;
      }

      id = R.id.tv_timeend;
      TextView tvTimeend = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeend == null) {
        break missingId;
      }

      id = R.id.tv_timestart;
      TextView tvTimestart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new ItemMainAlarmHeadBinding((LinearLayout) rootView, search, tvAlarmtype, tvTimeend,
          tvTimestart);
    }
    // getResourceName turns the int ID into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
