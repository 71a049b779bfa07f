/*
 * Holds typed references to the six TextViews of the header_labor_educaion layout under its
 * ConstraintLayout root. The inflate overloads create the view tree and hand it to bind. bind
 * looks each child up by ID, then either builds the binding or throws, naming the first ID it
 * could not find. Callers use getRoot to place the header and the public fields to fill in its
 * text.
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

public final class HeaderLaborEducaionBinding implements ViewBinding {
  /**
   * The inflated or passed-in view, kept so getRoot returns exactly the object bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView electronicSign;

  @NonNull
  public final TextView electronicSignDesc;

  @NonNull
  public final TextView enclosure;

  @NonNull
  public final TextView enclosureDesc;

  @NonNull
  public final TextView thEducation;

  @NonNull
  public final TextView thEducationStatus;

  /**
   * Private, so instances come only from bind, after every view has been checked as present.
   */
  private HeaderLaborEducaionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView electronicSign, @NonNull TextView electronicSignDesc,
      @NonNull TextView enclosure, @NonNull TextView enclosureDesc, @NonNull TextView thEducation,
      @NonNull TextView thEducationStatus) {
    this.rootView = rootView;
    this.electronicSign = electronicSign;
    this.electronicSignDesc = electronicSignDesc;
    this.enclosure = enclosure;
    this.enclosureDesc = enclosureDesc;
    this.thEducation = thEducation;
    this.thEducationStatus = thEducationStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLaborEducaionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLaborEducaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved. Attaching is always
    // false here and is done by hand below, so attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.header_labor_educaion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLaborEducaionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step stores the ID before searching, so breaking out of this block leaves id pointing
    // at the missing view. When several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.electronicSign;
      TextView electronicSign = ViewBindings.findChildViewById(rootView, id);
      if (electronicSign == null) {
        break missingId;
      }

      id = R.id.electronicSignDesc;
      TextView electronicSignDesc = ViewBindings.findChildViewById(rootView, id);
      if (electronicSignDesc == null) {
        break missingId;
      }

      id = R.id.enclosure;
      TextView enclosure = ViewBindings.findChildViewById(rootView, id);
      if (enclosure == null) {
        break missingId;
      }

      id = R.id.enclosureDesc;
      TextView enclosureDesc = ViewBindings.findChildViewById(rootView, id);
      if (enclosureDesc == null) {
        break missingId;
      }

      id = R.id.thEducation;
      TextView thEducation = ViewBindings.findChildViewById(rootView, id);
      if (thEducation == null) {
        break missingId;
      }

      id = R.id.thEducationStatus;
      TextView thEducationStatus = ViewBindings.findChildViewById(rootView, id);
      if (thEducationStatus == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so a root of another type raises ClassCastException
      // even when all six children exist.
      return new HeaderLaborEducaionBinding((ConstraintLayout) rootView, electronicSign,
          electronicSignDesc, enclosure, enclosureDesc, thEducation, thEducationStatus);
    }
    // getResourceName turns the int ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
