/*
 * Holds direct references to the views of the wifi_questionlibrary_item layout: its LinearLayout
 * root and three TextViews found by id. Either inflate overload ends in bind, which looks each
 * required view up below the root and passes them all to the private constructor, so an instance
 * exists only when every view was found. The one-argument inflate delegates with no parent and no
 * attachment, and all fields are final and set once.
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

public final class WifiQuestionlibraryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIsSystem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenStatus;

  private WifiQuestionlibraryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIsSystem, @NonNull TextView tvName, @NonNull TextView tvOpenStatus) {
    this.rootView = rootView;
    this.tvIsSystem = tvIsSystem;
    this.tvName = tvName;
    this.tvOpenStatus = tvOpenStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiQuestionlibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiQuestionlibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout parameters.
    // Attachment is done by the next step, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wifi_questionlibrary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiQuestionlibraryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups run in a fixed order and the first missing view breaks out. If tvName and
    // tvOpenStatus are both absent, the message names only tvName.
    missingId: {
      id = R.id.tvIsSystem;
      TextView tvIsSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSystem == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpenStatus;
      TextView tvOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new WifiQuestionlibraryItemBinding((LinearLayout) rootView, tvIsSystem, tvName,
          tvOpenStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
