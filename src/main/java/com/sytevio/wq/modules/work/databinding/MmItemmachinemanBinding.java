/*
 * Holds the views of the mm_itemmachineman layout: a LinearLayout root, also exposed as llBase, an
 * icon ImageView and a title TextView. inflate creates the tree and calls bind, which looks up the
 * icon and then the title, and throws naming the first one missing.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class MmItemmachinemanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView tvTitle;

  private MmItemmachinemanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBase,
      @NonNull ImageView mIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBase = llBase;
    this.mIcon = mIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmItemmachinemanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmItemmachinemanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater hands back the layout root. Any attaching happens next, and
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.mm_itemmachineman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmItemmachinemanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // llBase is the root itself, so it is cast rather than searched for: findChildViewById looks
      // only among descendants. A non-LinearLayout root throws ClassCastException here, before any
      // lookup.
      LinearLayout llBase = (LinearLayout) rootView;

      id = R.id.mIcon;
      // mIcon is checked before tvTitle, so if both are absent the error names mIcon.
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and llBase.
      return new MmItemmachinemanBinding((LinearLayout) rootView, llBase, mIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: an icon present but no title leaves id at R.id.tvTitle, so the exception reports
    // the title view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
