/*
 * Holds typed references to the views of the ac_measure_labor_unit layout: a toolbar wrapped in
 * its own binding class, two text views and an edit field. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and then passes the root to bind. bind
 * looks up each required view by id in a fixed order and builds the object only when all of them
 * are found. The first missing view aborts with an exception that names its resource.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.wq.modules.work.R;

public final class AcMeasureLaborUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonToolbarNewPagerBinding commonToolbar;

  @NonNull
  public final TextView contentDescription;

  @NonNull
  public final TextView laborUnit;

  @NonNull
  public final EditText laborUnitEdit;

  private AcMeasureLaborUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonToolbarNewPagerBinding commonToolbar, @NonNull TextView contentDescription,
      @NonNull TextView laborUnit, @NonNull EditText laborUnitEdit) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.contentDescription = contentDescription;
    this.laborUnit = laborUnit;
    this.laborUnitEdit = laborUnitEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMeasureLaborUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMeasureLaborUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters; adding the view by
    // hand keeps the returned root as the inflated view. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ac_measure_labor_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMeasureLaborUnitBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding class before the remaining lookups.
      CommonToolbarNewPagerBinding binding_commonToolbar = CommonToolbarNewPagerBinding.bind(commonToolbar);

      id = R.id.contentDescription;
      TextView contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = R.id.labor_unit;
      TextView laborUnit = ViewBindings.findChildViewById(rootView, id);
      if (laborUnit == null) {
        break missingId;
      }

      id = R.id.labor_unit_edit;
      EditText laborUnitEdit = ViewBindings.findChildViewById(rootView, id);
      if (laborUnitEdit == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new AcMeasureLaborUnitBinding((ConstraintLayout) rootView, binding_commonToolbar,
          contentDescription, laborUnit, laborUnitEdit);
    }
    // For example, if labor_unit is absent, id still equals R.id.labor_unit and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
