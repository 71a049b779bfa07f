/*
 * Wraps the monitor_device_statistics layout, a LinearLayout root with a single tvDesc TextView.
 * The inflate overloads inflate the layout and pass the root to bind. bind either returns a
 * binding holding that view or throws a NullPointerException naming R.id.tvDesc.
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

public final class MonitorDeviceStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  private MonitorDeviceStatisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorDeviceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorDeviceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the view to it happens below, and only when
    // attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.monitor_device_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorDeviceStatisticsBinding bind(@NonNull View rootView) {
    // With only one required view, the check is done inline instead of through a labeled block,
    // and the id is written out again for the message.
    TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
    if (tvDesc == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvDesc);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout; any other root type throws ClassCastException on this cast.
    return new MonitorDeviceStatisticsBinding((LinearLayout) rootView, tvDesc);
  }
}
