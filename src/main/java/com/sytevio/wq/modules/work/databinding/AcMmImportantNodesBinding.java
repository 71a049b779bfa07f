/*
 * Binds the six child views of the ac_mm_important_nodes layout, including a TabViewIndicator and
 * a HackyViewPager, to typed final fields. inflate creates the layout and hands the root to bind.
 * bind resolves each id in order and either constructs the instance or throws for the first
 * missing view.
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

import com.sytevio.wq.component.view.TabViewIndicator;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

public final class AcMmImportantNodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabViewIndicator ivIndicator;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Bound from R.id.tv_add_nodes; likewise tvInstall and tvUninstall come from tv_install and
   * tv_uninstall, so error messages use those underscored ids.
   */
  @NonNull
  public final TextView tvAddNodes;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvUninstall;

  @NonNull
  public final HackyViewPager vp;

  /**
   * Private; bind supplies every argument after checking that it is non-null.
   */
  private AcMmImportantNodesBinding(@NonNull LinearLayout rootView,
      @NonNull TabViewIndicator ivIndicator, @NonNull LinearLayout llBottom,
      @NonNull TextView tvAddNodes, @NonNull TextView tvInstall, @NonNull TextView tvUninstall,
      @NonNull HackyViewPager vp) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.llBottom = llBottom;
    this.tvAddNodes = tvAddNodes;
    this.tvInstall = tvInstall;
    this.tvUninstall = tvUninstall;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMmImportantNodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static AcMmImportantNodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_mm_important_nodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If, for example, R.id.tv_install is absent, the first three lookups succeed, the fourth breaks
   * out, and the exception names tv_install.
   */
  @NonNull
  public static AcMmImportantNodesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivIndicator;
      // The generic lookup result is cast to TabViewIndicator on assignment, so a view of another
      // class under this id throws a ClassCastException here.
      TabViewIndicator ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_add_nodes;
      TextView tvAddNodes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNodes == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tv_uninstall;
      TextView tvUninstall = ViewBindings.findChildViewById(rootView, id);
      if (tvUninstall == null) {
        break missingId;
      }

      id = R.id.vp;
      HackyViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; a root of any other class fails this cast.
      return new AcMmImportantNodesBinding((LinearLayout) rootView, ivIndicator, llBottom,
          tvAddNodes, tvInstall, tvUninstall, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
