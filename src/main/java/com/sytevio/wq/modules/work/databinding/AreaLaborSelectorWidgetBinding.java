/*
 * Gives typed access to the single XRecyclerView in the area_labor_selector_widget layout; both
 * inflate overloads hand the new root to bind, which fails if that view is absent.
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

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public final class AreaLaborSelectorWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView areaXrecyclerview;

  private AreaLaborSelectorWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView areaXrecyclerview) {
    this.rootView = rootView;
    this.areaXrecyclerview = areaXrecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaLaborSelectorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaLaborSelectorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; parent, if given, only supplies
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.area_labor_selector_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaLaborSelectorWidgetBinding bind(@NonNull View rootView) {
    // With one required view, the check and error sit inline instead of in a labeled block, and
    // the message is built from this same id.
    int id = R.id.area_xrecyclerview;
    XRecyclerView areaXrecyclerview = ViewBindings.findChildViewById(rootView, id);
    if (areaXrecyclerview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root; the XRecyclerView itself is stored without any setup.
    return new AreaLaborSelectorWidgetBinding((LinearLayout) rootView, areaXrecyclerview);
  }
}
