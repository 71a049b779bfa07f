/*
 * Holds typed references for a sensor detail row rooted in a LinearLayout: a nested LinearLayout
 * and nine TextViews forming name, value and date triples for humidity, sensor and temperature.
 * inflate loads R.layout.item_sensor_detail and hands the root to bind, which resolves all ten
 * children in declaration order before the private constructor runs. The first child not found
 * stops the search. The method then throws a NullPointerException naming that id instead of
 * returning a partly filled binding.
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

public final class ItemSensorDetailBinding implements ViewBinding {

  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the passed root to that class.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Nested container, looked up first, so its absence is reported before any of the text views are
   * checked.
   */
  @NonNull
  public final LinearLayout llHumiture;

  @NonNull
  public final TextView tvHumidityDate;

  @NonNull
  public final TextView tvHumidityName;

  @NonNull
  public final TextView tvHumidityValue;

  @NonNull
  public final TextView tvSensorDate;

  @NonNull
  public final TextView tvSensorName;

  @NonNull
  public final TextView tvSensorValue;

  @NonNull
  public final TextView tvTemperatureDate;

  @NonNull
  public final TextView tvTemperatureName;

  @NonNull
  public final TextView tvTemperatureValue;

  private ItemSensorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHumiture, @NonNull TextView tvHumidityDate,
      @NonNull TextView tvHumidityName, @NonNull TextView tvHumidityValue,
      @NonNull TextView tvSensorDate, @NonNull TextView tvSensorName,
      @NonNull TextView tvSensorValue, @NonNull TextView tvTemperatureDate,
      @NonNull TextView tvTemperatureName, @NonNull TextView tvTemperatureValue) {
    this.rootView = rootView;
    this.llHumiture = llHumiture;
    this.tvHumidityDate = tvHumidityDate;
    this.tvHumidityName = tvHumidityName;
    this.tvHumidityValue = tvHumidityValue;
    this.tvSensorDate = tvSensorDate;
    this.tvSensorName = tvSensorName;
    this.tvSensorValue = tvSensorValue;
    this.tvTemperatureDate = tvTemperatureDate;
    this.tvTemperatureName = tvTemperatureName;
    this.tvTemperatureValue = tvTemperatureValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the row gets no parent-derived layout params and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked for, happens on the next
    // lines so that bind is handed the row itself.
    View root = inflater.inflate(R.layout.item_sensor_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorDetailBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it holds the one that failed. For
      // example, if the six views before tv_sensor_value exist but tv_sensor_value does not, the
      // break leaves id at R.id.tv_sensor_value and the three temperature views are never
      // searched.
      id = R.id.ll_humiture;
      LinearLayout llHumiture = ViewBindings.findChildViewById(rootView, id);
      if (llHumiture == null) {
        break missingId;
      }

      id = R.id.tv_humidity_date;
      TextView tvHumidityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityDate == null) {
        break missingId;
      }

      id = R.id.tv_humidity_name;
      TextView tvHumidityName = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityName == null) {
        break missingId;
      }

      id = R.id.tv_humidity_value;
      TextView tvHumidityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityValue == null) {
        break missingId;
      }

      id = R.id.tv_sensor_date;
      TextView tvSensorDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorDate == null) {
        break missingId;
      }

      id = R.id.tv_sensor_name;
      TextView tvSensorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorName == null) {
        break missingId;
      }

      id = R.id.tv_sensor_value;
      TextView tvSensorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorValue == null) {
        break missingId;
      }

      id = R.id.tv_temperature_date;
      TextView tvTemperatureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureDate == null) {
        break missingId;
      }

      id = R.id.tv_temperature_name;
      TextView tvTemperatureName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureName == null) {
        break missingId;
      }

      id = R.id.tv_temperature_value;
      TextView tvTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureValue == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast fails with ClassCastException if the bound root is not
      // a LinearLayout.
      return new ItemSensorDetailBinding((LinearLayout) rootView, llHumiture, tvHumidityDate,
          tvHumidityName, tvHumidityValue, tvSensorDate, tvSensorName, tvSensorValue,
          tvTemperatureDate, tvTemperatureName, tvTemperatureValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
