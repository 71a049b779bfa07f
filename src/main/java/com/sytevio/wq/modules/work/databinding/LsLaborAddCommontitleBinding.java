/*
 * Binds a title layout whose root is a RelativeLayout and exposes its rows, labels and two plain
 * views as typed fields. inflate builds the tree and passes it to bind, which takes the root as
 * one field and looks up the other ten children by id in a fixed order. It throws at the first
 * absent child, so an instance is built only when all lookups succeed.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class LsLaborAddCommontitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to it instead of searching
   * for a child, so the two references always match.
   */
  @NonNull
  public final RelativeLayout rlAddWorkes;

  @NonNull
  public final RelativeLayout rlLabor;

  @NonNull
  public final RelativeLayout rlPortrait;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvIdentityButton;

  @NonNull
  public final TextView tvLabor;

  @NonNull
  public final TextView tvLaborButton;

  @NonNull
  public final TextView tvPortrait;

  @NonNull
  public final TextView tvPortraitButton;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRigh;

  private LsLaborAddCommontitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAddWorkes, @NonNull RelativeLayout rlLabor,
      @NonNull RelativeLayout rlPortrait, @NonNull TextView tvIdentity,
      @NonNull TextView tvIdentityButton, @NonNull TextView tvLabor,
      @NonNull TextView tvLaborButton, @NonNull TextView tvPortrait,
      @NonNull TextView tvPortraitButton, @NonNull View vLeft, @NonNull View vRigh) {
    this.rootView = rootView;
    this.rlAddWorkes = rlAddWorkes;
    this.rlLabor = rlLabor;
    this.rlPortrait = rlPortrait;
    this.tvIdentity = tvIdentity;
    this.tvIdentityButton = tvIdentityButton;
    this.tvLabor = tvLabor;
    this.tvLaborButton = tvLaborButton;
    this.tvPortrait = tvPortrait;
    this.tvPortraitButton = tvPortraitButton;
    this.vLeft = vLeft;
    this.vRigh = vRigh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsLaborAddCommontitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout parameters; it must be non-null when attachToParent is
   * true, since addView is then called on it.
   */
  @NonNull
  public static LsLaborAddCommontitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ls_labor_add_commontitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsLaborAddCommontitleBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a failed lookup can name the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing-view check.
      RelativeLayout rlAddWorkes = (RelativeLayout) rootView;

      // Lookups go in field order; if both rlLabor and tvLabor were absent, only rlLabor would be
      // named, because the block is left at the first null.
      id = R.id.rlLabor;
      RelativeLayout rlLabor = ViewBindings.findChildViewById(rootView, id);
      if (rlLabor == null) {
        break missingId;
      }

      id = R.id.rlPortrait;
      RelativeLayout rlPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rlPortrait == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      // The result's type comes from the variable, so a view with this id that is not a TextView
      // raises ClassCastException here rather than giving null.
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvIdentityButton;
      TextView tvIdentityButton = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityButton == null) {
        break missingId;
      }

      id = R.id.tvLabor;
      TextView tvLabor = ViewBindings.findChildViewById(rootView, id);
      if (tvLabor == null) {
        break missingId;
      }

      id = R.id.tvLaborButton;
      TextView tvLaborButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLaborButton == null) {
        break missingId;
      }

      id = R.id.tvPortrait;
      TextView tvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (tvPortrait == null) {
        break missingId;
      }

      id = R.id.tvPortraitButton;
      TextView tvPortraitButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPortraitButton == null) {
        break missingId;
      }

      id = R.id.vLeft;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.vRigh;
      View vRigh = ViewBindings.findChildViewById(rootView, id);
      if (vRigh == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rlAddWorkes; the argument
      // order must match the constructor, since several parameters share a type and a swap would
      // still compile.
      return new LsLaborAddCommontitleBinding((RelativeLayout) rootView, rlAddWorkes, rlLabor,
          rlPortrait, tvIdentity, tvIdentityButton, tvLabor, tvLaborButton, tvPortrait,
          tvPortraitButton, vLeft, vRigh);
    }
    // The id left by the failed lookup is turned into a resource name, so the message names the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
