/*
 * Binds the progress_details_activity layout to nine typed children under a LinearLayout root: two
 * LinearLayout sections, a FrameLayout and six text views. inflate creates the view tree from the
 * layout resource, and bind walks the required IDs in field order. A successful result therefore
 * always holds every child, and getRoot returns the same root the lookups searched. Any missing ID
 * aborts construction with a NullPointerException naming that ID, so layout mismatches show up at
 * bind time rather than at first use of a field.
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

public final class ProgressDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Shares the pi_container ID with the container in ProgressActivityBinding. Each binding
   * resolves it only under its own root.
   */
  @NonNull
  public final FrameLayout piContainer;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvSubit;

  @NonNull
  public final TextView tvTime;

  private ProgressDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llHead,
      @NonNull FrameLayout piContainer, @NonNull TextView tvComment, @NonNull TextView tvDec,
      @NonNull TextView tvName, @NonNull TextView tvReject, @NonNull TextView tvSubit,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llHead = llHead;
    this.piContainer = piContainer;
    this.tvComment = tvComment;
    this.tvDec = tvDec;
    this.tvName = tvName;
    this.tvReject = tvReject;
    this.tvSubit = tvSubit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no parent is known. The root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the attach below is the only one. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.progress_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDetailsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Suppose only tvReject is missing. The six earlier lookups succeed, id becomes R.id.tvReject,
    // and the null check breaks out, so tvSubit and tvTime are never looked up.
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.pi_container;
      FrameLayout piContainer = ViewBindings.findChildViewById(rootView, id);
      if (piContainer == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvSubit;
      TextView tvSubit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubit == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ProgressDetailsActivityBinding((LinearLayout) rootView, llBottom, llHead,
          piContainer, tvComment, tvDec, tvName, tvReject, tvSubit, tvTime);
    }
    // Converts the numeric id into a resource name for the message. The thrown type is
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
