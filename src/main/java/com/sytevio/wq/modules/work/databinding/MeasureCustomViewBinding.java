/*
 * Wraps the measure_custom_view layout, whose root is a LinearLayout holding one RecyclerView, so
 * callers reach that list through a typed field instead of an id lookup. Both inflate overloads
 * end in bind, and callers that already hold the view tree can pass it straight to bind.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class MeasureCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView measureRecyclerview;

  private MeasureCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView measureRecyclerview) {
    this.rootView = rootView;
    this.measureRecyclerview = measureRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasureCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasureCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens on the next lines, after inflation. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.measure_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasureCustomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.measure_recyclerview;
      RecyclerView measureRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (measureRecyclerview == null) {
        break missingId;
      }

      return new MeasureCustomViewBinding((LinearLayout) rootView, measureRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
