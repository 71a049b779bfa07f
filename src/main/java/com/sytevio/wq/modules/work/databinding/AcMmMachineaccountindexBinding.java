/*
 * Wraps an inflated view tree whose root is a LinearLayout and holds typed references to its three
 * required children: a tab indicator, a footer wrapped in its own MmMachinelistfooterBinding, and
 * a pager. Both inflate methods end in bind, which looks up each child once, in a fixed order, and
 * either builds the holder or throws naming the first id it could not find.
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

import com.sytevio.wq.component.view.TabViewIndicator;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

public final class AcMmMachineaccountindexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabViewIndicator ivIndicator;

  @NonNull
  public final MmMachinelistfooterBinding llBottomView;

  @NonNull
  public final HackyViewPager vp;

  /**
   * Private, so an instance exists only after bind has found every child, which is why all fields
   * can be marked non-null.
   */
  private AcMmMachineaccountindexBinding(@NonNull LinearLayout rootView,
      @NonNull TabViewIndicator ivIndicator, @NonNull MmMachinelistfooterBinding llBottomView,
      @NonNull HackyViewPager vp) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.llBottomView = llBottomView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMmMachineaccountindexBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMmMachineaccountindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root's layout params can come from parent while the
    // adding is done by hand below.
    View root = inflater.inflate(R.layout.ac_mm_machineaccountindex, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMmMachineaccountindexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivIndicator;
      TabViewIndicator ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      View llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }
      // The footer is found as a plain View and wrapped in its nested binding before the pager id
      // is recorded.
      MmMachinelistfooterBinding binding_llBottomView = MmMachinelistfooterBinding.bind(llBottomView);

      id = R.id.vp;
      HackyViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new AcMmMachineaccountindexBinding((LinearLayout) rootView, ivIndicator,
          binding_llBottomView, vp);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
