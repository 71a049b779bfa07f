/*
 * Gives typed access to the three text views of the item_inspect_company_rectification layout,
 * which sits in a ConstraintLayout: number, percent and regionName. inflate creates the view tree
 * and passes its root to bind. bind looks up each child by ID and builds the binding only when all
 * three are present. Callers then fill the fields directly and attach getRoot to a parent.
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

import com.sytevio.wq.modules.work.R;

public final class ItemInspectCompanyRectificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView regionName;

  /**
   * Only bind calls this constructor, so every field it receives has already been checked for
   * null.
   */
  private ItemInspectCompanyRectificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView number, @NonNull TextView percent, @NonNull TextView regionName) {
    this.rootView = rootView;
    this.number = number;
    this.percent = percent;
    this.regionName = regionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectCompanyRectificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws at addView; use the one-argument
   * overload when there is no parent.
   */
  @NonNull
  public static ItemInspectCompanyRectificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inspect_company_rectification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectCompanyRectificationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookups run in a fixed order: number, then percent, then regionName. If several views
    // are missing, only the first one is named in the error.
    missingId: {
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.regionName;
      TextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; if the layout's top element changes type, this cast
      // fails with ClassCastException.
      return new ItemInspectCompanyRectificationBinding((ConstraintLayout) rootView, number,
          percent, regionName);
    }
    // id is left at the ID whose lookup failed, for example R.id.regionName when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
