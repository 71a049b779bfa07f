/*
 * Binds the inspect_sum layout to typed fields. These are three LinearLayout containers, a footer
 * TextView, and a divider child wrapped in its own ViewListDividerBinding. Each inflate overload
 * builds the LinearLayout root and calls bind. bind resolves children in a fixed order, binds the
 * divider as soon as it is found, and throws a NullPointerException naming the first missing ID;
 * otherwise it builds the instance through the private constructor.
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

import com.sytevio.utils.init.databinding.ViewListDividerBinding;
import com.sytevio.wq.modules.work.R;

/**
 * Contains references to already-inflated Views in the XML file. It can be used to access these views
 * without doing {@code findViewById}.
 *
 * <p>It also contains a static utility method {@link #inflate(LayoutInflater)} which will inflate the
 * XML and return an instance of the class. And the static utility method {@link #bind(View)}
 * which effectively creates an instance of the class from already-inflated Views.
 */
public final class InspectSumBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * A nested binding rather than a View, produced by ViewListDividerBinding.bind on the child
   * found under divLine.
   */
  @NonNull
  public final ViewListDividerBinding divLine;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvSumBottom;

  /**
   * Private, so each field is set once from views that bind has already found.
   */
  private InspectSumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ViewListDividerBinding divLine, @NonNull LinearLayout footerView,
      @NonNull LinearLayout llBottom, @NonNull TextView tvSumBottom) {
    this.rootView = rootView;
    this.container = container;
    this.divLine = divLine;
    this.footerView = footerView;
    this.llBottom = llBottom;
    this.tvSumBottom = tvSumBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectSumBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached to anything and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root itself. A non-null parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.inspect_sum, parent, false);
    // Manual attachment keeps the root as the returned view; parent must be non-null when this
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectSumBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent child. The order
    // is container, divLine, footerView, llBottom, tv_sum_bottom.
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
      // The divider is bound right after it is found, before footerView, llBottom and
      // tv_sum_bottom are looked up. Whatever that bind call does with the included view therefore
      // happens at this point in the order.
      ViewListDividerBinding binding_divLine = ViewListDividerBinding.bind(divLine);

      id = R.id.footerView;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_sum_bottom;
      TextView tvSumBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSumBottom == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new InspectSumBinding((LinearLayout) rootView, container, binding_divLine, footerView,
          llBottom, tvSumBottom);
    }
    // The message uses the resource name in place of the raw integer, so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
