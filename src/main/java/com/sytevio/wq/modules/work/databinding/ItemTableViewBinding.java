/*
 * Binds the item_table_view layout, a LinearLayout root holding nine required children: a
 * CheckBox, an ImageView, a nested LinearLayout, five EditTexts and one TextView. Inflation hands
 * the root to bind, which resolves the children in a fixed order and builds the binding only after
 * all nine are found. The first missing id aborts with a NullPointerException carrying its
 * resource name.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemTableViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDelete;

  @NonNull
  public final ImageView ivArrow;

  /**
   * A nested LinearLayout, distinct from the root, that bind finds by R.id.ll_model_5d.
   */
  @NonNull
  public final LinearLayout llModel5d;

  /**
   * Despite the tv prefix this is an EditText, so getText() yields an Editable. The same holds for
   * the other EditText fields below; tvBuildingModelItem is the exception, a plain TextView.
   */
  @NonNull
  public final EditText tvActualUseItem;

  @NonNull
  public final EditText tvBuggetCountItem;

  @NonNull
  public final TextView tvBuildingModelItem;

  @NonNull
  public final EditText tvModelCountItem;

  @NonNull
  public final EditText tvSpecificationItem;

  @NonNull
  public final EditText tvUnitItem;

  private ItemTableViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDelete,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llModel5d,
      @NonNull EditText tvActualUseItem, @NonNull EditText tvBuggetCountItem,
      @NonNull TextView tvBuildingModelItem, @NonNull EditText tvModelCountItem,
      @NonNull EditText tvSpecificationItem, @NonNull EditText tvUnitItem) {
    this.rootView = rootView;
    this.cbDelete = cbDelete;
    this.ivArrow = ivArrow;
    this.llModel5d = llModel5d;
    this.tvActualUseItem = tvActualUseItem;
    this.tvBuggetCountItem = tvBuggetCountItem;
    this.tvBuildingModelItem = tvBuildingModelItem;
    this.tvModelCountItem = tvModelCountItem;
    this.tvSpecificationItem = tvSpecificationItem;
    this.tvUnitItem = tvUnitItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned root is the item row itself; the addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.item_table_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor-argument order, and id is rewritten before each one so the
    // exception names the first that failed.
    missingId: {
      id = R.id.cb_delete;
      CheckBox cbDelete = ViewBindings.findChildViewById(rootView, id);
      if (cbDelete == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // findChildViewById searches beneath rootView, so this nested LinearLayout is found even
      // though it is not the root.
      id = R.id.ll_model_5d;
      LinearLayout llModel5d = ViewBindings.findChildViewById(rootView, id);
      if (llModel5d == null) {
        break missingId;
      }

      id = R.id.tv_actual_use_item;
      EditText tvActualUseItem = ViewBindings.findChildViewById(rootView, id);
      if (tvActualUseItem == null) {
        break missingId;
      }

      id = R.id.tv_bugget_count_item;
      EditText tvBuggetCountItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBuggetCountItem == null) {
        break missingId;
      }

      // Typed as TextView, so a layout that declares this id as an EditText still binds, since
      // EditText extends TextView.
      id = R.id.tv_building_model_item;
      TextView tvBuildingModelItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingModelItem == null) {
        break missingId;
      }

      id = R.id.tv_model_count_item;
      EditText tvModelCountItem = ViewBindings.findChildViewById(rootView, id);
      if (tvModelCountItem == null) {
        break missingId;
      }

      id = R.id.tv_specification_item;
      EditText tvSpecificationItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificationItem == null) {
        break missingId;
      }

      id = R.id.tv_unit_item;
      EditText tvUnitItem = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitItem == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must also be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemTableViewBinding((LinearLayout) rootView, cbDelete, ivArrow, llModel5d,
          tvActualUseItem, tvBuggetCountItem, tvBuildingModelItem, tvModelCountItem,
          tvSpecificationItem, tvUnitItem);
    }
    // Example: if only tv_unit_item is absent, eight lookups succeed, the ninth breaks, and the
    // message names tv_unit_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
