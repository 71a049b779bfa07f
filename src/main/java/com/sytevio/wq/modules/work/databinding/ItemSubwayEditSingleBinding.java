/*
 * Gives typed access to the EditText and two TextViews that the item_subway_edit_single layout
 * places under a RelativeLayout root. inflate turns the layout into views and bind resolves each
 * child by id, so a binding exists only when all three children are present.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemSubwayEditSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvKey;

  private ItemSubwayEditSingleBinding(@NonNull RelativeLayout rootView, @NonNull EditText etValue,
      @NonNull TextView tvFlag, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvFlag = tvFlag;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubwayEditSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubwayEditSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subway_edit_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubwayEditSingleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup: each break skips the remaining
    // lookups and the constructor and jumps straight to the error path below.
    missingId: {
      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, for example a
      // root taken from a different layout.
      return new ItemSubwayEditSingleBinding((RelativeLayout) rootView, etValue, tvFlag, tvKey);
    }
    // getResourceName turns the stored int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
