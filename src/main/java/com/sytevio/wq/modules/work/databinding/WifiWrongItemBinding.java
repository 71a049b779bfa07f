/*
 * Holds direct references to the views of the wifi_wrong_item layout: its LinearLayout root and
 * three TextViews. inflate creates the layout and forwards it to bind, which finds the three text
 * views by id in order. bind calls the private constructor only when all are present; otherwise it
 * throws a NullPointerException naming the first one missing.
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

public final class WifiWrongItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWrongContent;

  @NonNull
  public final TextView tvWrongPercent;

  @NonNull
  public final TextView tvWrongTitle;

  private WifiWrongItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWrongContent,
      @NonNull TextView tvWrongPercent, @NonNull TextView tvWrongTitle) {
    this.rootView = rootView;
    this.tvWrongContent = tvWrongContent;
    this.tvWrongPercent = tvWrongPercent;
    this.tvWrongTitle = tvWrongTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiWrongItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiWrongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wifi_wrong_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiWrongItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id. For
    // example, if only tvWrongPercent is absent, the content lookup passes and the message ends in
    // id/tvWrongPercent.
    missingId: {
      id = R.id.tvWrongContent;
      TextView tvWrongContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongContent == null) {
        break missingId;
      }

      id = R.id.tvWrongPercent;
      TextView tvWrongPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongPercent == null) {
        break missingId;
      }

      id = R.id.tvWrongTitle;
      TextView tvWrongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a LinearLayout.
      return new WifiWrongItemBinding((LinearLayout) rootView, tvWrongContent, tvWrongPercent,
          tvWrongTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
