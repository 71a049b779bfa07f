/*
 * Binds the header_labour_location_member layout: a ConstraintLayout root holding a screen
 * TextView, a search EditText and a total-member TextView. bind looks the three up by ID in a
 * fixed order and builds the binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first absent ID. The inflate overloads only create the tree and
 * then defer to bind.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class HeaderLabourLocationMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView screenTextView;

  /**
   * Typed as EditText, so a view with this ID of another class fails with ClassCastException at
   * its assignment in bind rather than later.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView totalMemberTextView;

  private HeaderLabourLocationMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView screenTextView, @NonNull EditText searchEditText,
      @NonNull TextView totalMemberTextView) {
    this.rootView = rootView;
    this.screenTextView = screenTextView;
    this.searchEditText = searchEditText;
    this.totalMemberTextView = totalMemberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLabourLocationMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLabourLocationMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true the root is added
    // with parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_labour_location_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLabourLocationMemberBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Example: if searchEditText is missing, id is left at R.id.searchEditText and
    // totalMemberTextView is never looked up.
    missingId: {
      id = R.id.screenTextView;
      TextView screenTextView = ViewBindings.findChildViewById(rootView, id);
      if (screenTextView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.totalMemberTextView;
      TextView totalMemberTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalMemberTextView == null) {
        break missingId;
      }

      return new HeaderLabourLocationMemberBinding((ConstraintLayout) rootView, screenTextView,
          searchEditText, totalMemberTextView);
    }
    // Resolves the numeric ID to its resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
