/*
 * Wraps an inflated layout whose only bound view is its LinearLayout root. No child lookups are
 * made, so bind succeeds for any non-null LinearLayout.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytevio.wq.modules.work.R;

public final class BgyProjectCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BgyProjectCompanyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgyProjectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgyProjectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.bgy_project_company;
    // attachToRoot is false, so the returned view is the layout root that bind needs. Attaching
    // happens below and requires a non-null parent.
    View root = inflater.inflate(resId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgyProjectCompanyBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BgyProjectCompanyBinding((LinearLayout) rootView);
  }
}
