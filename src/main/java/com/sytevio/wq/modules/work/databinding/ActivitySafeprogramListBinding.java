/*
 * Holds the views of the activity_safeprogram_list layout: the root drawer, which doubles as dl,
 * and two frame containers. Both inflate overloads hand the built tree to bind. bind finds each
 * required child by ID and throws if one is missing, so a returned object always has every field
 * set.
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

public final class ActivitySafeprogramListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flList;

  private ActivitySafeprogramListBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dl,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flList) {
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
  public static ActivitySafeprogramListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeprogramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root rather than the
    // parent. Attaching is then done by hand, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_safeprogram_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeprogramListBinding bind(@NonNull View rootView) {
    // The root must itself be the DrawerLayout; any other root type fails this cast before any
    // child is looked up.
    DrawerLayout dl = (DrawerLayout) rootView;

    int id;
    // Each lookup stores its ID in id before the null check, so breaking out leaves the first
    // missing ID there. For example, if fl_container is found but fl_list is absent, the exception
    // names fl_list.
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

      return new ActivitySafeprogramListBinding((DrawerLayout) rootView, dl, flContainer, flList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
