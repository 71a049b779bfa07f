/*
 * Wraps an inflated item_activity_driverinfo layout and holds typed references to its seven named
 * children plus its LinearLayout root. Both inflate overloads end in bind, the only caller of the
 * private constructor. bind looks up each child by ID in a fixed order and either builds the
 * object with all of them or throws. Because bind returns only when every lookup succeeded, every
 * public field is non-null for the life of the object. The root must be a LinearLayout, since bind
 * casts it without checking.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemActivityDriverinfoBinding implements ViewBinding {
  /**
   * The view returned by getRoot. It is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWorkerHead;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateModify;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvWorkerId;

  @NonNull
  public final TextView tvWorkerName;

  private ItemActivityDriverinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWorkerHead, @NonNull RelativeLayout rlLayout, @NonNull TextView tvDate,
      @NonNull TextView tvDateModify, @NonNull TextView tvNone, @NonNull TextView tvWorkerId,
      @NonNull TextView tvWorkerName) {
    this.rootView = rootView;
    this.ivWorkerHead = ivWorkerHead;
    this.rlLayout = rlLayout;
    this.tvDate = tvDate;
    this.tvDateModify = tvDateModify;
    this.tvNone = tvNone;
    this.tvWorkerId = tvWorkerId;
    this.tvWorkerName = tvWorkerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityDriverinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container builds LayoutParams for the root and the view is
    // not attached anywhere, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityDriverinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for it. Attaching is kept false
    // here and done below, so the returned view is the inflated item rather than the parent.
    View root = inflater.inflate(R.layout.item_activity_driverinfo, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityDriverinfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup records its ID in id first. A null result breaks out of this block and skips the
    // return, so the code after it names exactly the first missing view. Views after that one are
    // not checked.
    missingId: {
      id = R.id.iv_worker_head;
      ImageView ivWorkerHead = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkerHead == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_modify;
      TextView tvDateModify = ViewBindings.findChildViewById(rootView, id);
      if (tvDateModify == null) {
        break missingId;
      }

      id = R.id.tvNone;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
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

      // Reached only if all seven lookups found a view. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemActivityDriverinfoBinding((LinearLayout) rootView, ivWorkerHead, rlLayout,
          tvDate, tvDateModify, tvNone, tvWorkerId, tvWorkerName);
    }
    // Turns the numeric ID into its resource name, a string of the form package:id/tv_date, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
