/*
 * Binds inspect_sumcompany_item, giving typed access to a ProgressBar and two TextViews under a
 * LinearLayout root. Callers either inflate, which creates the tree and then binds it, or call
 * bind directly on a tree they already hold. Both paths end in the same ordered id checks and the
 * same NullPointerException for the first id not found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class InspectSumcompanyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the m prefix, this field is public and final. It holds the view with id mProgressBar.
   */
  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSumCount;

  private InspectSumcompanyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar mProgressBar, @NonNull TextView tvName, @NonNull TextView tvSumCount) {
    this.rootView = rootView;
    this.mProgressBar = mProgressBar;
    this.tvName = tvName;
    this.tvSumCount = tvSumCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectSumcompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectSumcompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspect_sumcompany_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectSumcompanyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The checks run ProgressBar, then name, then count. If both mProgressBar and tvSumCount are
      // missing, only mProgressBar is reported.
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSumCount;
      TextView tvSumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSumCount == null) {
        break missingId;
      }

      // The constructor only stores references and does no further checks, so all validation
      // happens in the lookups above.
      return new InspectSumcompanyItemBinding((LinearLayout) rootView, mProgressBar, tvName,
          tvSumCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
