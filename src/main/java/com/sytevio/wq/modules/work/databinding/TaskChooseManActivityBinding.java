/*
 * Gives typed access to the task_choose_man_activity layout: its LinearLayout root, a GridView and
 * a TextView. inflate joins inflation and binding by calling bind on the fresh tree. bind can also
 * be called directly on a tree that was inflated another way.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class TaskChooseManActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvChoice;

  @NonNull
  public final TextView tvFins;

  private TaskChooseManActivityBinding(@NonNull LinearLayout rootView, @NonNull GridView gvChoice,
      @NonNull TextView tvFins) {
    this.rootView = rootView;
    this.gvChoice = gvChoice;
    this.tvFins = tvFins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskChooseManActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root takes no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskChooseManActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_choose_man_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskChooseManActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // gvChoice is checked before tvFins, so when both are missing the exception names gvChoice.
      id = R.id.gvChoice;
      GridView gvChoice = ViewBindings.findChildViewById(rootView, id);
      if (gvChoice == null) {
        break missingId;
      }

      id = R.id.tvFins;
      TextView tvFins = ViewBindings.findChildViewById(rootView, id);
      if (tvFins == null) {
        break missingId;
      }

      // The root cast is not checked until here, so a root that is not a LinearLayout fails with
      // ClassCastException.
      return new TaskChooseManActivityBinding((LinearLayout) rootView, gvChoice, tvFins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
