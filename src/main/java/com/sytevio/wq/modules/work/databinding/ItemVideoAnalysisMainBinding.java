/*
 * Binds the device-name and device-area text views of a RelativeLayout list row. Both inflate
 * methods end in bind, which looks up the two text views in order and either returns the holder or
 * throws, naming the first missing id.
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

import com.sytevio.wq.modules.work.R;

public final class ItemVideoAnalysisMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDevicearea;

  @NonNull
  public final TextView tvDevicename;

  private ItemVideoAnalysisMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDevicearea, @NonNull TextView tvDevicename) {
    this.rootView = rootView;
    this.tvDevicearea = tvDevicearea;
    this.tvDevicename = tvDevicename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoAnalysisMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoAnalysisMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attachment is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_analysis_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoAnalysisMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // If tv_devicearea is missing, the block exits before tv_devicename is searched, so only the
    // first absent id is ever reported.
    missingId: {
      id = R.id.tv_devicearea;
      TextView tvDevicearea = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicearea == null) {
        break missingId;
      }

      id = R.id.tv_devicename;
      TextView tvDevicename = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicename == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemVideoAnalysisMainBinding((RelativeLayout) rootView, tvDevicearea,
          tvDevicename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
