/*
 * Binds the item_inspect_status_danger_level_record layout. Its root is a ShapeConstraintLayout
 * from the shape library, and it holds a RecyclerView and two text views, nameView and typeView.
 * inflate produces the views and calls bind. bind checks the three IDs in order and builds the
 * binding only if all of them are present. The binding stores the RecyclerView as it is, and sets
 * no adapter or layout manager on it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.sytevio.wq.modules.work.R;

/**
 * getRoot returns the ShapeConstraintLayout type, so callers can reach that library's shape API
 * without a cast.
 */
public final class ItemInspectStatusDangerLevelRecordBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * The list is only exposed here; whoever uses the binding must give it an adapter and a layout
   * manager before it can show rows.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView typeView;

  private ItemInspectStatusDangerLevelRecordBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView nameView,
      @NonNull TextView typeView) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
    this.nameView = nameView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectStatusDangerLevelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent leads to a NullPointerException when addView is called.
   */
  @NonNull
  public static ItemInspectStatusDangerLevelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inspect_status_danger_level_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectStatusDangerLevelRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // itemRecyclerView is checked first, then nameView, then typeView; the first one missing stops
    // the checks.
    missingId: {
      id = R.id.itemRecyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.typeView;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a ShapeConstraintLayout.
      return new ItemInspectStatusDangerLevelRecordBinding((ShapeConstraintLayout) rootView,
          itemRecyclerView, nameView, typeView);
    }
    // For example, if nameView is missing, id is still R.id.nameView, because typeView is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
