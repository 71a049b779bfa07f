/*
 * Binds the danger_pj_date_record_item_detail layout, exposing a GridView and a title TextView
 * under its LinearLayout root. Inflation and direct binding both end in bind, which resolves
 * fileGridView before tv_title. It returns a binding only when both exist, so every public field
 * is non-null.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class DangerPjDateRecordItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView fileGridView;

  @NonNull
  public final TextView tvTitle;

  private DangerPjDateRecordItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GridView fileGridView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fileGridView = fileGridView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DangerPjDateRecordItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DangerPjDateRecordItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.danger_pj_date_record_item_detail, parent, false);
    // Attaching after inflation keeps the returned root the layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DangerPjDateRecordItemDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fileGridView;
      GridView fileGridView = ViewBindings.findChildViewById(rootView, id);
      if (fileGridView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new DangerPjDateRecordItemDetailBinding((LinearLayout) rootView, fileGridView, tvTitle);
    }
    // For example, a layout lacking fileGridView stops at the first lookup with id still set to
    // R.id.fileGridView. tv_title is then never searched, and the message names fileGridView's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
