/*
 * Wraps a FrameLayout root and its single text child for one user row of the check-detail modify
 * list. inflate builds the views and calls bind, which returns the holder if the child is found
 * and throws naming its id if not.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public final class AcMmSpecialCheckDetailListItemModifyUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZSuperTextView tvContent;

  /**
   * Private; bind is the only caller and passes a non-null child.
   */
  private AcMmSpecialCheckDetailListItemModifyUserBinding(@NonNull FrameLayout rootView,
      @NonNull ZSuperTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMmSpecialCheckDetailListItemModifyUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMmSpecialCheckDetailListItemModifyUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand only when attachToParent is set; a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ac_mm_special_check_detail_list_item_modify_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMmSpecialCheckDetailListItemModifyUserBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always leaves id equal to R.id.tv_content.
    missingId: {
      id = R.id.tv_content;
      ZSuperTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new AcMmSpecialCheckDetailListItemModifyUserBinding((FrameLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
