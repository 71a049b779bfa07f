/*
 * Binds the gps_personnellocus layout to typed view references. inflate builds the view tree from
 * the layout resource and hands it to bind, which looks up each required child by ID in a fixed
 * order. bind then either builds one immutable holder or throws, naming the first ID it could not
 * find. The included top banner is wrapped in its own nested binding rather than stored as a bare
 * view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.sytevio.utils.init.databinding.ViewReusedTopbannerBinding;
import com.sytevio.wq.modules.work.R;

public final class GpsPersonnellocusBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final MapView gpsLocusMapView;

@NonNull
public final LinearLayout llEndTime;

@NonNull
public final LinearLayout llStartTime;

@NonNull
public final LinearLayout llTime;

@NonNull
public final RelativeLayout rlEarth;

@NonNull
public final RelativeLayout rlMap;

/**
 * A nested binding built in bind from the view found under R.id.title, so the banner's children
 * are reached through it rather than by a second lookup here.
 */
@NonNull
public final ViewReusedTopbannerBinding title;

@NonNull
public final TextView tvEarth;

@NonNull
public final TextView tvEndTime;

@NonNull
public final TextView tvMap;

@NonNull
public final TextView tvStartTime;

private GpsPersonnellocusBinding(@NonNull RelativeLayout rootView, @NonNull MapView gpsLocusMapView,
    @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStartTime,
    @NonNull LinearLayout llTime, @NonNull RelativeLayout rlEarth, @NonNull RelativeLayout rlMap,
    @NonNull ViewReusedTopbannerBinding title, @NonNull TextView tvEarth,
    @NonNull TextView tvEndTime, @NonNull TextView tvMap, @NonNull TextView tvStartTime) {
  this.rootView = rootView;
  this.gpsLocusMapView = gpsLocusMapView;
  this.llEndTime = llEndTime;
  this.llStartTime = llStartTime;
  this.llTime = llTime;
  this.rlEarth = rlEarth;
  this.rlMap = rlMap;
  this.title = title;
  this.tvEarth = tvEarth;
  this.tvEndTime = tvEndTime;
  this.tvMap = tvMap;
  this.tvStartTime = tvStartTime;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static GpsPersonnellocusBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflates with attachToRoot false even when attaching, then adds the root by hand; parent is
 * still passed so the inflater can build layout params for the root. attachToParent true needs a
 * non-null parent, since addView is called on it.
 */
@NonNull
public static GpsPersonnellocusBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.gps_personnellocus, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static GpsPersonnellocusBinding bind(@NonNull View rootView) {
  int id;
  // Every lookup assigns id before searching, so a break leaves id holding the first missing
  // view's ID. For example, if llEndTime is found but llStartTime is absent, id is
  // R.id.llStartTime when control leaves the block.
  missingId: {
    id = R.id.gpsLocusMapView;
    MapView gpsLocusMapView = ViewBindings.findChildViewById(rootView, id);
    if (gpsLocusMapView == null) {
      break missingId;
    }

    id = R.id.llEndTime;
    LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
    if (llEndTime == null) {
      break missingId;
    }

    id = R.id.llStartTime;
    LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
    if (llStartTime == null) {
      break missingId;
    }

    id = R.id.ll_time;
    LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
    if (llTime == null) {
      break missingId;
    }

    id = R.id.rl_earth;
    RelativeLayout rlEarth = ViewBindings.findChildViewById(rootView, id);
    if (rlEarth == null) {
      break missingId;
    }

    id = R.id.rl_map;
    RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
    if (rlMap == null) {
      break missingId;
    }

    id = R.id.title;
    // Found as a plain View because its own children are bound by ViewReusedTopbannerBinding.bind
    // on the next step.
    View title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      break missingId;
    }
    ViewReusedTopbannerBinding binding_title = ViewReusedTopbannerBinding.bind(title);

    id = R.id.tv_earth;
    TextView tvEarth = ViewBindings.findChildViewById(rootView, id);
    if (tvEarth == null) {
      break missingId;
    }

    id = R.id.tvEndTime;
    TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
    if (tvEndTime == null) {
      break missingId;
    }

    id = R.id.tv_map;
    TextView tvMap = ViewBindings.findChildViewById(rootView, id);
    if (tvMap == null) {
      break missingId;
    }

    id = R.id.tvStartTime;
    TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
    if (tvStartTime == null) {
      break missingId;
    }

    // Reached only when all eleven lookups succeeded, so no field is null; the cast throws
    // ClassCastException unless the root is a RelativeLayout.
    return new GpsPersonnellocusBinding((RelativeLayout) rootView, gpsLocusMapView, llEndTime,
        llStartTime, llTime, rlEarth, rlMap, binding_title, tvEarth, tvEndTime, tvMap, tvStartTime);
  }
  // getResourceName turns the numeric ID into its resource name, so the message shows the layout's
  // ID text rather than a number.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
