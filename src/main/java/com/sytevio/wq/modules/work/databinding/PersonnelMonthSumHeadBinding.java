/*
 * Binds the personnel_month_sum_head layout, which exposes no child views, so the binding holds
 * only the LinearLayout root. inflate creates the view, and bind wraps it after rejecting a null
 * root.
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

public final class PersonnelMonthSumHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PersonnelMonthSumHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonnelMonthSumHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonnelMonthSumHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personnel_month_sum_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonnelMonthSumHeadBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout would succeed silently, so this explicit check is what makes a
    // null rootView fail here rather than being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new PersonnelMonthSumHeadBinding((LinearLayout) rootView);
  }
}
