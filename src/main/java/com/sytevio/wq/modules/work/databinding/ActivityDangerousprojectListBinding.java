/*
 * Binds the activity_dangerousproject_list layout, whose root is a DrawerLayout, to typed fields
 * for the drawer and its two FrameLayout children. Callers either use an inflate overload, which
 * ends in bind, or call bind on a view they already hold. bind looks up each required child by id
 * and throws an exception naming the first one it cannot find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ActivityDangerousprojectListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root view for both arguments.
   */
  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flList;

  private ActivityDangerousprojectListBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout dl, @NonNull FrameLayout flContainer, @NonNull FrameLayout flList) {
    this.rootView = rootView;
    this.dl = dl;
    this.flContainer = flContainer;
    this.flList = flList;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDangerousprojectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDangerousprojectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // done by hand below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_dangerousproject_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDangerousprojectListBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root that is not a DrawerLayout therefore fails with
    // ClassCastException, not with the missing-view error.
    DrawerLayout dl = (DrawerLayout) rootView;

    int id;
    // Each failed lookup breaks out with id still holding that view's id. For example, if
    // fl_container is found but fl_list is not, the message names fl_list.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_list;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      return new ActivityDangerousprojectListBinding((DrawerLayout) rootView, dl, flContainer,
          flList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
