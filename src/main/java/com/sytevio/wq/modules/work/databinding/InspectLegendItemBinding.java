/*
 * Binds the inspect_legend_item layout: a LinearLayout root holding a CornerTextView with ID
 * tv_icon and a TextView with ID tv_name. bind looks up tv_icon first and tv_name second, and
 * builds the holder only when both exist. Otherwise it throws a NullPointerException naming the
 * first absent ID.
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

import cn.dorbetec.commonmodule.widge.CornerTextView;

import com.sytevio.wq.modules.work.R;

public final class InspectLegendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerTextView tvIcon;

  @NonNull
  public final TextView tvName;

  private InspectLegendItemBinding(@NonNull LinearLayout rootView,
      @NonNull CornerTextView tvIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectLegendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectLegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params, and is then added to
    // parent when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.inspect_legend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectLegendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_icon;
      // A child with ID tv_icon that is not a CornerTextView fails the assignment with
      // ClassCastException rather than being reported as missing.
      CornerTextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new InspectLegendItemBinding((LinearLayout) rootView, tvIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
