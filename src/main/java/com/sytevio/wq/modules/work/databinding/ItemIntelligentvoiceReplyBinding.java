/*
 * Binds the item_intelligentvoice_reply layout, a LinearLayout whose single required child is the
 * text view tv_reply. inflate creates the views and calls bind, which checks that the child exists
 * and then stores it with the root.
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

import com.sytevio.wq.modules.work.R;

public final class ItemIntelligentvoiceReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReply;

  /**
   * The constructor is only reachable through bind, so tvReply is never null.
   */
  private ItemIntelligentvoiceReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelligentvoiceReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false; otherwise addView throws.
   */
  @NonNull
  public static ItemIntelligentvoiceReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intelligentvoice_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelligentvoiceReplyBinding bind(@NonNull View rootView) {
    // Only one view is required, so the method checks it directly and does not use a labelled
    // block.
    int id = R.id.tv_reply;
    TextView tvReply = ViewBindings.findChildViewById(rootView, id);
    if (tvReply == null) {
      // The resource name is looked up only on failure, and it tells which ID was missing from the
      // inflated layout.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // If the root of the layout is not a LinearLayout, the cast throws ClassCastException.
    return new ItemIntelligentvoiceReplyBinding((LinearLayout) rootView, tvReply);
  }
}
