/*
 * Inflates the inspect_main layout and binds three required children beside the root LinearLayout:
 * a CommonImageView, a TabViewIndicator and a HackyViewPager. Callers use either inflate overload,
 * or call bind directly on a view that is already inflated. bind checks each id in turn and builds
 * the instance only when all three are found.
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

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.view.TabViewIndicator;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

public final class InspectMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ivAdd;

  @NonNull
  public final TabViewIndicator ivIndicator;

  @NonNull
  public final HackyViewPager vp;

  private InspectMainBinding(@NonNull LinearLayout rootView, @NonNull CommonImageView ivAdd,
      @NonNull TabViewIndicator ivIndicator, @NonNull HackyViewPager vp) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivIndicator = ivIndicator;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the new root as the return value, which
    // bind requires, while still giving it layout params from the parent.
    View root = inflater.inflate(R.layout.inspect_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the three ids, so a view inflated elsewhere can be
   * bound. Its root must be a LinearLayout for the cast below.
   */
  @NonNull
  public static InspectMainBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAdd;
      CommonImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      TabViewIndicator ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.vp;
      HackyViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new InspectMainBinding((LinearLayout) rootView, ivAdd, ivIndicator, vp);
    }
    // Reached when a lookup breaks out. For example, with ivAdd and ivIndicator present but the
    // pager absent, the message names the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
