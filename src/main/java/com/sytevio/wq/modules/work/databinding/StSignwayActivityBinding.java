/*
 * Binds the st_signway_activity layout: a LinearLayout root with a LinearLayout llHead and a
 * FrameLayout piContainer. Both inflate overloads end in bind, which finds the two children by ID.
 * If either is absent, bind throws with the missing ID's resource name.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class StSignwayActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final FrameLayout piContainer;

  private StSignwayActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHead,
      @NonNull FrameLayout piContainer) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.piContainer = piContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StSignwayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StSignwayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root, not the parent. addView
    // below attaches it only when asked to, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.st_signway_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StSignwayActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // llHead is checked before pi_container, so when both are missing the message names llHead.
    missingId: {
      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      // The field name differs from the ID name, so search the layout for pi_container rather than
      // piContainer.
      id = R.id.pi_container;
      FrameLayout piContainer = ViewBindings.findChildViewById(rootView, id);
      if (piContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new StSignwayActivityBinding((LinearLayout) rootView, llHead, piContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
