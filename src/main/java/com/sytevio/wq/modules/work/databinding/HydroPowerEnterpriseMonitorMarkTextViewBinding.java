/*
 * Wraps a layout whose root is the only view of interest, a single TextView, which is exposed both
 * as the root and as marker.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytevio.wq.modules.work.R;

public final class HydroPowerEnterpriseMonitorMarkTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView marker;

  /**
   * When created by bind, rootView and marker are the same object.
   */
  private HydroPowerEnterpriseMonitorMarkTextViewBinding(@NonNull TextView rootView,
      @NonNull TextView marker) {
    this.rootView = rootView;
    this.marker = marker;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HydroPowerEnterpriseMonitorMarkTextViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HydroPowerEnterpriseMonitorMarkTextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked, so the parent's layout params
    // still apply.
    View root = inflater.inflate(R.layout.hydro_power_enterprise_monitor_mark_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HydroPowerEnterpriseMonitorMarkTextViewBinding bind(@NonNull View rootView) {
    // With no children to look up, a null view is the only failure checked before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and marker are the same TextView; a root of any other type fails this cast.
    TextView marker = (TextView) rootView;

    return new HydroPowerEnterpriseMonitorMarkTextViewBinding((TextView) rootView, marker);
  }
}
