/*
 * Binds the using_equip_tital_info_activity layout, a LinearLayout root holding a ScrollerGridView
 * and a TextView, to an object exposing both as final fields. The inflate methods inflate the
 * layout and pass the root to bind, which finds mGridView and then mTextView and throws a
 * NullPointerException naming the first one missing.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.modules.work.R;

public final class UsingEquipTitalInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field has the ScrollerGridView type, so callers can use that class's own methods without
   * casting.
   */
  @NonNull
  public final ScrollerGridView mGridView;

  @NonNull
  public final TextView mTextView;

  private UsingEquipTitalInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollerGridView mGridView, @NonNull TextView mTextView) {
    this.rootView = rootView;
    this.mGridView = mGridView;
    this.mTextView = mTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsingEquipTitalInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsingEquipTitalInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself, which bind needs;
    // attaching is handled below.
    View root = inflater.inflate(R.layout.using_equip_tital_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsingEquipTitalInfoActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.mGridView;
      // A view with this ID that is not a ScrollerGridView fails with ClassCastException here
      // instead of returning null.
      ScrollerGridView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.mTextView;
      TextView mTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTextView == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a LinearLayout or the cast throws.
      return new UsingEquipTitalInfoActivityBinding((LinearLayout) rootView, mGridView, mTextView);
    }
    // If mGridView is missing, id is still R.id.mGridView, and the message names it without
    // mTextView ever being checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
