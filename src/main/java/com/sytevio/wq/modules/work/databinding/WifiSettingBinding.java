/*
 * Holds direct references to the views of the wifi_setting layout: its LinearLayout root and two
 * TableRow children. inflate creates the layout and hands it to bind, which finds both rows by id
 * and only then calls the private constructor, so a returned binding always carries both rows.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class WifiSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableRow trWifiDeviceManage;

  @NonNull
  public final TableRow trWifiQuestionSetting;

  private WifiSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TableRow trWifiDeviceManage, @NonNull TableRow trWifiQuestionSetting) {
    this.rootView = rootView;
    this.trWifiDeviceManage = trWifiDeviceManage;
    this.trWifiQuestionSetting = trWifiQuestionSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, if given, only shapes the layout parameters, and
    // attaching is decided by attachToParent below.
    View root = inflater.inflate(R.layout.wifi_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A missing row breaks out of this block, skipping the constructor and falling through to the
    // exception below. trWifiDeviceManage is checked first, so it is the one reported when both
    // rows are missing.
    missingId: {
      id = R.id.trWifiDeviceManage;
      TableRow trWifiDeviceManage = ViewBindings.findChildViewById(rootView, id);
      if (trWifiDeviceManage == null) {
        break missingId;
      }

      id = R.id.trWifiQuestionSetting;
      TableRow trWifiQuestionSetting = ViewBindings.findChildViewById(rootView, id);
      if (trWifiQuestionSetting == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new WifiSettingBinding((LinearLayout) rootView, trWifiDeviceManage,
          trWifiQuestionSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
