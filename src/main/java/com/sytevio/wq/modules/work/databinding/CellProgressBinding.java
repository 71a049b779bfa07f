/*
 * Binds a LinearLayout-rooted layout to five descendant views exposed as final fields: a
 * FrameLayout, a ProgressBar and three TextViews. Both inflate overloads end in bind, which
 * resolves the views by id in a fixed order and builds an instance only when all five are found.
 * The first missing id aborts binding with a NullPointerException carrying that resource's name.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class CellProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ProgressBar pbProgressbar;

  @NonNull
  public final TextView tvPrTitle;

  @NonNull
  public final TextView tvProgressDetail;

  @NonNull
  public final TextView tvRight;

  private CellProgressBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ProgressBar pbProgressbar, @NonNull TextView tvPrTitle,
      @NonNull TextView tvProgressDetail, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.pbProgressbar = pbProgressbar;
    this.tvPrTitle = tvPrTitle;
    this.tvProgressDetail = tvProgressDetail;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind always receives the inflated
    // view itself.
    View root = inflater.inflate(R.layout.cell_progress, parent, false);
    // A true flag with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup and reaches the throw below; with fl_content and
    // tv_right both missing, fl_content is reported because it is checked first.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.pb_progressbar;
      ProgressBar pbProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_pr_title;
      TextView tvPrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_detail;
      TextView tvProgressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDetail == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, else ClassCastException.
      return new CellProgressBinding((LinearLayout) rootView, flContent, pbProgressbar, tvPrTitle,
          tvProgressDetail, tvRight);
    }
    // The failed lookup's numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
