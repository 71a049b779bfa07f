/*
 * Wraps the member_ft layout: a LinearLayout root that holds a FrameLayout container, an included
 * empty-state layout and a save TextView. bind looks up each required view in order and stops at
 * the first one missing. The included layout is wrapped in its own ViewDataNullBinding, so its
 * children are reached through emptyView.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.init.databinding.ViewDataNullBinding;
import com.sytevio.wq.modules.work.R;

public final class MemberFtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewDataNullBinding emptyView;

  /**
   * Holds the same object as the root view, since bind casts the root rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final TextView tvSave;

  private MemberFtBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ViewDataNullBinding emptyView, @NonNull LinearLayout llBase,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.llBase = llBase;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberFtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_ft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberFtBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup attempted, so when the block is left the error
    // names that view. For example, with container and empty_view present but tvSave absent, the
    // message names tvSave.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      ViewDataNullBinding binding_emptyView = ViewDataNullBinding.bind(emptyView);

      // A root that is not a LinearLayout fails here with ClassCastException, before tvSave is
      // looked up.
      LinearLayout llBase = (LinearLayout) rootView;

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new MemberFtBinding((LinearLayout) rootView, container, binding_emptyView, llBase,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
