/*
 * Wraps an inflated item_alarm_head layout and exposes its three TextViews as typed fields. Both
 * inflate overloads end in bind. bind searches the root for tv_alarmtype, tv_timeend and
 * tv_timestart in that order and builds the binding only when all three exist; otherwise it
 * throws, naming the first one absent. The root is cast to LinearLayout, so the layout's outer
 * element must be one.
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

public final class ItemAlarmHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlarmtype;

  @NonNull
  public final TextView tvTimeend;

  @NonNull
  public final TextView tvTimestart;

  private ItemAlarmHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlarmtype,
      @NonNull TextView tvTimeend, @NonNull TextView tvTimestart) {
    this.rootView = rootView;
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
  public static ItemAlarmHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller must place getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alarm_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is reassigned before each search so that, on any break, it still names the view that came
    // back null.
    missingId: {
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

      return new ItemAlarmHeadBinding((LinearLayout) rootView, tvAlarmtype, tvTimeend, tvTimestart);
    }
    // getResourceName turns the int ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
