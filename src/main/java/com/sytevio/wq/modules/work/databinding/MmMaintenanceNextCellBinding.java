/*
 * Binds the mm_maintenance_next_cell layout, a LinearLayout root holding three text views. inflate
 * creates the tree and passes its root to bind. bind finds tvIcon, tv_reused_content and
 * tv_reused_title in that order, then returns the binding or throws naming the first missing id.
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

public final class MmMaintenanceNextCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvReusedContent;

  @NonNull
  public final TextView tvReusedTitle;

  /**
   * Private, so the three fields always hold views that bind has already checked are non-null.
   */
  private MmMaintenanceNextCellBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIcon,
      @NonNull TextView tvReusedContent, @NonNull TextView tvReusedTitle) {
    this.rootView = rootView;
    this.tvIcon = tvIcon;
    this.tvReusedContent = tvReusedContent;
    this.tvReusedTitle = tvReusedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmMaintenanceNextCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind receives the layout's own root; a true attachToParent needs
   * a non-null parent.
   */
  @NonNull
  public static MmMaintenanceNextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mm_maintenance_next_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmMaintenanceNextCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // These three lookups use the same R.id constants as MmMaintenanceCellBinding, each resolved
      // within its own layout's tree.
      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_reused_content;
      TextView tvReusedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReusedContent == null) {
        break missingId;
      }

      id = R.id.tv_reused_title;
      TextView tvReusedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReusedTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another class fails here with ClassCastException after
      // all three children were found.
      return new MmMaintenanceNextCellBinding((LinearLayout) rootView, tvIcon, tvReusedContent,
          tvReusedTitle);
    }
    // If only tv_reused_title is absent, id still holds its value, so the message ends in
    // id/tv_reused_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
