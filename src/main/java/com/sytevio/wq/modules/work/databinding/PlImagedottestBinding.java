/*
 * Turns the pl_imagedottest layout, a FrameLayout root, into an object with one typed field of the
 * project's ImageDotLayout type. Both inflate overloads end in bind, which finds that child under
 * the root. bind returns a binding only if the child exists and otherwise throws a
 * NullPointerException naming the missing id.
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

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.imagedotview.ImageDotLayout;

public final class PlImagedottestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageDotLayout mImageDotLayout;

  /**
   * The constructor is private, so bind is the only caller, and it passes a non-null
   * mImageDotLayout.
   */
  private PlImagedottestBinding(@NonNull FrameLayout rootView,
      @NonNull ImageDotLayout mImageDotLayout) {
    this.rootView = rootView;
    this.mImageDotLayout = mImageDotLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlImagedottestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlImagedottestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pl_imagedottest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlImagedottestBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always leaves id as R.id.mImageDotLayout for the message
    // below.
    missingId: {
      id = R.id.mImageDotLayout;
      ImageDotLayout mImageDotLayout = ViewBindings.findChildViewById(rootView, id);
      if (mImageDotLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new PlImagedottestBinding((FrameLayout) rootView, mImageDotLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
