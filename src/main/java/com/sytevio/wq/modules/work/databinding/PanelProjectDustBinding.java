/*
 * Binds the panel_project_dust layout to typed final fields: a ShapeFrameLayout root holding a
 * RelativeLayout container, a RecyclerView, three DashboardView instances, two ImageViews and five
 * TextViews. Creation goes through inflate, which delegates to bind, or straight through bind on a
 * view inflated elsewhere. bind resolves twelve children in declaration order and builds the
 * instance only when all are present; otherwise it throws naming the first absent id. The fields
 * are final and set once in the private constructor, so the binding never re-queries the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.view.DashboardView;

public final class PanelProjectDustBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView dash;

  @NonNull
  public final DashboardView dustCenter;

  @NonNull
  public final DashboardView dustLeft;

  @NonNull
  public final DashboardView dustRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private PanelProjectDustBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull RelativeLayout container, @NonNull RecyclerView dash,
      @NonNull DashboardView dustCenter, @NonNull DashboardView dustLeft,
      @NonNull DashboardView dustRight, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull TextView tvCenter, @NonNull TextView tvDesc, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.dash = dash;
    this.dustCenter = dustCenter;
    this.dustLeft = dustLeft;
    this.dustRight = dustRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvCenter = tvCenter;
    this.tvDesc = tvDesc;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelProjectDustBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no layout params from a
    // container and nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelProjectDustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws NullPointerException before
    // bind runs, so that combination needs a real parent.
    View root = inflater.inflate(R.layout.panel_project_dust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelProjectDustBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported below.
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dash;
      // Each lookup overwrites id before searching, so when the break fires id still holds the id
      // that failed; for example a layout that has container but lacks dash ends with id equal to
      // R.id.dash, and the message names dash.
      RecyclerView dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.dust_center;
      DashboardView dustCenter = ViewBindings.findChildViewById(rootView, id);
      if (dustCenter == null) {
        break missingId;
      }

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

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the root element to be a
      // ShapeFrameLayout.
      return new PanelProjectDustBinding((ShapeFrameLayout) rootView, container, dash, dustCenter,
          dustLeft, dustRight, ivLeft, ivRight, tvCenter, tvDesc, tvLeft, tvRight, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
