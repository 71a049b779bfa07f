/*
 * Wraps the frament_dangerousproject_list layout in a holder of its root and its two FrameLayout
 * children. inflate builds the view tree and passes the root to bind. bind looks up both children
 * by id and throws if either is absent, so any instance it returns has every field set. The same
 * DrawerLayout object is returned by getRoot and stored in dl.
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

/**
 * View binding for the frament_dangerousproject_list layout, rooted at a
 * {@link androidx.drawerlayout.widget.DrawerLayout}.
 */
public final class FramentDangerousprojectListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flList;

  private FramentDangerousprojectListBinding(@NonNull DrawerLayout rootView,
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
  public static FramentDangerousprojectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentDangerousprojectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated layout root rather than the parent,
    // which is the view bind needs, while parent still supplies layout params. Attaching is left
    // to addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frament_dangerousproject_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentDangerousprojectListBinding bind(@NonNull View rootView) {
    // Casts the root itself, so dl and rootView refer to one view, and a root of any other type
    // throws ClassCastException.
    DrawerLayout dl = (DrawerLayout) rootView;

    int id;
    // id is overwritten before each lookup, so after a break it holds the first id not found;
    // lookups run in the order written.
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

      return new FramentDangerousprojectListBinding((DrawerLayout) rootView, dl, flContainer,
          flList);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
