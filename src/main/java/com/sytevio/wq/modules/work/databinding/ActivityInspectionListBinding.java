/*
 * Binds the widgets of activity_inspection_list by plain id lookup, with no binding expressions or
 * dirty tracking. inflate parses the layout and then calls bind. bind finds each required child by
 * id under the root and builds an instance, or throws naming the first id it could not find. The
 * root view itself serves as the drawer, so getRoot and drawerDetection return the same object.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.wq.modules.work.R;

public final class ActivityInspectionListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final DrawerLayout drawerDetection;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LuRecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityInspectionListBinding(@NonNull DrawerLayout rootView, @NonNull Button btAdd,
      @NonNull DrawerLayout drawerDetection, @NonNull FrameLayout flContainer,
      @NonNull LuRecyclerView recyclerview, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.drawerDetection = drawerDetection;
    this.flContainer = flContainer;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, because inflating
    // with attach true would return the parent rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_inspection_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first missing view.
    missingId: {
      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      // The root must be a DrawerLayout; otherwise this cast throws ClassCastException before the
      // later views are checked.
      DrawerLayout drawerDetection = (DrawerLayout) rootView;

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LuRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new ActivityInspectionListBinding((DrawerLayout) rootView, btAdd, drawerDetection,
          flContainer, recyclerview, swipeRefresh);
    }
    // getResourceName turns the int id into its package:type/name string for the message. For
    // example, a missing recyclerview reports the recyclerview id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
