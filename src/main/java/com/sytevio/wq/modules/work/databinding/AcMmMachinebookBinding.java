/*
 * Binds the ac_mm_machinebook layout, a LinearLayout root holding a footer and a FrameLayout
 * container. inflate ends in bind, which looks up the footer first and wraps it in
 * MmMachinelistfooterBinding, then finds the container, and throws naming the first id not found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class AcMmMachinebookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding, not the raw footer view, so callers reach the footer's children
   * through it.
   */
  @NonNull
  public final MmMachinelistfooterBinding llBottomView;

  @NonNull
  public final FrameLayout piContainer;

  private AcMmMachinebookBinding(@NonNull LinearLayout rootView,
      @NonNull MmMachinelistfooterBinding llBottomView, @NonNull FrameLayout piContainer) {
    this.rootView = rootView;
    this.llBottomView = llBottomView;
    this.piContainer = piContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMmMachinebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMmMachinebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so that the parent only supplies layout params; the add happens below.
    View root = inflater.inflate(R.layout.ac_mm_machinebook, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMmMachinebookBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.llBottomView;
      View llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }
      // Wrapping happens before the container id is recorded, so a failure inside the nested bind
      // surfaces before pi_container is checked.
      MmMachinelistfooterBinding binding_llBottomView = MmMachinelistfooterBinding.bind(llBottomView);

      id = R.id.pi_container;
      FrameLayout piContainer = ViewBindings.findChildViewById(rootView, id);
      if (piContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new AcMmMachinebookBinding((LinearLayout) rootView, binding_llBottomView, piContainer);
    }
    // Names the id left from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
