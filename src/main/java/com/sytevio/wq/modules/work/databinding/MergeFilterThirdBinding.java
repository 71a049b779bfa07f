/*
 * Binds a layout whose content inflate attaches directly to a caller-supplied parent, and then
 * binds against that parent, so getRoot returns the parent itself. bind finds the confirm Button
 * and the two GridViewInScrollView grids under the given view. It throws, naming the first of the
 * three it cannot find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.GridViewInScrollView;

public final class MergeFilterThirdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final GridViewInScrollView gridBottom;

  @NonNull
  public final GridViewInScrollView gridTop;

  private MergeFilterThirdBinding(@NonNull View rootView, @NonNull Button btConfirm,
      @NonNull GridViewInScrollView gridBottom, @NonNull GridViewInScrollView gridTop) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.gridBottom = gridBottom;
    this.gridTop = gridTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeFilterThirdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, because the layout is attached to it and it becomes the root. A null
    // parent is rejected here with a NullPointerException naming "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.merge_filter_third, parent);
    // bind runs on the parent, not on the inflate result, so the lookups search the whole parent.
    return bind(parent);
  }

  @NonNull
  public static MergeFilterThirdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.grid_bottom;
      GridViewInScrollView gridBottom = ViewBindings.findChildViewById(rootView, id);
      if (gridBottom == null) {
        break missingId;
      }

      id = R.id.grid_top;
      GridViewInScrollView gridTop = ViewBindings.findChildViewById(rootView, id);
      if (gridTop == null) {
        break missingId;
      }

      return new MergeFilterThirdBinding(rootView, btConfirm, gridBottom, gridTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
