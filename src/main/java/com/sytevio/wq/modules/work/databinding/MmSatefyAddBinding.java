/*
 * Inflates or wraps the mm_satefy_add layout and exposes two LinearLayouts and two TextViews as
 * final fields beside its LinearLayout root. Each inflate overload delegates to bind. bind finds
 * the four ids in the order llPicture, llSafeTime, tvCommite, tvSafeTime. It builds the binding
 * only if all are present and otherwise throws for the first one absent.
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

public final class MmSatefyAddBinding implements ViewBinding {
  /**
   * Exposed via getRoot. bind casts the passed view to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llSafeTime;

  @NonNull
  public final TextView tvCommite;

  @NonNull
  public final TextView tvSafeTime;

  /**
   * Private, so every instance comes from bind after all four views were found.
   */
  private MmSatefyAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPicture,
      @NonNull LinearLayout llSafeTime, @NonNull TextView tvCommite, @NonNull TextView tvSafeTime) {
    this.rootView = rootView;
    this.llPicture = llPicture;
    this.llSafeTime = llSafeTime;
    this.tvCommite = tvCommite;
    this.tvSafeTime = tvSafeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmSatefyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the layout root, not parent, reaches bind. Attaching happens
   * separately and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static MmSatefyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mm_satefy_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tvCommite is the only missing view, the lookups of llPicture and llSafeTime
   * succeed, the block is left at tvCommite, and tvSafeTime is never checked.
   */
  @NonNull
  public static MmSatefyAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.llPicture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.llSafeTime;
      LinearLayout llSafeTime = ViewBindings.findChildViewById(rootView, id);
      if (llSafeTime == null) {
        break missingId;
      }

      id = R.id.tvCommite;
      TextView tvCommite = ViewBindings.findChildViewById(rootView, id);
      if (tvCommite == null) {
        break missingId;
      }

      id = R.id.tvSafeTime;
      TextView tvSafeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeTime == null) {
        break missingId;
      }

      return new MmSatefyAddBinding((LinearLayout) rootView, llPicture, llSafeTime, tvCommite,
          tvSafeTime);
    }
    // The package:type/entry name produced here makes the exception identify the missing layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
