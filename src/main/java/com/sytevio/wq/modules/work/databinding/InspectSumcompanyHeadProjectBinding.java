/*
 * Binds inspect_sumcompany_head_project to its four required TextViews and its LinearLayout root.
 * The two inflate overloads create the tree from the layout and then delegate to bind. bind
 * searches the root's descendants in a fixed order, stops at the first id it cannot find and
 * throws a NullPointerException that names it. A root of another type fails the final cast
 * instead.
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

public final class InspectSumcompanyHeadProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangeProject;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvRank;

  private InspectSumcompanyHeadProjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangeProject, @NonNull TextView tvFinish, @NonNull TextView tvProject,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.tvChangeProject = tvChangeProject;
    this.tvFinish = tvFinish;
    this.tvProject = tvProject;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectSumcompanyHeadProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the new view gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectSumcompanyHeadProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspect_sumcompany_head_project, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because the parent is not checked
      // first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectSumcompanyHeadProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below the root, so the root's own id is never
      // matched by these lookups.
      id = R.id.tvChangeProject;
      TextView tvChangeProject = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeProject == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // Every field refers to a view inside rootView, so this binding stays valid only as long as
      // that tree is used.
      return new InspectSumcompanyHeadProjectBinding((LinearLayout) rootView, tvChangeProject,
          tvFinish, tvProject, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
