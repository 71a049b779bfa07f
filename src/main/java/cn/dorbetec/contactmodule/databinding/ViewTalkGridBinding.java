/*
 * View binding for view_talk_grid that wraps just its LinearLayout root. Both inflate overloads
 * inflate the layout and then pass the view to bind, which builds the binding that getRoot reads
 * back.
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
 * Binding for R.layout.view_talk_grid: a LinearLayout root with no bound children.
 */
public final class ViewTalkGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewTalkGridBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTalkGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTalkGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps parent's layout params; adding to parent is done by
    // hand below and fails if parent is null.
    View root = inflater.inflate(R.layout.view_talk_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTalkGridBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a LinearLayout.
    return new ViewTalkGridBinding((LinearLayout) rootView);
  }
}
