/*
 * Binds inspect_sumcompany_head_sum, whose only required descendant is the TextView with id tvSum.
 * inflate creates the tree and calls bind. bind wraps the view it finds together with the
 * LinearLayout root, or throws a NullPointerException that names tvSum when the view is missing.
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

public final class InspectSumcompanyHeadSumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSum;

  private InspectSumcompanyHeadSumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectSumcompanyHeadSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectSumcompanyHeadSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the return value the inflated root,
    // not the parent.
    View root = inflater.inflate(R.layout.inspect_sumcompany_head_sum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectSumcompanyHeadSumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With only one lookup, the labeled block still sends a miss to the shared throw, and id
      // then holds the tvSum id.
      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, not the
      // missing-view exception.
      return new InspectSumcompanyHeadSumBinding((LinearLayout) rootView, tvSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
