/*
 * Inflates the check_home_sum layout and holds typed references to its LinearLayout root, the
 * container LinearLayout and the tvSumBottom TextView. Callers either call inflate, which builds
 * the view tree and then hands it to bind, or call bind directly on a tree that is already
 * inflated. bind resolves each required child once, so later code reads the public fields instead
 * of searching by ID.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class CheckHomeSumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvSumBottom;

  private CheckHomeSumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tvSumBottom) {
    this.rootView = rootView;
    this.container = container;
    this.tvSumBottom = tvSumBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckHomeSumBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; with no parent, the inflater has no container to derive the root's
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckHomeSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent's layout parameters for the root,
    // while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.check_home_sum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckHomeSumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first missing ID breaks out to the throw below, so the
    // message names only that one.
    missingId: {
      LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      TextView tvSumBottom = ViewBindings.findChildViewById(rootView, R.id.tv_sum_bottom);
      if (tvSumBottom == null) {
        id = R.id.tv_sum_bottom;
        break missingId;
      }

      return new CheckHomeSumBinding((LinearLayout) rootView, container, tvSumBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
