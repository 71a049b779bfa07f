/*
 * Inflates the inspect_more_pop layout and binds seven required children to final fields alongside
 * the root LinearLayout: a ScrollerGridView, a ScrollView, a LinearLayout, a FlowTagItemsLayout, a
 * FlowTagLayout and two TextViews. The three-argument inflate builds the view and optionally
 * attaches it. bind then looks each id up in order and throws on the first one that is missing.
 * The private constructor is reached only from bind after all seven lookups succeed, so every
 * field of a returned instance refers to a view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.choose.morecheck.FlowTagItemsLayout;
import com.sytevio.wq.modules.work.view.choose.morecheck.FlowTagLayout;

public final class InspectMorePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollerGridView gvInspectOrder;

  /**
   * The field name mScrollvuew matches its layout id exactly; it is the ScrollView that bind looks
   * up second.
   */
  @NonNull
  public final ScrollView mScrollvuew;

  @NonNull
  public final LinearLayout mlay;

  @NonNull
  public final FlowTagItemsLayout multiInspectItems;

  @NonNull
  public final FlowTagLayout multiSelectType;

  @NonNull
  public final TextView tvInspectReset;

  @NonNull
  public final TextView tvInspectSure;

  private InspectMorePopBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollerGridView gvInspectOrder, @NonNull ScrollView mScrollvuew,
      @NonNull LinearLayout mlay, @NonNull FlowTagItemsLayout multiInspectItems,
      @NonNull FlowTagLayout multiSelectType, @NonNull TextView tvInspectReset,
      @NonNull TextView tvInspectSure) {
    this.rootView = rootView;
    this.gvInspectOrder = gvInspectOrder;
    this.mScrollvuew = mScrollvuew;
    this.mlay = mlay;
    this.multiInspectItems = multiInspectItems;
    this.multiSelectType = multiSelectType;
    this.tvInspectReset = tvInspectReset;
    this.tvInspectSure = tvInspectSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, leaving the root detached for the caller to place.
   */
  @NonNull
  public static InspectMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root rather than the parent.
    // addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.inspect_more_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectMorePopBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gv_inspect_order;
      ScrollerGridView gvInspectOrder = ViewBindings.findChildViewById(rootView, id);
      if (gvInspectOrder == null) {
        break missingId;
      }

      id = R.id.mScrollvuew;
      ScrollView mScrollvuew = ViewBindings.findChildViewById(rootView, id);
      if (mScrollvuew == null) {
        break missingId;
      }

      id = R.id.mlay;
      LinearLayout mlay = ViewBindings.findChildViewById(rootView, id);
      if (mlay == null) {
        break missingId;
      }

      id = R.id.multi_inspect_items;
      // The found view is assigned to a FlowTagItemsLayout variable, so a view of another type
      // under this id would fail the assignment with a ClassCastException.
      FlowTagItemsLayout multiInspectItems = ViewBindings.findChildViewById(rootView, id);
      if (multiInspectItems == null) {
        break missingId;
      }

      id = R.id.multi_select_type;
      FlowTagLayout multiSelectType = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectType == null) {
        break missingId;
      }

      id = R.id.tv_inspect_reset;
      TextView tvInspectReset = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectReset == null) {
        break missingId;
      }

      id = R.id.tv_inspect_sure;
      TextView tvInspectSure = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectSure == null) {
        break missingId;
      }

      return new InspectMorePopBinding((LinearLayout) rootView, gvInspectOrder, mScrollvuew, mlay,
          multiInspectItems, multiSelectType, tvInspectReset, tvInspectSure);
    }
    // If the reset TextView is found but tv_inspect_sure is not, id still holds the
    // tv_inspect_sure id, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
