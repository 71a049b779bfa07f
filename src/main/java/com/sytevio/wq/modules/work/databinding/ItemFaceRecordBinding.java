/*
 * Binds the four child views of the item_face_record layout, a ConstraintLayout root holding one
 * image and three text views, to final fields. Callers inflate a new row or bind an existing view.
 * Both paths end in bind, which finds the children in a fixed order and either returns a filled
 * instance or throws naming the first absent id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

/**
 * Each field is final and set once in the constructor, so an instance refers only to the views it
 * was built with.
 */
public final class ItemFaceRecordBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView cooperatorTextView;

  @NonNull public final ImageView headImageView;

  @NonNull public final TextView workGroupTextView;

  @NonNull public final TextView workNameTextView;

  private ItemFaceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cooperatorTextView, @NonNull ImageView headImageView,
      @NonNull TextView workGroupTextView, @NonNull TextView workNameTextView) {
    this.rootView = rootView;
    this.cooperatorTextView = cooperatorTextView;
    this.headImageView = headImageView;
    this.workGroupTextView = workGroupTextView;
    this.workNameTextView = workNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_face_record, parent, false);
    // Attaching is left to this step rather than to the inflater call, so with attachToParent true
    // the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first failure; if headImageView is absent,
    // workGroupTextView and workNameTextView are never searched.
    missingId: {
      id = R.id.cooperatorTextView;
      TextView cooperatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (cooperatorTextView == null) {
        break missingId;
      }

      id = R.id.headImageView;
      ImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.workGroupTextView;
      TextView workGroupTextView = ViewBindings.findChildViewById(rootView, id);
      if (workGroupTextView == null) {
        break missingId;
      }

      id = R.id.workNameTextView;
      TextView workNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (workNameTextView == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found, so an absent child is
      // reported before a wrong root type.
      return new ItemFaceRecordBinding((ConstraintLayout) rootView, cooperatorTextView,
          headImageView, workGroupTextView, workNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
