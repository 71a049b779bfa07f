/*
 * Holds the root LinearLayout and four child views of list_actual_measure_add. inflate creates the
 * layout and passes it to bind, which looks up each child by id in a fixed order. The binding is
 * built only if all four are found; otherwise bind throws a NullPointerException naming the first
 * id it could not find.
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

import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;

import com.sytevio.wq.modules.work.R;

public final class ListActualMeasureAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BimCustormLineView trContent;

  @NonNull
  public final BimCustormLineView trPoint;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvItem;

  private ListActualMeasureAddBinding(@NonNull LinearLayout rootView,
      @NonNull BimCustormLineView trContent, @NonNull BimCustormLineView trPoint,
      @NonNull TextView tvDelete, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.trContent = trContent;
    this.trPoint = trPoint;
    this.tvDelete = tvDelete;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListActualMeasureAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActualMeasureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout parameters.
    // The view is then added by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_actual_measure_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActualMeasureAddBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with the id of that view for the error below.
    int id;
    missingId: {
      id = R.id.tr_content;
      // Searches the children of rootView, not rootView itself.
      BimCustormLineView trContent = ViewBindings.findChildViewById(rootView, id);
      if (trContent == null) {
        break missingId;
      }

      id = R.id.tr_point;
      BimCustormLineView trPoint = ViewBindings.findChildViewById(rootView, id);
      if (trPoint == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout, or the cast throws.
      return new ListActualMeasureAddBinding((LinearLayout) rootView, trContent, trPoint, tvDelete,
          tvItem);
    }
    // Turns the numeric id into its resource name, so a missing tr_point is reported by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
