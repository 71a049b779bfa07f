/*
 * Wraps the task_new_vioce_people layout: it inflates the layout or takes an already inflated
 * view, finds its four required children and exposes them as final fields beside the LinearLayout
 * root. Both inflate overloads end in bind, the only place that checks the children exist, so an
 * instance is only built once every lookup has returned a view.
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

import com.sytevio.wq.component.view.HorizontalListView;
import com.sytevio.wq.modules.work.R;

public final class TaskNewViocePeopleBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalListView hsPartIn;

  @NonNull
  public final LinearLayout llAdminVoice;

  @NonNull
  public final LinearLayout llPartInVoice;

  @NonNull
  public final TextView tvAdminVoice;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded.
   */
  private TaskNewViocePeopleBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalListView hsPartIn, @NonNull LinearLayout llAdminVoice,
      @NonNull LinearLayout llPartInVoice, @NonNull TextView tvAdminVoice) {
    this.rootView = rootView;
    this.hsPartIn = hsPartIn;
    this.llAdminVoice = llAdminVoice;
    this.llPartInVoice = llPartInVoice;
    this.tvAdminVoice = tvAdminVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskNewViocePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskNewViocePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below so that root
    // stays the layout's own top view and does not become the parent.
    View root = inflater.inflate(R.layout.task_new_vioce_people, parent, false);
    // parent is dereferenced on this path, so a caller passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskNewViocePeopleBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.hs_part_in;
      HorizontalListView hsPartIn = ViewBindings.findChildViewById(rootView, id);
      if (hsPartIn == null) {
        break missingId;
      }

      id = R.id.ll_admin_voice;
      LinearLayout llAdminVoice = ViewBindings.findChildViewById(rootView, id);
      if (llAdminVoice == null) {
        break missingId;
      }

      id = R.id.ll_part_in_voice;
      LinearLayout llPartInVoice = ViewBindings.findChildViewById(rootView, id);
      if (llPartInVoice == null) {
        break missingId;
      }

      id = R.id.tv_admin_voice;
      TextView tvAdminVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminVoice == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root fails with
      // ClassCastException.
      return new TaskNewViocePeopleBinding((LinearLayout) rootView, hsPartIn, llAdminVoice,
          llPartInVoice, tvAdminVoice);
    }
    // id still holds the last ID tried, which is the one that came back null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
