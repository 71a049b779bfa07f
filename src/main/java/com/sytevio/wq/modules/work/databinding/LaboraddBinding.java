/*
 * Keeps references to the three child views of the laboradd layout: a title text, a labor name
 * text and the LinearLayout around it. Both inflate methods pass the inflated view to bind, which
 * finds each child by id and builds the binding only when all three exist.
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

public final class LaboraddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView laborName;

  @NonNull
  public final LinearLayout llLaborName;

  @NonNull
  public final TextView tvTitle;

  private LaboraddBinding(@NonNull LinearLayout rootView, @NonNull TextView laborName,
      @NonNull LinearLayout llLaborName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.laborName = laborName;
    this.llLaborName = llLaborName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaboraddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaboraddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so root stays the layout's own top view. Attaching, when
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.laboradd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaboraddBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view for
    // the exception below.
    missingId: {
      id = R.id.labor_name;
      TextView laborName = ViewBindings.findChildViewById(rootView, id);
      if (laborName == null) {
        break missingId;
      }

      id = R.id.ll_labor_name;
      LinearLayout llLaborName = ViewBindings.findChildViewById(rootView, id);
      if (llLaborName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other top element fails this cast after the children
      // were already found.
      return new LaboraddBinding((LinearLayout) rootView, laborName, llLaborName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
