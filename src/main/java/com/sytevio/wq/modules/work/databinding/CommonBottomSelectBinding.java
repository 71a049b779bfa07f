/*
 * Binds the common_bottom_select layout, a ConstraintLayout root with a btnSure SuperButton and a
 * tvSelect TextView. inflate builds the tree and passes it to bind. bind resolves btn_sure before
 * tv_select and produces the holder only when both exist, so callers can wire btnSure and fill
 * tvSelect without null checks.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.sytevio.wq.modules.work.R;

public final class CommonBottomSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton btnSure;

  @NonNull
  public final TextView tvSelect;

  private CommonBottomSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperButton btnSure, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the view joins it through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning the result to SuperButton inserts a cast, so a btn_sure view of another class
      // fails here with ClassCastException.
      SuperButton btnSure = ViewBindings.findChildViewById(rootView, R.id.btn_sure);
      if (btnSure == null) {
        id = R.id.btn_sure;
        break missingId;
      }

      TextView tvSelect = ViewBindings.findChildViewById(rootView, R.id.tv_select);
      if (tvSelect == null) {
        id = R.id.tv_select;
        break missingId;
      }

      return new CommonBottomSelectBinding((ConstraintLayout) rootView, btnSure, tvSelect);
    }
    // id holds whichever of btn_sure or tv_select was found missing first, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
