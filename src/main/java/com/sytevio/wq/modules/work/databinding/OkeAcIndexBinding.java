/*
 * Wraps the oke_ac_index layout so its six named children can be read as typed fields, among them
 * a CommonImageView from the shared utils package. inflate creates the tree and delegates to bind.
 * bind finds the children in a fixed order and constructs the object only when all six exist;
 * otherwise it throws a NullPointerException naming the first missing id.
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

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class OkeAcIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CommonImageView, so the view with this id must be that class or a subclass; the
   * generic lookup result is cast to it when assigned in bind.
   */
  @NonNull
  public final CommonImageView ivManager;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvManager;

  private OkeAcIndexBinding(@NonNull LinearLayout rootView, @NonNull CommonImageView ivManager,
      @NonNull ImageView ivStart, @NonNull LinearLayout llAction, @NonNull LinearLayout llManager,
      @NonNull TextView tvAction, @NonNull TextView tvManager) {
    this.rootView = rootView;
    this.ivManager = ivManager;
    this.ivStart = ivStart;
    this.llAction = llAction;
    this.llManager = llManager;
    this.tvAction = tvAction;
    this.tvManager = tvManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkeAcIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkeAcIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.oke_ac_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkeAcIndexBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed; a full run returns from
    // inside it.
    missingId: {
      id = R.id.ivManager;
      CommonImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llManager;
      LinearLayout llManager = ViewBindings.findChildViewById(rootView, id);
      if (llManager == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a LinearLayout.
      return new OkeAcIndexBinding((LinearLayout) rootView, ivManager, ivStart, llAction, llManager,
          tvAction, tvManager);
    }
    // Only reached after a break. id then holds the first missing view, e.g. R.id.llAction when
    // ivManager and ivStart were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
