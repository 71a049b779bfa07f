/*
 * Binds the item_dangerwork_maintab layout: a LinearLayout root with a TextView descri and an
 * ImageView icon. inflate builds the view tree, optionally adds it to a parent, and hands it to
 * bind. bind looks up both children by id in that order and only then calls the private
 * constructor, so a binding never holds a null view.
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

public final class ItemDangerworkMaintabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descri;

  @NonNull
  public final ImageView icon;

  private ItemDangerworkMaintabBinding(@NonNull LinearLayout rootView, @NonNull TextView descri,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.descri = descri;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDangerworkMaintabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDangerworkMaintabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dangerwork_maintab, parent, false);
    // With attachToParent true a null parent fails on addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDangerworkMaintabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one is reported by its resource name.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path
    // below, with id set to the lookup that failed.
    missingId: {
      id = R.id.descri;
      TextView descri = ViewBindings.findChildViewById(rootView, id);
      if (descri == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ItemDangerworkMaintabBinding((LinearLayout) rootView, descri, icon);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
