/*
 * Binds the activity_worksiteconstruction layout, whose only required child is the llDaily
 * LinearLayout under a LinearLayout root. inflate loads the layout and bind looks that child up,
 * throwing if it is missing.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ActivityWorksiteconstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDaily;

  private ActivityWorksiteconstructionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDaily) {
    this.rootView = rootView;
    this.llDaily = llDaily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorksiteconstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorksiteconstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout root, which bind expects; attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_worksiteconstruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorksiteconstructionBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block: the missing case is handled inline right after it.
    int id = R.id.ll_daily;
    // The search is limited to rootView's subtree, so the ll_daily id shared with other layouts
    // finds only this layout's view.
    LinearLayout llDaily = ViewBindings.findChildViewById(rootView, id);
    if (llDaily == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Assumes the layout root is a LinearLayout; any other root type fails this cast.
    return new ActivityWorksiteconstructionBinding((LinearLayout) rootView, llDaily);
  }
}
