/*
 * Wraps the monitor_env_device_moitor_list_fragment layout, whose root is a FrameLayout with no
 * child views bound. Both inflate overloads inflate the layout and pass its root to bind, which
 * only checks for null and casts the root.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytevio.wq.modules.work.R;

public final class MonitorEnvDeviceMoitorListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MonitorEnvDeviceMoitorListFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorEnvDeviceMoitorListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorEnvDeviceMoitorListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the FrameLayout root; attaching is done separately.
    View root = inflater.inflate(R.layout.monitor_env_device_moitor_list_fragment, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorEnvDeviceMoitorListFragmentBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this null check is the only validation, and its message is the
    // bare parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout fails here with ClassCastException.
    return new MonitorEnvDeviceMoitorListFragmentBinding((FrameLayout) rootView);
  }
}
