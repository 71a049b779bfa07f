/*
 * Binds the personnel_year_sum_head layout, which has no child views to look up, so the binding
 * only wraps its LinearLayout root. bind rejects a null root and casts it. inflate creates the
 * view, optionally adds it to parent, then calls bind.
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

public final class PersonnelYearSumHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PersonnelYearSumHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonnelYearSumHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonnelYearSumHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view; when attachToParent is true, the
    // view is added to parent afterwards.
    View root = inflater.inflate(R.layout.personnel_year_sum_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonnelYearSumHeadBinding bind(@NonNull View rootView) {
    // A null rootView would pass the cast below without error, so this check is the only thing
    // that stops a binding being built with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PersonnelYearSumHeadBinding((LinearLayout) rootView);
  }
}
