/*
 * Binds a layout whose FrameLayout root is itself exposed as cellAll, alongside an ImageView
 * iv_viewport and a TextView tv_cad_range. The inflate overloads inflate the layout and pass the
 * root to bind. bind takes cellAll from the root without any lookup, then finds the two children
 * in order. It throws a NullPointerException naming the first missing child id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class CadOpViewReusedBottomButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cellAll;

  @NonNull
  public final ImageView ivViewport;

  @NonNull
  public final TextView tvCadRange;

  /**
   * rootView and cellAll receive the same object from bind, so either field reaches the same view.
   */
  private CadOpViewReusedBottomButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cellAll, @NonNull ImageView ivViewport, @NonNull TextView tvCadRange) {
    this.rootView = rootView;
    this.cellAll = cellAll;
    this.ivViewport = ivViewport;
    this.tvCadRange = tvCadRange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CadOpViewReusedBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadOpViewReusedBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView does the attach and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cad_op_view_reused_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadOpViewReusedBottomButtonBinding bind(@NonNull View rootView) {
    // The root view itself is the cellAll view.
    FrameLayout cellAll = (FrameLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.iv_viewport;
      ImageView ivViewport = ViewBindings.findChildViewById(rootView, id);
      if (ivViewport == null) {
        break missingId;
      }

      id = R.id.tv_cad_range;
      TextView tvCadRange = ViewBindings.findChildViewById(rootView, id);
      if (tvCadRange == null) {
        break missingId;
      }

      // The second cast repeats the cellAll cast on the same rootView, so it cannot fail at this
      // point.
      return new CadOpViewReusedBottomButtonBinding((FrameLayout) rootView, cellAll, ivViewport,
          tvCadRange);
    }
    // Only iv_viewport or tv_cad_range can be named here; cellAll is never looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
