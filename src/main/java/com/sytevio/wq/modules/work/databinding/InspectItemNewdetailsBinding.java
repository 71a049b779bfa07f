/*
 * Binds the inspect_item_newdetails layout, which pairs a name TextView and a value TextView under
 * a LinearLayout root. bind resolves tv_newdetails_name, then tv_newdetails_value, and returns a
 * holder only when both are present. Otherwise it throws a NullPointerException whose message
 * carries the missing view's resource name.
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

public final class InspectItemNewdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewdetailsName;

  @NonNull
  public final TextView tvNewdetailsValue;

  private InspectItemNewdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNewdetailsName, @NonNull TextView tvNewdetailsValue) {
    this.rootView = rootView;
    this.tvNewdetailsName = tvNewdetailsName;
    this.tvNewdetailsValue = tvNewdetailsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectItemNewdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is created detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectItemNewdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspect_item_newdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectItemNewdetailsBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view being searched, and a break jumps past the constructor to the error
    // path with id still set. For example, a layout lacking tv_newdetails_value breaks at the
    // second check, so the message names that ID.
    missingId: {
      id = R.id.tv_newdetails_name;
      TextView tvNewdetailsName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewdetailsName == null) {
        break missingId;
      }

      id = R.id.tv_newdetails_value;
      TextView tvNewdetailsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNewdetailsValue == null) {
        break missingId;
      }

      return new InspectItemNewdetailsBinding((LinearLayout) rootView, tvNewdetailsName,
          tvNewdetailsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
