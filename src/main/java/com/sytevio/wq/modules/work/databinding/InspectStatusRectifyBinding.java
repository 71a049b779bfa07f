/*
 * Binds the inspect_status_rectify layout. Twelve direct children become typed fields, and a
 * thirteenth child is wrapped in its own VerticalLineBinding. inflate creates the LinearLayout
 * root and passes it to bind, which resolves the children one by one in a fixed order. bind stops
 * at the first missing ID with a NullPointerException naming it; if all are present, it builds the
 * nested binding for the line view and passes everything to the private constructor. Callers reach
 * the line view's contents through vRectifyLine rather than through a plain View field.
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

/**
 * Contains references to already-inflated Views in the XML file. It can be used to access these views
 * without doing {@code findViewById}.
 *
 * <p>It also contains a static utility method {@link #inflate(LayoutInflater)} which will inflate the
 * XML and return an instance of the class. And the static utility method {@link #bind(View)}
 * which effectively creates an instance of the class from already-inflated Views.
 */
public final class InspectStatusRectifyBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRectifyLast;

  @NonNull
  public final TextView tvDanger1;

  @NonNull
  public final TextView tvDanger2;

  @NonNull
  public final TextView tvDanger3;

  @NonNull
  public final TextView tvRectify;

  @NonNull
  public final TextView tvRectifyName1;

  @NonNull
  public final TextView tvRectifyName2;

  @NonNull
  public final TextView tvRectifyName3;

  @NonNull
  public final TextView tvRectifyTitle;

  @NonNull
  public final TextView tvRectifyValue1;

  @NonNull
  public final TextView tvRectifyValue2;

  @NonNull
  public final TextView tvRectifyValue3;

  /**
   * Holds a binding object rather than the view itself, created by VerticalLineBinding.bind on the
   * child found under v_rectify_line.
   */
  @NonNull
  public final VerticalLineBinding vRectifyLine;

  /**
   * Only bind calls this, once all thirteen lookups have succeeded, so none of the arguments is
   * null and each field is assigned once.
   */
  private InspectStatusRectifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRectifyLast, @NonNull TextView tvDanger1, @NonNull TextView tvDanger2,
      @NonNull TextView tvDanger3, @NonNull TextView tvRectify, @NonNull TextView tvRectifyName1,
      @NonNull TextView tvRectifyName2, @NonNull TextView tvRectifyName3,
      @NonNull TextView tvRectifyTitle, @NonNull TextView tvRectifyValue1,
      @NonNull TextView tvRectifyValue2, @NonNull TextView tvRectifyValue3,
      @NonNull VerticalLineBinding vRectifyLine) {
    this.rootView = rootView;
    this.llRectifyLast = llRectifyLast;
    this.tvDanger1 = tvDanger1;
    this.tvDanger2 = tvDanger2;
    this.tvDanger3 = tvDanger3;
    this.tvRectify = tvRectify;
    this.tvRectifyName1 = tvRectifyName1;
    this.tvRectifyName2 = tvRectifyName2;
    this.tvRectifyName3 = tvRectifyName3;
    this.tvRectifyTitle = tvRectifyTitle;
    this.tvRectifyValue1 = tvRectifyValue1;
    this.tvRectifyValue2 = tvRectifyValue2;
    this.tvRectifyValue3 = tvRectifyValue3;
    this.vRectifyLine = vRectifyLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectStatusRectifyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectStatusRectifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always returns the inflated root rather than the parent, which bind requires.
    // A parent, when given, still provides layout params.
    View root = inflater.inflate(R.layout.inspect_status_rectify, parent, false);
    // Attachment happens after inflation by an explicit addView, so parent must not be null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectStatusRectifyBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so breaking out leaves id holding the first child
    // that was not found. The checks run ll_rectify_last, then tv_danger1 to tv_danger3, then
    // tv_rectify, tv_rectify_name1 to tv_rectify_name3, tv_rectify_title, tv_rectify_value1 to
    // tv_rectify_value3, and finally v_rectify_line.
    missingId: {
      id = R.id.ll_rectify_last;
      LinearLayout llRectifyLast = ViewBindings.findChildViewById(rootView, id);
      if (llRectifyLast == null) {
        break missingId;
      }

      id = R.id.tv_danger1;
      TextView tvDanger1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDanger1 == null) {
        break missingId;
      }

      id = R.id.tv_danger2;
      TextView tvDanger2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDanger2 == null) {
        break missingId;
      }

      id = R.id.tv_danger3;
      TextView tvDanger3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDanger3 == null) {
        break missingId;
      }

      id = R.id.tv_rectify;
      TextView tvRectify = ViewBindings.findChildViewById(rootView, id);
      if (tvRectify == null) {
        break missingId;
      }

      id = R.id.tv_rectify_name1;
      TextView tvRectifyName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRectifyName1 == null) {
        break missingId;
      }

      id = R.id.tv_rectify_name2;
      TextView tvRectifyName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRectifyName2 == null) {
        break missingId;
      }

      id = R.id.tv_rectify_name3;
      TextView tvRectifyName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRectifyName3 == null) {
        break missingId;
      }

      id = R.id.tv_rectify_title;
      TextView tvRectifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRectifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_rectify_value1;
      TextView tvRectifyValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRectifyValue1 == null) {
        break missingId;
      }

      id = R.id.tv_rectify_value2;
      TextView tvRectifyValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRectifyValue2 == null) {
        break missingId;
      }

      id = R.id.tv_rectify_value3;
      TextView tvRectifyValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRectifyValue3 == null) {
        break missingId;
      }

      id = R.id.v_rectify_line;
      // Looked up as a plain View, because the typed wrapper comes from the nested binding rather
      // than from the lookup.
      View vRectifyLine = ViewBindings.findChildViewById(rootView, id);
      if (vRectifyLine == null) {
        break missingId;
      }
      // The nested binding is built only after its view is known to exist. It is the last step
      // before construction, so all twelve direct lookups have already passed.
      VerticalLineBinding binding_vRectifyLine = VerticalLineBinding.bind(vRectifyLine);

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // every child check has passed.
      return new InspectStatusRectifyBinding((LinearLayout) rootView, llRectifyLast, tvDanger1,
          tvDanger2, tvDanger3, tvRectify, tvRectifyName1, tvRectifyName2, tvRectifyName3,
          tvRectifyTitle, tvRectifyValue1, tvRectifyValue2, tvRectifyValue3, binding_vRectifyLine);
    }
    // Converts id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
