/*
 * Binds view_mark_project, a FrameLayout wrapping one CornerTextView, to typed fields. inflate
 * inflates the layout and passes its root to bind, which locates tv_mark and wraps both.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.commonmodule.widge.CornerTextView;

import com.sytevio.wq.modules.work.R;

public final class ViewMarkProjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CornerTextView tvMark;

  private ViewMarkProjectBinding(@NonNull FrameLayout rootView, @NonNull CornerTextView tvMark) {
    this.rootView = rootView;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mark_project, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because the root is added here rather
      // than by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkProjectBinding bind(@NonNull View rootView) {
    int id;
    // If tv_mark is absent beneath the root, control leaves this block and the exception names the
    // missing id by its resource name.
    missingId: {
      id = R.id.tv_mark;
      CornerTextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; any other root type fails here with
      // a ClassCastException.
      return new ViewMarkProjectBinding((FrameLayout) rootView, tvMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
