/*
 * Wraps the st_people_list_item layout, exposing an ImageView ivStHead, an inner LinearLayout
 * llAll and a TextView tvStName under a LinearLayout root. inflate creates the views and passes
 * the result to bind. bind searches the root for each ID in that order and builds the binding only
 * when all three exist; otherwise it throws with the name of the first one missing.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class StPeopleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStHead;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvStName;

  /**
   * Stores the references without checking them; bind is the only caller and does the checks.
   */
  private StPeopleListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStHead,
      @NonNull LinearLayout llAll, @NonNull TextView tvStName) {
    this.rootView = rootView;
    this.ivStHead = ivStHead;
    this.llAll = llAll;
    this.tvStName = tvStName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StPeopleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StPeopleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, and bind then casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.st_people_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StPeopleListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after any break it identifies the view that was
    // not found.
    missingId: {
      id = R.id.ivStHead;
      ImageView ivStHead = ViewBindings.findChildViewById(rootView, id);
      if (ivStHead == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tvStName;
      TextView tvStName = ViewBindings.findChildViewById(rootView, id);
      if (tvStName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new StPeopleListItemBinding((LinearLayout) rootView, ivStHead, llAll, tvStName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
