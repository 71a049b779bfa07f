/*
 * Binds the inspect_view_pop_finish layout: a LinearLayout root holding a cancel TextView and an
 * OK TextView. inflate builds the view tree and hands it to bind. bind resolves each child by id
 * in a fixed order and either returns a binding holding all of them or throws, naming the first id
 * it did not find. The root is exposed twice, through getRoot and through llPopView.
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

public final class InspectViewPopFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, not a separate child, because bind assigns the cast root
   * to both.
   */
  @NonNull
  public final LinearLayout llPopView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private InspectViewPopFinishBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPopView, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.llPopView = llPopView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectViewPopFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectViewPopFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.inspect_view_pop_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectViewPopFinishBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The root doubles as llPopView, so no lookup is needed and this step never breaks out of
      // the block. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llPopView = (LinearLayout) rootView;

      // tvCancel is checked before tvOk. If both are missing, the exception names tvCancel,
      // because id still holds its value when the block is left.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new InspectViewPopFinishBinding((LinearLayout) rootView, llPopView, tvCancel, tvOk);
    }
    // id holds the last id tried, which is the missing one. getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
