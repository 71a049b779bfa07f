/*
 * Binds the item_supplier layout, a LinearLayout root with five TextView children, so the views
 * are resolved once instead of on every use. Both inflate overloads end in bind. bind checks the
 * five ids in alphabetical order and returns a binding only when every one is found.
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

import com.sytevio.wq.modules.work.R;

public final class ItemSupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTower;

  private ItemSupplierBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvLevel, @NonNull TextView tvLift, @NonNull TextView tvName,
      @NonNull TextView tvTower) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
    this.tvLift = tvLift;
    this.tvName = tvName;
    this.tvTower = tvTower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the addView call below applies it after
    // inflation finishes.
    View root = inflater.inflate(R.layout.item_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups share one id variable, and each overwrites it before searching, so on a
    // break it holds exactly the id that came back null.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_lift;
      TextView tvLift = ViewBindings.findChildViewById(rootView, id);
      if (tvLift == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tower;
      TextView tvTower = ViewBindings.findChildViewById(rootView, id);
      if (tvTower == null) {
        break missingId;
      }

      // The constructor is private and only reached here, so each public field is set to a view
      // found under rootView.
      return new ItemSupplierBinding((LinearLayout) rootView, tvDate, tvLevel, tvLift, tvName,
          tvTower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking only tv_tower passes four lookups and still throws, naming
    // tv_tower; a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
