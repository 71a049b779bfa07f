/*
 * Binds a layout whose root is an AppBarLayout containing a required Toolbar. The inflate
 * overloads inflate the layout and delegate to bind. bind finds the Toolbar by id and builds the
 * binding, or throws a NullPointerException naming the id when the Toolbar is missing.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sytevio.wq.modules.work.R;

public final class CadOpViewReusedTopbannerBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so a binding exists only after bind has located the Toolbar.
   */
  private CadOpViewReusedTopbannerBinding(@NonNull AppBarLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CadOpViewReusedTopbannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the AppBarLayout gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadOpViewReusedTopbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; addView performs the attach and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cad_op_view_reused_topbanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadOpViewReusedTopbannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not an AppBarLayout.
      return new CadOpViewReusedTopbannerBinding((AppBarLayout) rootView, toolbar);
    }
    // id is R.id.toolbar, the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
