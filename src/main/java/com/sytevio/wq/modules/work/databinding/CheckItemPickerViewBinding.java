/*
 * Inflates the check_item_picker_view layout and exposes its LinearLayout root and the mItemPicker
 * child as a CheckHomeItemPicker. inflate builds the tree and delegates to bind, which finds the
 * single required child and fails fast if it is absent, so holders of this object can use
 * mItemPicker without null checks.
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

import cn.dorbetec.zz.checkhome.view.CheckHomeItemPicker;

import com.sytevio.wq.modules.work.R;

public final class CheckItemPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckHomeItemPicker mItemPicker;

  private CheckItemPickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckHomeItemPicker mItemPicker) {
    this.rootView = rootView;
    this.mItemPicker = mItemPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckItemPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckItemPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_item_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckItemPickerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The result is assigned to the declared type, so a view with this ID that is not a
      // CheckHomeItemPicker fails here with ClassCastException rather than later.
      CheckHomeItemPicker mItemPicker = ViewBindings.findChildViewById(rootView, R.id.mItemPicker);
      if (mItemPicker == null) {
        id = R.id.mItemPicker;
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout.
      return new CheckItemPickerViewBinding((LinearLayout) rootView, mItemPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
