/*
 * Binds the ccbim_view_visiable layout to final fields. The layout has a LinearLayout root holding
 * three parallel sets of CheckBox, LinearLayout and TextView, plus two ImageViews. inflate
 * inflates the layout and delegates to bind. bind resolves every child id in order and either
 * builds the instance through the private constructor or throws, naming the first absent id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class CcbimViewVisiableBinding implements ViewBinding {
  /**
   * No public field aliases the root here, so it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CheckBox cbParterner;

  @NonNull
  public final CheckBox cbTaskmenonly;

  @NonNull
  public final ImageView ivMem;

  @NonNull
  public final ImageView ivParterner;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llParterner;

  @NonNull
  public final LinearLayout llTaskmenonly;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvParterner;

  @NonNull
  public final TextView tvTaskmenonly;

  /**
   * The constructor is private, so only bind creates instances, after checking each view for null.
   */
  private CcbimViewVisiableBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAll,
      @NonNull CheckBox cbParterner, @NonNull CheckBox cbTaskmenonly, @NonNull ImageView ivMem,
      @NonNull ImageView ivParterner, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llParterner, @NonNull LinearLayout llTaskmenonly,
      @NonNull TextView tvAll, @NonNull TextView tvParterner, @NonNull TextView tvTaskmenonly) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.cbParterner = cbParterner;
    this.cbTaskmenonly = cbTaskmenonly;
    this.ivMem = ivMem;
    this.ivParterner = ivParterner;
    this.llAll = llAll;
    this.llParterner = llParterner;
    this.llTaskmenonly = llTaskmenonly;
    this.tvAll = tvAll;
    this.tvParterner = tvParterner;
    this.tvTaskmenonly = tvTaskmenonly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcbimViewVisiableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcbimViewVisiableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the return value as the inflated
    // root rather than parent, while parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.ccbim_view_visiable, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcbimViewVisiableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If cb_all and cb_parterner resolve but cb_taskmenonly does not, id holds R.id.cb_taskmenonly
    // when the block is left, and the eight lookups after it are skipped.
    missingId: {
      id = R.id.cb_all;
      // The generic result is cast at this assignment, so a view with this id but of a different
      // class throws ClassCastException rather than taking the break.
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cb_parterner;
      CheckBox cbParterner = ViewBindings.findChildViewById(rootView, id);
      if (cbParterner == null) {
        break missingId;
      }

      id = R.id.cb_taskmenonly;
      CheckBox cbTaskmenonly = ViewBindings.findChildViewById(rootView, id);
      if (cbTaskmenonly == null) {
        break missingId;
      }

      id = R.id.iv_mem;
      ImageView ivMem = ViewBindings.findChildViewById(rootView, id);
      if (ivMem == null) {
        break missingId;
      }

      id = R.id.iv_parterner;
      ImageView ivParterner = ViewBindings.findChildViewById(rootView, id);
      if (ivParterner == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_parterner;
      LinearLayout llParterner = ViewBindings.findChildViewById(rootView, id);
      if (llParterner == null) {
        break missingId;
      }

      id = R.id.ll_taskmenonly;
      LinearLayout llTaskmenonly = ViewBindings.findChildViewById(rootView, id);
      if (llTaskmenonly == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_parterner;
      TextView tvParterner = ViewBindings.findChildViewById(rootView, id);
      if (tvParterner == null) {
        break missingId;
      }

      id = R.id.tv_taskmenonly;
      TextView tvTaskmenonly = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskmenonly == null) {
        break missingId;
      }

      // The root is cast only after all 11 lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException at this point.
      return new CcbimViewVisiableBinding((LinearLayout) rootView, cbAll, cbParterner, cbTaskmenonly,
          ivMem, ivParterner, llAll, llParterner, llTaskmenonly, tvAll, tvParterner, tvTaskmenonly);
    }
    // This line is reached only by a break. The resource name gives the message a readable id in
    // place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
