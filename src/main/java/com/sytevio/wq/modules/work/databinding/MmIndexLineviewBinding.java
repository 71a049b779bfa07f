/*
 * Wraps the mm_index_lineview layout, a FrameLayout root with a single required LinearLayout
 * child. inflate creates the view tree and passes it to bind, which checks for that child and
 * builds the holder.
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

public final class MmIndexLineviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBarChart;

  private MmIndexLineviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llBarChart) {
    this.rootView = rootView;
    this.llBarChart = llBarChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmIndexLineviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created without container layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmIndexLineviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on purpose, so the inflater returns the layout root that bind needs rather
    // than the parent. When attaching is requested, parent must be non-null.
    View root = inflater.inflate(R.layout.mm_index_lineview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmIndexLineviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.llBarChart;
      LinearLayout llBarChart = ViewBindings.findChildViewById(rootView, id);
      if (llBarChart == null) {
        break missingId;
      }

      // Requires a FrameLayout root; another root class makes this cast throw.
      return new MmIndexLineviewBinding((FrameLayout) rootView, llBarChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With one required view, the only name this message can carry is llBarChart's.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
