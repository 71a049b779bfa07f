/*
 * Binds the tv_state_widget layout, a LinearLayout root holding an ImageView and a TextView, to an
 * object exposing both as final fields. The inflate methods inflate the layout and pass the root
 * to bind, which finds iconImageView and then tvText and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class TvStateWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView tvText;

  private TvStateWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImageView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvStateWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvStateWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; attaching is done separately so the root can be
    // returned wrapped in the binding either way.
    View root = inflater.inflate(R.layout.tv_state_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvStateWidgetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.iconImageView;
      // Lookup order decides which ID the error reports when more than one view is absent.
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails with ClassCastException here.
      return new TvStateWidgetBinding((LinearLayout) rootView, iconImageView, tvText);
    }
    // getResourceName turns the numeric ID into its package, type and name form for the message,
    // for example the tvText entry when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
