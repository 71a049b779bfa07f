/*
 * Binds the st_item layout: a LinearLayout root holding four TextViews, reached through the fields
 * noteTitle, startTime, trainingStatus and trainingType. Both inflate overloads lead into bind,
 * which finds each child by ID inside the root and only then builds the object, so a returned
 * binding has no null fields. If the layout lacks one of those IDs, bind throws a
 * NullPointerException naming the first absent ID.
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

public final class StItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView trainingStatus;

  @NonNull
  public final TextView trainingType;

  private StItemBinding(@NonNull LinearLayout rootView, @NonNull TextView noteTitle,
      @NonNull TextView startTime, @NonNull TextView trainingStatus,
      @NonNull TextView trainingType) {
    this.rootView = rootView;
    this.noteTitle = noteTitle;
    this.startTime = startTime;
    this.trainingStatus = trainingStatus;
    this.trainingType = trainingType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added afterwards,
    // and that call throws if parent is null.
    View root = inflater.inflate(R.layout.st_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break statements leave this block early with id still set to the view that was not
    // found. Checks run in field order, so noteTitle is reported before startTime when both are
    // missing.
    missingId: {
      id = R.id.noteTitle;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.trainingStatus;
      TextView trainingStatus = ViewBindings.findChildViewById(rootView, id);
      if (trainingStatus == null) {
        break missingId;
      }

      id = R.id.trainingType;
      TextView trainingType = ViewBindings.findChildViewById(rootView, id);
      if (trainingType == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new StItemBinding((LinearLayout) rootView, noteTitle, startTime, trainingStatus,
          trainingType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
