/*
 * Wraps one inflated schedule_plan_activity layout: a LinearLayout root with a nested
 * LinearLayout, a FrameLayout and a TextView. inflate creates the tree and hands it to bind. bind
 * resolves the three children in order and calls the private constructor only when all are
 * present, so the final fields are never null. A missing child ends in a NullPointerException
 * whose message is that child's resource name.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class SchedulePlanActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final FrameLayout piContainer;

  @NonNull
  public final TextView tvFle;

  private SchedulePlanActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHead,
      @NonNull FrameLayout piContainer, @NonNull TextView tvFle) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.piContainer = piContainer;
    this.tvFle = tvFle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulePlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulePlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root takes layout params from parent but is attached only by the manual addView. That call
    // runs just when attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.schedule_plan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulePlanActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      // The id is pi_container while the field is piContainer. The lookup must follow the id as
      // written in the layout.
      id = R.id.pi_container;
      FrameLayout piContainer = ViewBindings.findChildViewById(rootView, id);
      if (piContainer == null) {
        break missingId;
      }

      id = R.id.tvFle;
      TextView tvFle = ViewBindings.findChildViewById(rootView, id);
      if (tvFle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The cast requires the layout's root to
      // be a LinearLayout.
      return new SchedulePlanActivityBinding((LinearLayout) rootView, llHead, piContainer, tvFle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
