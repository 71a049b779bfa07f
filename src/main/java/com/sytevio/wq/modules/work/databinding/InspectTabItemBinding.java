/*
 * Binds inspect_tab_item: a TextView, an included divider layout and the root LinearLayout. bind
 * finds tab_item_val and tab_line among the root's descendants and wraps the tab_line view in
 * RcViewListDividerBinding from another package. The root is exposed twice, through getRoot and as
 * the tablayout field. As in the other bindings, the first missing id ends bind with a
 * NullPointerException that names it.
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

import com.sytevio.utils.init.databinding.RcViewListDividerBinding;
import com.sytevio.wq.modules.work.R;

public final class InspectTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabItemVal;

  /**
   * This field holds a nested binding, not a view; the divider view itself is reached through that
   * binding.
   */
  @NonNull
  public final RcViewListDividerBinding tabLine;

  @NonNull
  public final LinearLayout tablayout;

  private InspectTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tabItemVal,
      @NonNull RcViewListDividerBinding tabLine, @NonNull LinearLayout tablayout) {
    this.rootView = rootView;
    this.tabItemVal = tabItemVal;
    this.tabLine = tabLine;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspect_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tab_item_val;
      TextView tabItemVal = ViewBindings.findChildViewById(rootView, id);
      if (tabItemVal == null) {
        break missingId;
      }

      id = R.id.tab_line;
      // Found as a plain View because it is the root of an included layout that has its own
      // binding class.
      View tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }
      // The null check above ensures that a present view is passed in. Any exception thrown by
      // this nested bind propagates out of this bind uncaught.
      RcViewListDividerBinding binding_tabLine = RcViewListDividerBinding.bind(tabLine);

      // findChildViewById searches only below the root, so the root is reached by a direct cast
      // instead.
      LinearLayout tablayout = (LinearLayout) rootView;

      return new InspectTabItemBinding((LinearLayout) rootView, tabItemVal, binding_tabLine,
          tablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
