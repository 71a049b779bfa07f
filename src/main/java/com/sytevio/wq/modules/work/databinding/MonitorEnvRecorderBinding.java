/*
 * Binds the monitor_env_recorder layout, a LinearLayout root, to a single NoScrollViewPager field.
 * Both inflate overloads inflate the layout and hand its root to bind. bind looks up viewpager
 * under the root and returns the binding, or throws a NullPointerException naming the ID if the
 * view is absent.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.picture.NoScrollViewPager;
import com.sytevio.wq.modules.work.R;

public final class MonitorEnvRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.viewpager and typed as NoScrollViewPager; the layout must use that class for
   * this ID.
   */
  @NonNull
  public final NoScrollViewPager viewpager;

  private MonitorEnvRecorderBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorEnvRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorEnvRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; attaching happens afterwards.
    View root = inflater.inflate(R.layout.monitor_env_recorder, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorEnvRecorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, a break always means viewpager was not found under the root.
    missingId: {
      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MonitorEnvRecorderBinding((LinearLayout) rootView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
