/*
 * Binds the item_labor_banktype layout, a ConstraintLayout holding one text view, tv_bank_name.
 * inflate builds the views from the layout and passes them to bind, which checks for that child
 * and stores it with the root.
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

public final class ItemLaborBanktypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBankName;

  /**
   * The constructor is private; instances come only from bind, after the text view has been found.
   */
  private ItemLaborBanktypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaborBanktypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemLaborBanktypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_labor_banktype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaborBanktypeBinding bind(@NonNull View rootView) {
    // With one required child, a single null check is enough, so this method has no labelled
    // block.
    int id = R.id.tv_bank_name;
    TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
    if (tvBankName == null) {
      // The message carries the full resource name of tv_bank_name, so the missing view can be
      // found in the layout.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout root must be a ConstraintLayout for this cast to succeed.
    return new ItemLaborBanktypeBinding((ConstraintLayout) rootView, tvBankName);
  }
}
