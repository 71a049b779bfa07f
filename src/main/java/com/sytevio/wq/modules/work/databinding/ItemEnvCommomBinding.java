/*
 * Wraps the item_env_commom layout: a CommonImageView arrow, a TableRow trSecurity, and key and
 * value TextViews under a LinearLayout root. inflate builds the view tree and passes it to bind.
 * bind finds each child by id in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

/**
 * The fields are final and non-null. arrow uses the CommonImageView type from
 * com.sytevio.utils.view rather than a plain ImageView.
 */
public final class ItemEnvCommomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView arrow;

  @NonNull
  public final TableRow trSecurity;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private ItemEnvCommomBinding(@NonNull LinearLayout rootView, @NonNull CommonImageView arrow,
      @NonNull TableRow trSecurity, @NonNull TextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.trSecurity = trSecurity;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvCommomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvCommomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only through addView, which fails when attachToParent is true
    // and the parent is null.
    View root = inflater.inflate(R.layout.item_env_commom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvCommomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path with id still set to that view's id. For
    // example, if tv_key is missing, arrow and tr_security are found first and the message names
    // tv_key.
    missingId: {
      id = R.id.arrow;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. If
      // a view with this id is not a CommonImageView, a ClassCastException is thrown instead of
      // the missing-view error.
      CommonImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tr_security;
      TableRow trSecurity = ViewBindings.findChildViewById(rootView, id);
      if (trSecurity == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a LinearLayout for the cast
      // to pass.
      return new ItemEnvCommomBinding((LinearLayout) rootView, arrow, trSecurity, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
