/*
 * Binds the oke_head_action layout, exposing its single LinearLayout child as llNotify. inflate
 * builds the tree and calls bind, which finds that child or throws a NullPointerException naming
 * its id.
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

public final class OkeHeadActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNotify;

  private OkeHeadActionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNotify) {
    this.rootView = rootView;
    this.llNotify = llNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkeHeadActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkeHeadActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.oke_head_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkeHeadActionBinding bind(@NonNull View rootView) {
    // With only one child to find, no labeled block is needed; the missing-view check and throw
    // sit inline.
    int id = R.id.llNotify;
    LinearLayout llNotify = ViewBindings.findChildViewById(rootView, id);
    if (llNotify == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout.
    return new OkeHeadActionBinding((LinearLayout) rootView, llNotify);
  }
}
