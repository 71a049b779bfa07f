/*
 * Binding for gps_supernatant under a ConstraintLayout root. inflate builds the tree and calls
 * bind, which looks up nine children by ID in order. bind returns a holder, or throws naming the
 * first missing one. llGpsSupernatant is filled from the root itself rather than from a lookup, so
 * it and getRoot return the same object.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class GpsSupernatantBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView ivClose;

@NonNull
public final ImageView ivHead;

/**
 * The same reference as rootView, assigned in bind by a cast and never looked up by ID.
 */
@NonNull
public final ConstraintLayout llGpsSupernatant;

@NonNull
public final RelativeLayout rlPerson;

@NonNull
public final TextView tvClose;

@NonNull
public final TextView tvGpsLocation;

@NonNull
public final TextView tvGpsPhone;

@NonNull
public final TextView tvGpsRename;

@NonNull
public final TextView tvGpsWorkType;

/**
 * Typed as a plain View, so callers get no widget-specific methods on it without a cast.
 */
@NonNull
public final View vDi;

private GpsSupernatantBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
    @NonNull ImageView ivHead, @NonNull ConstraintLayout llGpsSupernatant,
    @NonNull RelativeLayout rlPerson, @NonNull TextView tvClose, @NonNull TextView tvGpsLocation,
    @NonNull TextView tvGpsPhone, @NonNull TextView tvGpsRename, @NonNull TextView tvGpsWorkType,
    @NonNull View vDi) {
  this.rootView = rootView;
  this.ivClose = ivClose;
  this.ivHead = ivHead;
  this.llGpsSupernatant = llGpsSupernatant;
  this.rlPerson = rlPerson;
  this.tvClose = tvClose;
  this.tvGpsLocation = tvGpsLocation;
  this.tvGpsPhone = tvGpsPhone;
  this.tvGpsRename = tvGpsRename;
  this.tvGpsWorkType = tvGpsWorkType;
  this.vDi = vDi;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static GpsSupernatantBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * The root is added to parent by hand after detached inflation; attachToParent true requires a
 * non-null parent.
 */
@NonNull
public static GpsSupernatantBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.gps_supernatant, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static GpsSupernatantBinding bind(@NonNull View rootView) {
  int id;
  // id changes before each search, so a break leaves the missing view's ID for the message. For
  // example, with iv_close found and iv_head absent, the message names iv_head.
  missingId: {
    id = R.id.iv_close;
    ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
    if (ivClose == null) {
      break missingId;
    }

    id = R.id.iv_head;
    ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
    if (ivHead == null) {
      break missingId;
    }

    // The root view itself is the llGpsSupernatant container
    ConstraintLayout llGpsSupernatant = (ConstraintLayout) rootView;

    // The root cast above sets no id and cannot break, since findChildViewById searches only below
    // the root; a non-ConstraintLayout root therefore throws ClassCastException there, but only
    // after iv_close and iv_head were found.
    id = R.id.rl_person;
    RelativeLayout rlPerson = ViewBindings.findChildViewById(rootView, id);
    if (rlPerson == null) {
      break missingId;
    }

    id = R.id.tv_close;
    TextView tvClose = ViewBindings.findChildViewById(rootView, id);
    if (tvClose == null) {
      break missingId;
    }

    id = R.id.tvGpsLocation;
    TextView tvGpsLocation = ViewBindings.findChildViewById(rootView, id);
    if (tvGpsLocation == null) {
      break missingId;
    }

    id = R.id.tvGpsPhone;
    TextView tvGpsPhone = ViewBindings.findChildViewById(rootView, id);
    if (tvGpsPhone == null) {
      break missingId;
    }

    id = R.id.tvGpsRename;
    TextView tvGpsRename = ViewBindings.findChildViewById(rootView, id);
    if (tvGpsRename == null) {
      break missingId;
    }

    id = R.id.tvGpsWorkType;
    TextView tvGpsWorkType = ViewBindings.findChildViewById(rootView, id);
    if (tvGpsWorkType == null) {
      break missingId;
    }

    id = R.id.v_di;
    View vDi = ViewBindings.findChildViewById(rootView, id);
    if (vDi == null) {
      break missingId;
    }

    // Only reached once all nine lookups succeeded; the first argument and llGpsSupernatant are
    // the same root cast twice.
    return new GpsSupernatantBinding((ConstraintLayout) rootView, ivClose, ivHead,
        llGpsSupernatant, rlPerson, tvClose, tvGpsLocation, tvGpsPhone, tvGpsRename, tvGpsWorkType,
        vDi);
  }
  // getResourceName gives the readable name of whichever ID was last assigned before the break.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
