/*
 * Gives typed access to the root and five child views of the item_schedule_key_nodes layout: two
 * TextViews and three plain Views. Inflating goes through bind, which finds each child by id and
 * either builds an instance with final fields or throws, naming the first id it could not find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemScheduleKeyNodesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView nodeNameTextView;

  @NonNull
  public final View topLine;

  @NonNull
  public final View vRing;

  private ItemScheduleKeyNodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView dateTextView, @NonNull TextView nodeNameTextView,
      @NonNull View topLine, @NonNull View vRing) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.dateTextView = dateTextView;
    this.nodeNameTextView = nodeNameTextView;
    this.topLine = topLine;
    this.vRing = vRing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleKeyNodesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleKeyNodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root. addView below
    // attaches it only on request and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_schedule_key_nodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleKeyNodesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If topLine is missing, bottomLine, dateTextView and
    // nodeNameTextView are found, id stays R.id.topLine and vRing is never looked up.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.nodeNameTextView;
      TextView nodeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nodeNameTextView == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.vRing;
      View vRing = ViewBindings.findChildViewById(rootView, id);
      if (vRing == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemScheduleKeyNodesBinding((ConstraintLayout) rootView, bottomLine, dateTextView,
          nodeNameTextView, topLine, vRing);
    }
    // The message carries the full resource name of the failed id, and it is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
