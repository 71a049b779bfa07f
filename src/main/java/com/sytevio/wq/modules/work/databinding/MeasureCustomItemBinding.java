/*
 * Binds the measure_custom_item layout, whose LinearLayout root must contain a RecyclerView with
 * id gv_measure and a TextView with id tv_title. inflate builds the tree and passes it to bind.
 * bind either returns the binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class MeasureCustomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gvMeasure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after both children were found.
   */
  private MeasureCustomItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gvMeasure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gvMeasure = gvMeasure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasureCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasureCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. With attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.measure_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasureCustomItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. gv_measure is
    // searched first and tv_title second.
    missingId: {
      id = R.id.gv_measure;
      RecyclerView gvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (gvMeasure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MeasureCustomItemBinding((LinearLayout) rootView, gvMeasure, tvTitle);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
