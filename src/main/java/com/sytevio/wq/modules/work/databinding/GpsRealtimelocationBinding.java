/*
 * Binding for gps_realtimelocation: a MapView, two RelativeLayouts, two TextViews and an included
 * banner under a RelativeLayout root. inflate builds the tree and calls bind. bind searches the
 * six IDs in order and wraps the banner in its own nested binding. It then either returns the
 * holder or throws with the name of the first ID not found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.sytevio.utils.init.databinding.ViewReusedTopbannerBinding;
import com.sytevio.wq.modules.work.R;

public final class GpsRealtimelocationBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final MapView gpsMapView;

@NonNull
public final RelativeLayout rlEarth;

@NonNull
public final RelativeLayout rlMap;

/**
 * A nested binding rather than a View, built in bind from the view found under R.id.title.
 */
@NonNull
public final ViewReusedTopbannerBinding title;

@NonNull
public final TextView tvEarth;

@NonNull
public final TextView tvMap;

private GpsRealtimelocationBinding(@NonNull RelativeLayout rootView, @NonNull MapView gpsMapView,
    @NonNull RelativeLayout rlEarth, @NonNull RelativeLayout rlMap,
    @NonNull ViewReusedTopbannerBinding title, @NonNull TextView tvEarth,
    @NonNull TextView tvMap) {
  this.rootView = rootView;
  this.gpsMapView = gpsMapView;
  this.rlEarth = rlEarth;
  this.rlMap = rlMap;
  this.title = title;
  this.tvEarth = tvEarth;
  this.tvMap = tvMap;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static GpsRealtimelocationBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Passes parent only for layout params; attachment happens through addView, which needs a non-null
 * parent when attachToParent is true.
 */
@NonNull
public static GpsRealtimelocationBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.gps_realtimelocation, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static GpsRealtimelocationBinding bind(@NonNull View rootView) {
  int id;
  // A failed lookup breaks out with id still set to that view's ID. For example, if gpsMapView is
  // found and rl_earth is not, the message names rl_earth and no later ID is checked.
  missingId: {
    id = R.id.gpsMapView;
    MapView gpsMapView = ViewBindings.findChildViewById(rootView, id);
    if (gpsMapView == null) {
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
    View title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      break missingId;
    }
    // The banner binding is built before tv_earth and tv_map are checked, so if either is missing
    // it is dropped along with the exception.
    ViewReusedTopbannerBinding binding_title = ViewReusedTopbannerBinding.bind(title);

    id = R.id.tv_earth;
    TextView tvEarth = ViewBindings.findChildViewById(rootView, id);
    if (tvEarth == null) {
      break missingId;
    }

    id = R.id.tv_map;
    TextView tvMap = ViewBindings.findChildViewById(rootView, id);
    if (tvMap == null) {
      break missingId;
    }

    // The cast needs a RelativeLayout root, otherwise it throws ClassCastException.
    return new GpsRealtimelocationBinding((RelativeLayout) rootView, gpsMapView, rlEarth, rlMap,
        binding_title, tvEarth, tvMap);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
