/*
 * Binds the item_subway_segment layout: a ConstraintLayout root and three SuperTextView children
 * from the com.allen.library widget library, looked up by id. inflate builds the tree, optionally
 * attaches it, and hands it to bind, which checks tv_manager, tv_name and tv_part in that order.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.sytevio.wq.modules.work.R;

public final class ItemSubwaySegmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView tvManager;

  @NonNull
  public final SuperTextView tvName;

  @NonNull
  public final SuperTextView tvPart;

  private ItemSubwaySegmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView tvManager, @NonNull SuperTextView tvName,
      @NonNull SuperTextView tvPart) {
    this.rootView = rootView;
    this.tvManager = tvManager;
    this.tvName = tvName;
    this.tvPart = tvPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubwaySegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubwaySegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here without attaching lets the root's layout_width and layout_height
    // become layout params of that parent's type.
    View root = inflater.inflate(R.layout.item_subway_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubwaySegmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several are absent: with both tv_name and
    // tv_part missing, the break happens at tv_name and only that id is named.
    missingId: {
      id = R.id.tv_manager;
      SuperTextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_name;
      SuperTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_part;
      SuperTextView tvPart = ViewBindings.findChildViewById(rootView, id);
      if (tvPart == null) {
        break missingId;
      }

      // All three views are non-null at this point; a root that is not a ConstraintLayout ends in
      // ClassCastException.
      return new ItemSubwaySegmentBinding((ConstraintLayout) rootView, tvManager, tvName, tvPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
