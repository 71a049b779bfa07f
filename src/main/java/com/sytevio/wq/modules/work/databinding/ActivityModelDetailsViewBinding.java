/*
 * Binds the model-details layout, exposing three text views and a RecyclerView through typed
 * fields. Both inflate methods inflate the layout and hand the root to bind. bind checks each
 * required child in turn and throws naming the first missing ID. The root is cast to LinearLayout.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ActivityModelDetailsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beforeFixingAmountTV;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView fixedAmountTV;

  @NonNull
  public final RecyclerView recycGrde;

  private ActivityModelDetailsViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView beforeFixingAmountTV, @NonNull TextView content,
      @NonNull TextView fixedAmountTV, @NonNull RecyclerView recycGrde) {
    this.rootView = rootView;
    this.beforeFixingAmountTV = beforeFixingAmountTV;
    this.content = content;
    this.fixedAmountTV = fixedAmountTV;
    this.recycGrde = recycGrde;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModelDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the result is not in any view tree until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind works on the layout's own root; attaching is done by
    // hand, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_model_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the return at the end of the block and falls to the exception below, with
    // id naming the lookup that failed.
    missingId: {
      id = R.id.beforeFixingAmountTV;
      TextView beforeFixingAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (beforeFixingAmountTV == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fixedAmountTV;
      TextView fixedAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (fixedAmountTV == null) {
        break missingId;
      }

      // The field is recycGrde but the ID is recyc_grde, so renaming either one breaks this
      // lookup.
      id = R.id.recyc_grde;
      RecyclerView recycGrde = ViewBindings.findChildViewById(rootView, id);
      if (recycGrde == null) {
        break missingId;
      }

      return new ActivityModelDetailsViewBinding((LinearLayout) rootView, beforeFixingAmountTV,
          content, fixedAmountTV, recycGrde);
    }
    // Builds the exception message from the resource name of the last ID tried, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
