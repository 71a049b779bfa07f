/*
 * Binds the cad_op_ac_surface_roaming_rocker layout to typed fields. An inflate overload builds
 * the tree and passes the root to bind. Bind finds three image views and the rocker by id and
 * takes the root itself as a fifth field. The private constructor then stores them all. Any absent
 * id ends binding with an exception naming it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.module.ccbim.cadshow.bim.custormview.RockerView;

import com.sytevio.wq.modules.work.R;

public final class CadOpAcSurfaceRoamingRockerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivWeight;

  @NonNull
  public final RelativeLayout rlRoamingControl;

  @NonNull
  public final RockerView rvRocker;

  /**
   * bind passes the same object as both rootView and rlRoamingControl, so getRoot() and
   * rlRoamingControl refer to one layout.
   */
  private CadOpAcSurfaceRoamingRockerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDown, @NonNull ImageView ivUp, @NonNull ImageView ivWeight,
      @NonNull RelativeLayout rlRoamingControl, @NonNull RockerView rvRocker) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.ivWeight = ivWeight;
    this.rlRoamingControl = rlRoamingControl;
    this.rvRocker = rvRocker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CadOpAcSurfaceRoamingRockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadOpAcSurfaceRoamingRockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it; attaching is done explicitly so that bind
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.cad_op_ac_surface_roaming_rocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadOpAcSurfaceRoamingRockerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id naming that view, and the code after the block
    // resolves its name and throws.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.iv_weight;
      ImageView ivWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeight == null) {
        break missingId;
      }

      // The root layout itself is the roaming control container.
      RelativeLayout rlRoamingControl = (RelativeLayout) rootView;

      // The root cast above needs no id, so it can never produce the missing-view error, but it
      // throws ClassCastException if the root is not a RelativeLayout. id still holds the
      // iv_weight value until this assignment, which does no harm because nothing breaks in
      // between.
      id = R.id.rv_rocker;
      RockerView rvRocker = ViewBindings.findChildViewById(rootView, id);
      if (rvRocker == null) {
        break missingId;
      }

      return new CadOpAcSurfaceRoamingRockerBinding((RelativeLayout) rootView, ivDown, ivUp, ivWeight,
          rlRoamingControl, rvRocker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
