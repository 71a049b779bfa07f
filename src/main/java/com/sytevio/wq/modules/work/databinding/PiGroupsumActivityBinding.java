/*
 * Holds typed references to the pi_groupsum_activity layout: a LinearLayout root with three
 * LinearLayout children and an included divider kept as a ViewListDividerBinding. Both inflate
 * overloads end in bind. bind finds each child by id, wraps the divider in its own binding as soon
 * as it is found, and then calls the private constructor.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.init.databinding.ViewListDividerBinding;
import com.sytevio.wq.modules.work.R;

public final class PiGroupsumActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Stores the nested binding built from the divLine view, not the view itself.
   */
  @NonNull
  public final ViewListDividerBinding divLine;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final LinearLayout llTop;

  private PiGroupsumActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ViewListDividerBinding divLine, @NonNull LinearLayout footerView,
      @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.container = container;
    this.divLine = divLine;
    this.footerView = footerView;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiGroupsumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiGroupsumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned; parent only shapes the
    // layout params, and addView attaches the root to it when asked.
    View root = inflater.inflate(R.layout.pi_groupsum_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiGroupsumActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divLine;
      View divLine = ViewBindings.findChildViewById(rootView, id);
      if (divLine == null) {
        break missingId;
      }
      // The divider is bound before footerView and llTop are looked up, so a failure inside
      // ViewListDividerBinding.bind surfaces before either later child is checked.
      ViewListDividerBinding binding_divLine = ViewListDividerBinding.bind(divLine);

      id = R.id.footerView;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      return new PiGroupsumActivityBinding((LinearLayout) rootView, container, binding_divLine,
          footerView, llTop);
    }
    // id still holds the last id tried, so the message names the first missing child among
    // container, divLine, footerView and llTop, which are checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
