/*
 * Exposes six children of panel_project_standard_curing_room as final fields of one object rooted
 * at a ShapeFrameLayout: two DashboardView widgets, an ImageView, a RelativeLayout and two
 * TextViews. The inflate overloads build the tree and pass it to bind; bind can also wrap a tree
 * inflated elsewhere. Lookups run in a fixed sequence, and the first absent child aborts with an
 * exception naming it, so an instance exists only when every field is non-null.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.view.DashboardView;

public final class PanelProjectStandardCuringRoomBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final DashboardView dustLeft;

  @NonNull
  public final DashboardView dustRight;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTitle;

  private PanelProjectStandardCuringRoomBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull DashboardView dustLeft, @NonNull DashboardView dustRight,
      @NonNull ImageView ivSelectIcon, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvRoomName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dustLeft = dustLeft;
    this.dustRight = dustRight;
    this.ivSelectIcon = ivSelectIcon;
    this.rlTitle = rlTitle;
    this.tvRoomName = tvRoomName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelProjectStandardCuringRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelProjectStandardCuringRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent's
    // type; attaching happens in the next step only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.panel_project_standard_curing_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelProjectStandardCuringRoomBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported below.
    int id;
    missingId: {
      // findChildViewById searches below rootView rather than matching rootView itself, so an id
      // placed on the root element would count as missing.
      id = R.id.dust_left;
      DashboardView dustLeft = ViewBindings.findChildViewById(rootView, id);
      if (dustLeft == null) {
        break missingId;
      }

      id = R.id.dust_right;
      DashboardView dustRight = ViewBindings.findChildViewById(rootView, id);
      if (dustRight == null) {
        break missingId;
      }

      // If iv_selectIcon is absent while dust_left and dust_right exist, id equals
      // R.id.iv_selectIcon at the break and the two views already found are discarded.
      id = R.id.iv_selectIcon;
      ImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_roomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ShapeFrameLayout, even
      // after all six lookups passed.
      return new PanelProjectStandardCuringRoomBinding((ShapeFrameLayout) rootView, dustLeft,
          dustRight, ivSelectIcon, rlTitle, tvRoomName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
