/*
 * Binds the activity_worksiteprogress layout: a LinearLayout root with one required LinearLayout
 * child, llDaily. inflate loads the layout, and bind finds that child or throws with its id's
 * name.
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

public final class ActivityWorksiteprogressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDaily;

  private ActivityWorksiteprogressBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWorksiteprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorksiteprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout root; parent, if given, supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_worksiteprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorksiteprogressBinding bind(@NonNull View rootView) {
    // Uses the same R.id.ll_daily constant as other layouts; the lookup is scoped to rootView, so
    // only this layout's view can match.
    int id = R.id.ll_daily;
    LinearLayout llDaily = ViewBindings.findChildViewById(rootView, id);
    // If the child is absent, no binding is built; the exception message carries the resource name
    // of ll_daily.
    if (llDaily == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout.
    return new ActivityWorksiteprogressBinding((LinearLayout) rootView, llDaily);
  }
}
