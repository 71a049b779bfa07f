/*
 * Binds the mm_machineaccountlist_head layout: a LinearLayout root with a LinearLayout,
 * llMachineDetails, and a MyHorizontalListView. Callers inflate it, optionally into a parent, or
 * pass an existing view to bind; in each case bind looks both children up, details first, and
 * throws naming the first missing id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.MyHorizontalListView;

public final class MmMachineaccountlistHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMachineDetails;

  /**
   * The lookup in bind assigns straight to this type, so the view with id myHorizontalListView
   * must be a MyHorizontalListView or the assignment throws ClassCastException.
   */
  @NonNull
  public final MyHorizontalListView myHorizontalListView;

  private MmMachineaccountlistHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMachineDetails,
      @NonNull MyHorizontalListView myHorizontalListView) {
    this.rootView = rootView;
    this.llMachineDetails = llMachineDetails;
    this.myHorizontalListView = myHorizontalListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmMachineaccountlistHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmMachineaccountlistHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mm_machineaccountlist_head, parent, false);
    if (attachToParent) {
      // Done after inflation so the layout's root, not the parent, reaches bind; with
      // attachToParent true and a null parent this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmMachineaccountlistHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llMachineDetails;
      LinearLayout llMachineDetails = ViewBindings.findChildViewById(rootView, id);
      if (llMachineDetails == null) {
        break missingId;
      }

      id = R.id.myHorizontalListView;
      MyHorizontalListView myHorizontalListView = ViewBindings.findChildViewById(rootView, id);
      if (myHorizontalListView == null) {
        break missingId;
      }

      return new MmMachineaccountlistHeadBinding((LinearLayout) rootView, llMachineDetails,
          myHorizontalListView);
    }
    // If llMachineDetails is missing, the message names it even when the list view is missing too,
    // because the second lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
