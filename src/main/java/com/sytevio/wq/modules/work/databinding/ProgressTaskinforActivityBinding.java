/*
 * Binds the progress_taskinfor_activity layout, whose only required child is a MyGridView,
 * alongside its LinearLayout root. As in the other bindings, inflate creates the tree detached and
 * attaches it only on request. bind then resolves the grid or throws with its resource name.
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

import cn.dorbetec.zz.progress.view.MyGridView;

import com.sytevio.wq.modules.work.R;

public final class ProgressTaskinforActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridviewTaskMan;

  /**
   * Private; only bind creates instances, after the grid lookup has succeeded.
   */
  private ProgressTaskinforActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridviewTaskMan) {
    this.rootView = rootView;
    this.gridviewTaskMan = gridviewTaskMan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressTaskinforActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressTaskinforActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent still shapes the root's layout params,
    // and addView below attaches when asked.
    View root = inflater.inflate(R.layout.progress_taskinfor_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressTaskinforActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With a single lookup, any failure here always reports gridviewTaskMan's ID.
    missingId: {
      id = R.id.gridviewTaskMan;
      MyGridView gridviewTaskMan = ViewBindings.findChildViewById(rootView, id);
      if (gridviewTaskMan == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ProgressTaskinforActivityBinding((LinearLayout) rootView, gridviewTaskMan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
