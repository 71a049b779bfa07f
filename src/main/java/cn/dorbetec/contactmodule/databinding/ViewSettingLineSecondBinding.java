/*
 * View binding for view_setting_line_second that holds only its LinearLayout root. Both inflate
 * paths end in bind, which checks and casts the root, and getRoot returns that same view.
 */
package cn.dorbetec.contactmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.contactmodule.R;

/**
 * Binding for R.layout.view_setting_line_second: a LinearLayout root with no bound children.
 */
public final class ViewSettingLineSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewSettingLineSecondBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingLineSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingLineSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false so that parent's layout params apply, then
    // adds the view only when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_setting_line_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingLineSecondBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null view is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSettingLineSecondBinding((LinearLayout) rootView);
  }
}
