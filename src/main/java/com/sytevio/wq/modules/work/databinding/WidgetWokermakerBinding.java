/*
 * Gives typed access to the root LinearLayout and three TextViews of the widget_wokermaker layout.
 * Both inflate overloads build the view tree and pass it to bind, which looks up each child by id
 * in a fixed order. bind constructs the holder only when all three children exist, and otherwise
 * throws with the first absent id. Every field is final, so one instance stays tied to one tree.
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

public final class WidgetWokermakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView devicename;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvgps;

  private WidgetWokermakerBinding(@NonNull LinearLayout rootView, @NonNull TextView devicename,
      @NonNull TextView tvAddress, @NonNull TextView tvgps) {
    this.rootView = rootView;
    this.devicename = devicename;
    this.tvAddress = tvAddress;
    this.tvgps = tvgps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWokermakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWokermakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false lets the root pick up layout params
    // suited to parent without being added to it. The add happens below only on request, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_wokermaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWokermakerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.devicename;
      TextView devicename = ViewBindings.findChildViewById(rootView, id);
      if (devicename == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvgps;
      TextView tvgps = ViewBindings.findChildViewById(rootView, id);
      if (tvgps == null) {
        break missingId;
      }

      return new WidgetWokermakerBinding((LinearLayout) rootView, devicename, tvAddress, tvgps);
    }
    // If tvAddress were absent, id would still hold R.id.tvAddress here, and the message would end
    // with its name in package:id/tvAddress form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
