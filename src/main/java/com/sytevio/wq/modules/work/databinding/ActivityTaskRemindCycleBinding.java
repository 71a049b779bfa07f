/*
 * Binds the activity_task_remind_cycle layout: a LinearLayout root and a single ListView found
 * under R.id.lvRemindCycle. inflate creates the tree, optionally adds it to a parent, and calls
 * bind. bind throws with the id's resource name if the list is absent.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ActivityTaskRemindCycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvRemindCycle;

  private ActivityTaskRemindCycleBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvRemindCycle) {
    this.rootView = rootView;
    this.lvRemindCycle = lvRemindCycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskRemindCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskRemindCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. When attachToParent is
    // true it is added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_task_remind_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskRemindCycleBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup runs, so a break here always means lvRemindCycle was not found under the
    // root.
    missingId: {
      id = R.id.lvRemindCycle;
      ListView lvRemindCycle = ViewBindings.findChildViewById(rootView, id);
      if (lvRemindCycle == null) {
        break missingId;
      }

      return new ActivityTaskRemindCycleBinding((LinearLayout) rootView, lvRemindCycle);
    }
    // getResourceName turns the int id into a readable package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
