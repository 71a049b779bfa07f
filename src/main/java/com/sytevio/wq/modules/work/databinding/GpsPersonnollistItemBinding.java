/*
 * Binding for gps_personnollist_item: one image view and four text views under a LinearLayout
 * root. inflate builds the tree and calls bind, which resolves the five children in order. bind
 * returns a holder, or throws naming the first missing ID. Each inflate call yields a fresh tree
 * and a fresh holder.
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

public final class GpsPersonnollistItemBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView ivGpsHead;

@NonNull
public final TextView tvGpsGroup;

@NonNull
public final TextView tvGpsItems;

@NonNull
public final TextView tvGpsName;

@NonNull
public final TextView tvGpsPhone;

private GpsPersonnollistItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGpsHead,
    @NonNull TextView tvGpsGroup, @NonNull TextView tvGpsItems, @NonNull TextView tvGpsName,
    @NonNull TextView tvGpsPhone) {
  this.rootView = rootView;
  this.ivGpsHead = ivGpsHead;
  this.tvGpsGroup = tvGpsGroup;
  this.tvGpsItems = tvGpsItems;
  this.tvGpsName = tvGpsName;
  this.tvGpsPhone = tvGpsPhone;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static GpsPersonnollistItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflates detached, then adds the root to parent only when asked; a null parent with
 * attachToParent true fails at addView.
 */
@NonNull
public static GpsPersonnollistItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.gps_personnollist_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static GpsPersonnollistItemBinding bind(@NonNull View rootView) {
  // Set before each lookup so the throw after the block names the first child not found. For
  // example, with ivGpsHead and tvGpsGroup present but tvGpsItems missing, the message names
  // tvGpsItems and the last two are never searched.
  int id;
  missingId: {
    id = R.id.ivGpsHead;
    ImageView ivGpsHead = ViewBindings.findChildViewById(rootView, id);
    if (ivGpsHead == null) {
      break missingId;
    }

    id = R.id.tvGpsGroup;
    TextView tvGpsGroup = ViewBindings.findChildViewById(rootView, id);
    if (tvGpsGroup == null) {
      break missingId;
    }

    id = R.id.tvGpsItems;
    TextView tvGpsItems = ViewBindings.findChildViewById(rootView, id);
    if (tvGpsItems == null) {
      break missingId;
    }

    id = R.id.tvGpsName;
    TextView tvGpsName = ViewBindings.findChildViewById(rootView, id);
    if (tvGpsName == null) {
      break missingId;
    }

    id = R.id.tvGpsPhone;
    TextView tvGpsPhone = ViewBindings.findChildViewById(rootView, id);
    if (tvGpsPhone == null) {
      break missingId;
    }

    // Only reached after all five lookups return non-null views, which is what keeps the @NonNull
    // fields true; the root must be a LinearLayout for the cast.
    return new GpsPersonnollistItemBinding((LinearLayout) rootView, ivGpsHead, tvGpsGroup,
        tvGpsItems, tvGpsName, tvGpsPhone);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
