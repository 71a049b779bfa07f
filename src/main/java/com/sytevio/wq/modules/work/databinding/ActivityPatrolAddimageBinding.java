/*
 * Binds the patrol add-image layout: a LinearLayout root holding a text field and a LinearLayout
 * for pictures. inflate builds the tree and passes it to bind. bind finds the text field first and
 * then the picture container, and returns a binding only when both exist. Otherwise it throws with
 * the name of the first absent id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ActivityPatrolAddimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout llPicture;

  private ActivityPatrolAddimageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull LinearLayout llPicture) {
    this.rootView = rootView;
    this.editText = editText;
    this.llPicture = llPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolAddimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolAddimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the layout's own LinearLayout, because attaching to parent is deferred
    // to the addView call.
    View root = inflater.inflate(R.layout.activity_patrol_addimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolAddimageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // If both views were missing, only R.id.editText would be reported, because the search stops
      // at the first null.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.llPicture;
      // llPicture is searched for beneath the root. The root itself is a separate LinearLayout,
      // kept in rootView.
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      return new ActivityPatrolAddimageBinding((LinearLayout) rootView, editText, llPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
