/*
 * Gives typed access to the views of the cell_record_history_adrr layout, whose LinearLayout root
 * also serves as llCell. The inflate overloads pass the root to bind. bind looks up the two
 * children, reuses the root for llCell and builds the instance, and a missing child aborts it with
 * an exception naming that child's ID.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class CellRecordHistoryAdrrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llCell;

  @NonNull
  public final TextView tvContent;

  /**
   * bind passes the same object as both rootView and llCell, so changes made through either field
   * reach one view.
   */
  private CellRecordHistoryAdrrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelected, @NonNull LinearLayout llCell, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llCell = llCell;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecordHistoryAdrrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is forced to false so the inflater returns the layout root. parent must be non-null
   * when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static CellRecordHistoryAdrrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_record_history_adrr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecordHistoryAdrrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The root layout itself is the cell
      LinearLayout llCell = (LinearLayout) rootView;

      // Only two children are searched. No lookup guards llCell, so a root that is not a
      // LinearLayout fails at the cast with ClassCastException rather than with the missing-view
      // message.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new CellRecordHistoryAdrrBinding((LinearLayout) rootView, ivSelected, llCell,
          tvContent);
    }
    // id still holds whichever of the two lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
