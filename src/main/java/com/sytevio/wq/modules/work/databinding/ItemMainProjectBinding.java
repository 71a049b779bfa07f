/*
 * Binds the project row layout, a LinearLayout root holding a TagFlowLayout and two TextViews for
 * position and project name. The inflate overloads create the view tree and hand it to bind. bind
 * resolves flow, tv_position and tv_prjname in that order, then either builds the binding or
 * throws, naming the first ID it could not find.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemMainProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flow;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPrjname;

  private ItemMainProjectBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flow,
      @NonNull TextView tvPosition, @NonNull TextView tvPrjname) {
    this.rootView = rootView;
    this.flow = flow;
    this.tvPosition = tvPosition;
    this.tvPrjname = tvPrjname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. parent, when given, only supplies
    // LayoutParams until addView below.
    View root = inflater.inflate(R.layout.item_main_project, parent, false);
    // Needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainProjectBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the failure path can report which child was absent.
    missingId: {
      id = R.id.flow;
      TagFlowLayout flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_prjname;
      TextView tvPrjname = ViewBindings.findChildViewById(rootView, id);
      if (tvPrjname == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed in is not a LinearLayout.
      return new ItemMainProjectBinding((LinearLayout) rootView, flow, tvPosition, tvPrjname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
