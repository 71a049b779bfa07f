/*
 * Binds the monitor_modify_device_bottom layout: a LinearLayout root holding two SuperButton views
 * and an inner LinearLayout container. inflate creates the tree, optionally adds it to a parent
 * and then calls bind. bind resolves the three ids in turn and throws a NullPointerException
 * naming the first one that is absent.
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

import com.allen.library.SuperButton;
import com.sytevio.wq.modules.work.R;

public final class MonitorModifyDeviceBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnDelete;

  @NonNull
  public final SuperButton btnDevice;

  /**
   * The inner container, distinct from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llContainer;

  private MonitorModifyDeviceBottomBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnDelete, @NonNull SuperButton btnDevice,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDevice = btnDevice;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorModifyDeviceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorModifyDeviceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, so the
    // binding returned is the same whether or not it was attached.
    View root = inflater.inflate(R.layout.monitor_modify_device_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorModifyDeviceBottomBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // The lookup searches below rootView. A view with this id but of another type fails with
      // ClassCastException at this assignment rather than coming back null.
      SuperButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_device;
      SuperButton btnDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnDevice == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; rootView must be a LinearLayout for the
      // cast.
      return new MonitorModifyDeviceBottomBinding((LinearLayout) rootView, btnDelete, btnDevice,
          llContainer);
    }
    // Runs only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
