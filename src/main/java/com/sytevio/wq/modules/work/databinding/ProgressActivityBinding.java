/*
 * Binds the progress_activity layout to typed references for a text input, a FrameLayout and a
 * RelativeLayout under a LinearLayout root. inflate produces the view tree and hands it to bind,
 * which resolves the three children by ID in declaration order. The resulting holder keeps those
 * references in final fields for as long as it lives, and exposes the root through getRoot.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ProgressActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputTask;

  @NonNull
  public final FrameLayout piContainer;

  @NonNull
  public final RelativeLayout rLSearch;

  private ProgressActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputTask,
      @NonNull FrameLayout piContainer, @NonNull RelativeLayout rLSearch) {
    this.rootView = rootView;
    this.etInputTask = etInputTask;
    this.piContainer = piContainer;
    this.rLSearch = rLSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container LayoutParams and is not attached
    // anywhere, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_activity, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent
    // despite the @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // A null lookup jumps past the return to the error path with id still set. If etInput_task
      // is present but pi_container is absent, the exception names pi_container, and rLSearch is
      // never looked up.
      id = R.id.etInput_task;
      EditText etInputTask = ViewBindings.findChildViewById(rootView, id);
      if (etInputTask == null) {
        break missingId;
      }

      id = R.id.pi_container;
      FrameLayout piContainer = ViewBindings.findChildViewById(rootView, id);
      if (piContainer == null) {
        break missingId;
      }

      id = R.id.rLSearch;
      RelativeLayout rLSearch = ViewBindings.findChildViewById(rootView, id);
      if (rLSearch == null) {
        break missingId;
      }

      return new ProgressActivityBinding((LinearLayout) rootView, etInputTask, piContainer,
          rLSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
