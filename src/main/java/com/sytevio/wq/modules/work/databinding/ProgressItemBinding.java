/*
 * Wraps the progress_item layout and keeps typed references to its nine required child views, so
 * callers skip repeated ID lookups. Both inflate overloads build the view tree and hand it to
 * bind. Code that already has a root view can call bind directly. bind resolves every child by ID
 * and either constructs the binding or throws. The root must be a LinearLayout, and every field is
 * final, so a binding keeps pointing at the tree it was built from.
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

public final class ProgressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvExecutor;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProgressDate;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvSponsor;

  @NonNull
  public final View viewLine;

  /**
   * Private, and called only from bind after every lookup has succeeded, so none of these fields
   * is ever null.
   */
  private ProgressItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout llMessage, @NonNull TextView tvExecutor, @NonNull TextView tvNumber,
      @NonNull TextView tvProgressDate, @NonNull TextView tvProgressTime,
      @NonNull TextView tvProgressTitle, @NonNull TextView tvSponsor, @NonNull View viewLine) {
    this.rootView = rootView;
    this.image = image;
    this.llMessage = llMessage;
    this.tvExecutor = tvExecutor;
    this.tvNumber = tvNumber;
    this.tvProgressDate = tvProgressDate;
    this.tvProgressTime = tvProgressTime;
    this.tvProgressTitle = tvProgressTitle;
    this.tvSponsor = tvSponsor;
    this.viewLine = viewLine;
  }

  /**
   * Returns the LinearLayout that bind received; the narrower return type saves callers a cast
   * from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the caller must
    // supply them when adding it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, even when attachToParent is true. The parent is passed
    // only so the root receives layout params generated by that parent. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.progress_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed.
    // Lookups run in the order below, so if both image and tvSponsor are missing, the error
    // reports image.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.tvExecutor;
      TextView tvExecutor = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutor == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvProgressDate;
      TextView tvProgressDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDate == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tvProgressTitle;
      TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tvSponsor;
      TextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when every child was found.
      return new ProgressItemBinding((LinearLayout) rootView, image, llMessage, tvExecutor,
          tvNumber, tvProgressDate, tvProgressTime, tvProgressTitle, tvSponsor, viewLine);
    }
    // Turns the int ID into its full resource name, so the exception message identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
