/*
 * Binds the measure_custom_gv_item layout, giving typed access to an EditText, a LinearLayout,
 * three RadioButtons, a RadioGroup and two TextViews. inflate creates the tree and calls bind.
 * bind finds each view by id in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class MeasureCustomGvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edMeasure;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RadioButton rbFalse;

  @NonNull
  public final RadioButton rbNull;

  @NonNull
  public final RadioButton rbTrue;

  @NonNull
  public final RadioGroup rgMeasure;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSuffix;

  /**
   * Only bind calls this, so every field is non-null whenever an instance exists.
   */
  private MeasureCustomGvItemBinding(@NonNull LinearLayout rootView, @NonNull EditText edMeasure,
      @NonNull LinearLayout llEdit, @NonNull RadioButton rbFalse, @NonNull RadioButton rbNull,
      @NonNull RadioButton rbTrue, @NonNull RadioGroup rgMeasure, @NonNull TextView tvSelect,
      @NonNull TextView tvSuffix) {
    this.rootView = rootView;
    this.edMeasure = edMeasure;
    this.llEdit = llEdit;
    this.rbFalse = rbFalse;
    this.rbNull = rbNull;
    this.rbTrue = rbTrue;
    this.rgMeasure = rgMeasure;
    this.tvSelect = tvSelect;
    this.tvSuffix = tvSuffix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasureCustomGvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is used for addView when that
   * flag is true.
   */
  @NonNull
  public static MeasureCustomGvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself, which bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.measure_custom_gv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasureCustomGvItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id holds the id currently being searched, so after a break it points at the missing view. If
    // rb_null were missing, rb_true and every lookup after it would be skipped.
    missingId: {
      id = R.id.ed_measure;
      EditText edMeasure = ViewBindings.findChildViewById(rootView, id);
      if (edMeasure == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // The three radio buttons are looked up separately from rgMeasure, so each one must carry
      // its own id in the layout.
      id = R.id.rb_false;
      RadioButton rbFalse = ViewBindings.findChildViewById(rootView, id);
      if (rbFalse == null) {
        break missingId;
      }

      id = R.id.rb_null;
      RadioButton rbNull = ViewBindings.findChildViewById(rootView, id);
      if (rbNull == null) {
        break missingId;
      }

      id = R.id.rb_true;
      RadioButton rbTrue = ViewBindings.findChildViewById(rootView, id);
      if (rbTrue == null) {
        break missingId;
      }

      id = R.id.rg_measure;
      RadioGroup rgMeasure = ViewBindings.findChildViewById(rootView, id);
      if (rgMeasure == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_suffix;
      TextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffix == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup succeeded.
      return new MeasureCustomGvItemBinding((LinearLayout) rootView, edMeasure, llEdit, rbFalse,
          rbNull, rbTrue, rgMeasure, tvSelect, tvSuffix);
    }
    // Converts the missing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
