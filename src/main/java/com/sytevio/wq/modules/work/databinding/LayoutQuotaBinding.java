/*
 * Binds the quota layout's views into one object with a final field per view: a LinearLayout root
 * that holds five image views and five relative layouts. Both inflate overloads end in bind, which
 * looks up each child by id in field order and passes the results to the private constructor. bind
 * stops at the first child it cannot find and throws a NullPointerException naming that id's
 * resource entry, so a built instance never holds a null view. The root doubles as linTitle, so
 * that field and getRoot return the same view.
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

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class LayoutQuotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ivConstruction;

  @NonNull
  public final CommonImageView ivDealin;

  @NonNull
  public final CommonImageView ivProgress;

  @NonNull
  public final CommonImageView ivQuality;

  @NonNull
  public final CommonImageView ivSecurity;

  /**
   * Not a separate child: bind assigns the root view here, so linTitle and getRoot() refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final RelativeLayout rlConstruction;

  @NonNull
  public final RelativeLayout rlDealin;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlQuality;

  @NonNull
  public final RelativeLayout rlSecurity;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private LayoutQuotaBinding(@NonNull LinearLayout rootView, @NonNull CommonImageView ivConstruction,
      @NonNull CommonImageView ivDealin, @NonNull CommonImageView ivProgress,
      @NonNull CommonImageView ivQuality, @NonNull CommonImageView ivSecurity,
      @NonNull LinearLayout linTitle, @NonNull RelativeLayout rlConstruction,
      @NonNull RelativeLayout rlDealin, @NonNull RelativeLayout rlProgress,
      @NonNull RelativeLayout rlQuality, @NonNull RelativeLayout rlSecurity) {
    this.rootView = rootView;
    this.ivConstruction = ivConstruction;
    this.ivDealin = ivDealin;
    this.ivProgress = ivProgress;
    this.ivQuality = ivQuality;
    this.ivSecurity = ivSecurity;
    this.linTitle = linTitle;
    this.rlConstruction = rlConstruction;
    this.rlDealin = rlDealin;
    this.rlProgress = rlProgress;
    this.rlQuality = rlQuality;
    this.rlSecurity = rlSecurity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater.inflate
    // returns the parent rather than the new root when it attaches, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_quota, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuotaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The labeled block gives every lookup one shared failure path. id always holds the last id
    // tried, so after a break it names the missing view. For example, if ivQuality is absent, id
    // is R.id.ivQuality and the three views found before it are dropped.
    missingId: {
      id = R.id.ivConstruction;
      CommonImageView ivConstruction = ViewBindings.findChildViewById(rootView, id);
      if (ivConstruction == null) {
        break missingId;
      }

      id = R.id.ivDealin;
      CommonImageView ivDealin = ViewBindings.findChildViewById(rootView, id);
      if (ivDealin == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      CommonImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.ivQuality;
      CommonImageView ivQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivQuality == null) {
        break missingId;
      }

      id = R.id.ivSecurity;
      CommonImageView ivSecurity = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurity == null) {
        break missingId;
      }

      // linTitle has no lookup: the root is cast directly. A root that is not a LinearLayout
      // therefore fails with a ClassCastException instead of the missing-view error.
      LinearLayout linTitle = (LinearLayout) rootView;

      id = R.id.rlConstruction;
      RelativeLayout rlConstruction = ViewBindings.findChildViewById(rootView, id);
      if (rlConstruction == null) {
        break missingId;
      }

      id = R.id.rlDealin;
      RelativeLayout rlDealin = ViewBindings.findChildViewById(rootView, id);
      if (rlDealin == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rlQuality;
      RelativeLayout rlQuality = ViewBindings.findChildViewById(rootView, id);
      if (rlQuality == null) {
        break missingId;
      }

      id = R.id.rlSecurity;
      RelativeLayout rlSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rlSecurity == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new LayoutQuotaBinding((LinearLayout) rootView, ivConstruction, ivDealin, ivProgress,
          ivQuality, ivSecurity, linTitle, rlConstruction, rlDealin, rlProgress, rlQuality,
          rlSecurity);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
