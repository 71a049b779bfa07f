/*
 * Holds typed references into the task_choose_project_activity layout: a LinearLayout root, a
 * ListView and a TextView. Either inflate overload builds the tree and passes it to bind. bind
 * fails fast with a NullPointerException naming the first required child it cannot find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class TaskChooseProjectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvChoice;

  @NonNull
  public final TextView tvFin;

  private TaskChooseProjectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvChoice, @NonNull TextView tvFin) {
    this.rootView = rootView;
    this.lvChoice = lvChoice;
    this.tvFin = tvFin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskChooseProjectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskChooseProjectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while attachToRoot is false lets the root's layout attributes
    // be resolved against that parent without attaching it. The addView below does the attaching
    // when asked.
    View root = inflater.inflate(R.layout.task_choose_project_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskChooseProjectActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If lvChoice is missing, the tvFin lookup is skipped and the message names only lvChoice's
      // resource.
      id = R.id.lvChoice;
      ListView lvChoice = ViewBindings.findChildViewById(rootView, id);
      if (lvChoice == null) {
        break missingId;
      }

      id = R.id.tvFin;
      TextView tvFin = ViewBindings.findChildViewById(rootView, id);
      if (tvFin == null) {
        break missingId;
      }

      return new TaskChooseProjectActivityBinding((LinearLayout) rootView, lvChoice, tvFin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
