/*
 * Wraps the inflated bgy_project_location layout, which holds a Baidu MapView and five TextViews
 * under a LinearLayout root. inflate produces the root and passes it to bind, which finds the map
 * first and then each label. The binding is built only when all six views exist; otherwise bind
 * throws with the missing view's resource name. The binding calls no method on the MapView, so any
 * map setup is left to the caller.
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

import com.baidu.mapapi.map.MapView;
import com.sytevio.wq.modules.work.R;

public final class BgyProjectLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is looked up and typed like any other child. A view with this id but of another
   * class fails with ClassCastException during bind.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvStreet;

  private BgyProjectLocationBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
      @NonNull TextView tvArea, @NonNull TextView tvCity, @NonNull TextView tvCountry,
      @NonNull TextView tvProvince, @NonNull TextView tvStreet) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvProvince = tvProvince;
    this.tvStreet = tvStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgyProjectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgyProjectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.bgy_project_location;
    // The parent only supplies layout parameters. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(resId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgyProjectLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The map is checked first, so if both it and a label are missing, the error names bmapView.
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvStreet;
      TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root cast requires a LinearLayout.
      return new BgyProjectLocationBinding((LinearLayout) rootView, bmapView, tvArea, tvCity,
          tvCountry, tvProvince, tvStreet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
