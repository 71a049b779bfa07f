/*
 * Wraps the merge_filter_double_grid layout, a LinearLayout root holding a SuperButton confirm
 * button and a RecyclerView, and exposes both as fields. inflate builds the tree and hands it to
 * bind, which resolves the two ids in order and throws if either is absent.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.sytevio.wq.modules.work.R;

public final class MergeFilterDoubleGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  private MergeFilterDoubleGridBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btConfirm, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeFilterDoubleGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeFilterDoubleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root, which bind
    // needs. The parent still supplies layout params, and addView then attaches the root only when
    // asked.
    View root = inflater.inflate(R.layout.merge_filter_double_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeFilterDoubleGridBinding bind(@NonNull View rootView) {
    // bt_confirm is checked before recyclerView, so if both are missing the exception names
    // bt_confirm.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      SuperButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MergeFilterDoubleGridBinding((LinearLayout) rootView, btConfirm, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
