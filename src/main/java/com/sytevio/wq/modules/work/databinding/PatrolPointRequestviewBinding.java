/*
 * Binds the patrol_point_requestview layout, whose LinearLayout root contains llRight, an
 * XRecyclerView and the rlBase RelativeLayout. bind resolves these three children in a fixed order
 * and constructs the binding only when all are present. Both inflate overloads funnel into bind,
 * so every instance holds non-null references.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public final class PatrolPointRequestviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Typed as XRecyclerView, so whatever view carries R.id.mRecyclerView is cast to that library
   * class when the generic findChildViewById result is assigned in bind.
   */
  @NonNull
  public final XRecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlBase;

  private PatrolPointRequestviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRight, @NonNull XRecyclerView mRecyclerView,
      @NonNull RelativeLayout rlBase) {
    this.rootView = rootView;
    this.llRight = llRight;
    this.mRecyclerView = mRecyclerView;
    this.rlBase = rlBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolPointRequestviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolPointRequestviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, in which case no layout params come from a container. attachToRoot stays
    // false so that the inflated root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.patrol_point_requestview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolPointRequestviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order llRight, mRecyclerView, rlBase. The first null breaks out with id
    // still set to that view's identifier, and later views are not searched.
    missingId: {
      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      XRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlBase;
      RelativeLayout rlBase = ViewBindings.findChildViewById(rootView, id);
      if (rlBase == null) {
        break missingId;
      }

      return new PatrolPointRequestviewBinding((LinearLayout) rootView, llRight, mRecyclerView,
          rlBase);
    }
    // Reached only through a break, so id is always the identifier of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
