/*
 * Gives typed access to the root and six child views of the item_scale layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each child by id and either
 * wraps them all in a new instance or throws, naming the first id it could not find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemScaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvVideoProgress;

  @NonNull
  public final View vLeftH;

  @NonNull
  public final View vLeftV;

  @NonNull
  public final View vMiddleV;

  @NonNull
  public final View vRightH;

  @NonNull
  public final View vRightv;

  private ItemScaleBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvVideoProgress,
      @NonNull View vLeftH, @NonNull View vLeftV, @NonNull View vMiddleV, @NonNull View vRightH,
      @NonNull View vRightv) {
    this.rootView = rootView;
    this.tvVideoProgress = tvVideoProgress;
    this.vLeftH = vLeftH;
    this.vLeftV = vLeftV;
    this.vMiddleV = vMiddleV;
    this.vRightH = vRightH;
    this.vRightv = vRightv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without layout params derived from a parent, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_scale, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the failed one. For example, if
    // vLeftV is absent, tvVideoProgress and vLeftH are found, id stays R.id.vLeftV and the last
    // three lookups never run.
    missingId: {
      id = R.id.tvVideoProgress;
      TextView tvVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoProgress == null) {
        break missingId;
      }

      id = R.id.vLeftH;
      View vLeftH = ViewBindings.findChildViewById(rootView, id);
      if (vLeftH == null) {
        break missingId;
      }

      id = R.id.vLeftV;
      View vLeftV = ViewBindings.findChildViewById(rootView, id);
      if (vLeftV == null) {
        break missingId;
      }

      id = R.id.vMiddleV;
      View vMiddleV = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleV == null) {
        break missingId;
      }

      id = R.id.vRightH;
      View vRightH = ViewBindings.findChildViewById(rootView, id);
      if (vRightH == null) {
        break missingId;
      }

      id = R.id.vRightv;
      View vRightv = ViewBindings.findChildViewById(rootView, id);
      if (vRightv == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new ItemScaleBinding((RelativeLayout) rootView, tvVideoProgress, vLeftH, vLeftV,
          vMiddleV, vRightH, vRightv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
