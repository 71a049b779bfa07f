/*
 * Wraps an inflated item_activity_specialworker layout whose root is a RelativeLayout, holding a
 * CheckBox, an ImageView and two TextViews as typed fields. Callers go through inflate or bind.
 * inflate creates the view tree and delegates to bind, which alone calls the private constructor,
 * and only after all four lookups return a view. A missing child stops the checks and raises a
 * NullPointerException naming its resource.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemActivitySpecialworkerBinding implements ViewBinding {
  /**
   * Held privately and exposed as a RelativeLayout through getRoot, which narrows the ViewBinding
   * return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView ivWorkerHead;

  @NonNull
  public final TextView tvWorkerId;

  @NonNull
  public final TextView tvWorkerName;

  private ItemActivitySpecialworkerBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox check, @NonNull ImageView ivWorkerHead, @NonNull TextView tvWorkerId,
      @NonNull TextView tvWorkerName) {
    this.rootView = rootView;
    this.check = check;
    this.ivWorkerHead = ivWorkerHead;
    this.tvWorkerId = tvWorkerId;
    this.tvWorkerName = tvWorkerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitySpecialworkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is left detached and gets no parent LayoutParams; the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitySpecialworkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the item root rather than the parent, and
    // bind can cast it.
    View root = inflater.inflate(R.layout.item_activity_specialworker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitySpecialworkerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run check, iv_worker_head, tv_worker_id, then tv_worker_name. If more than one is
    // missing, only the first is reported.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.iv_worker_head;
      ImageView ivWorkerHead = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkerHead == null) {
        break missingId;
      }

      id = R.id.tv_worker_id;
      TextView tvWorkerId = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerId == null) {
        break missingId;
      }

      id = R.id.tv_worker_name;
      TextView tvWorkerName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemActivitySpecialworkerBinding((RelativeLayout) rootView, check, ivWorkerHead,
          tvWorkerId, tvWorkerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
