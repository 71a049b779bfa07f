/*
 * Binds the item_envdevice layout, a ConstraintLayout root with one ImageView and six TextViews.
 * Calls flow from inflate to bind, which searches the root for each required view in a fixed order
 * and fills a holder with typed public fields. The ids mix snake case and camel case, as in
 * check_smart and snCode, and bind looks them up exactly as written. A missing view makes bind
 * throw a NullPointerException that names the first id it could not find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemEnvdeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * checkSmart is declared as a TextView, so the layout must give check_smart a TextView or one of
   * its subclasses; otherwise the field cannot hold it.
   */
  @NonNull
  public final TextView checkSmart;

  @NonNull
  public final TextView companyinfo;

  @NonNull
  public final TextView devicename;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView snCode;

  @NonNull
  public final TextView tvAssociation;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so every instance comes from bind and all seven child fields are non-null.
   */
  private ItemEnvdeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView checkSmart,
      @NonNull TextView companyinfo, @NonNull TextView devicename, @NonNull ImageView ivHead,
      @NonNull TextView snCode, @NonNull TextView tvAssociation, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.checkSmart = checkSmart;
    this.companyinfo = companyinfo;
    this.devicename = devicename;
    this.ivHead = ivHead;
    this.snCode = snCode;
    this.tvAssociation = tvAssociation;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvdeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root layout params from that parent,
    // and inflate still returns the root that bind needs.
    View root = inflater.inflate(R.layout.item_envdevice, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvdeviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from check_smart to tvState, and whichever id was last assigned when a lookup
    // returns null is the one reported. For example, if ivHead and tvState are both absent, the
    // message names ivHead.
    missingId: {
      id = R.id.check_smart;
      TextView checkSmart = ViewBindings.findChildViewById(rootView, id);
      if (checkSmart == null) {
        break missingId;
      }

      id = R.id.companyinfo;
      TextView companyinfo = ViewBindings.findChildViewById(rootView, id);
      if (companyinfo == null) {
        break missingId;
      }

      id = R.id.devicename;
      TextView devicename = ViewBindings.findChildViewById(rootView, id);
      if (devicename == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.snCode;
      TextView snCode = ViewBindings.findChildViewById(rootView, id);
      if (snCode == null) {
        break missingId;
      }

      id = R.id.tvAssociation;
      TextView tvAssociation = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociation == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so the layout's root element must be
      // that class.
      return new ItemEnvdeviceBinding((ConstraintLayout) rootView, checkSmart, companyinfo,
          devicename, ivHead, snCode, tvAssociation, tvState);
    }
    // The message uses the resource name of the first missing view so that the wrong layout can be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
