/*
 * Wraps the monitor_env_project layout, whose root is a LinearLayout with no child views bound.
 * Both inflate overloads inflate the layout and pass its root to bind, which checks for null and
 * casts the root.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytevio.wq.modules.work.R;

public final class MonitorEnvProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MonitorEnvProjectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorEnvProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorEnvProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that the LinearLayout root itself comes back; attaching is handled
    // on the next line.
    View root = inflater.inflate(R.layout.monitor_env_project, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorEnvProjectBinding bind(@NonNull View rootView) {
    // Without child lookups, this null check is the only validation, and the message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    return new MonitorEnvProjectBinding((LinearLayout) rootView);
  }
}
