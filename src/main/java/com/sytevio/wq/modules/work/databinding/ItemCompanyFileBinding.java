/*
 * Binds the item_company_file layout, a LinearLayout row with a CommonImageView icon and a
 * TextView. inflate builds the tree and passes its root to bind. bind finds both children by id
 * and stores them, with the root, in a final holder, or throws an exception naming the first id it
 * could not find.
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

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class ItemCompanyFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ivIcon;

  @NonNull
  public final TextView tvLibName;

  private ItemCompanyFileBinding(@NonNull LinearLayout rootView,
      @NonNull CommonImageView ivIcon, @NonNull TextView tvLibName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLibName = tvLibName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The manual addView runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyFileBinding bind(@NonNull View rootView) {
    int id;
    // The ivIcon lookup runs before tv_lib_name. A break from either one leaves id set to that
    // view's id for the message below.
    missingId: {
      id = R.id.ivIcon;
      // The found view is cast to CommonImageView on assignment, so a view of another type with
      // this id throws ClassCastException rather than reaching the missing-id throw.
      CommonImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_lib_name;
      TextView tvLibName = ViewBindings.findChildViewById(rootView, id);
      if (tvLibName == null) {
        break missingId;
      }

      // This is reached only when both children were found. The root must be a LinearLayout, or
      // the cast throws.
      return new ItemCompanyFileBinding((LinearLayout) rootView, ivIcon, tvLibName);
    }
    // The resource name replaces the raw integer id in the message, for example
    // package:id/tv_lib_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
