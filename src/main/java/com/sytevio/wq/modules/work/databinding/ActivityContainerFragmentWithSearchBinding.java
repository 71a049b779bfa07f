/*
 * Binds the activity_container_fragment_with_search layout. bind finds a FrameLayout with id
 * container and a TextView with id tvSearch below the root, then wraps them with the LinearLayout
 * root. If either is missing, bind throws a NullPointerException naming it, so a returned binding
 * always has both.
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

import com.sytevio.wq.modules.work.R;

public final class ActivityContainerFragmentWithSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private; instances come only from bind.
   */
  private ActivityContainerFragmentWithSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.container = container;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerFragmentWithSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerFragmentWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attachToRoot is false so that attaching
    // happens once, below, under the caller's flag.
    View root = inflater.inflate(R.layout.activity_container_fragment_with_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerFragmentWithSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only if container was found; a null here reports tvSearch instead.
      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayout raises
      // ClassCastException only when both children exist.
      return new ActivityContainerFragmentWithSearchBinding((LinearLayout) rootView, container,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
