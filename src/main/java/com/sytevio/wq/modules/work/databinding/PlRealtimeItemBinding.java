/*
 * Turns the pl_realtime_item layout, a LinearLayout root, into an object with typed fields: an
 * ImageView, a LinearLayout and four TextViews. Either inflate overload inflates the layout and
 * passes its root to bind. bind checks the six children in a fixed order and returns a binding
 * only if every one is present. A missing child stops the checks and raises a NullPointerException
 * carrying that child's full resource name.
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

public final class PlRealtimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private PlRealtimeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llRight, @NonNull TextView tvCompanyName,
      @NonNull TextView tvGroupName, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llRight = llRight;
    this.tvCompanyName = tvCompanyName;
    this.tvGroupName = tvGroupName;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlRealtimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated view has no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlRealtimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, which bind then searches.
    View root = inflater.inflate(R.layout.pl_realtime_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlRealtimeItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ivIcon, llRight, tvCompanyName, tvGroupName, tvName, tvNumber. For
    // example, if tvGroupName is missing, the first three succeed, id is left at R.id.tvGroupName,
    // and the message names it.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the item's root to be a LinearLayout.
      return new PlRealtimeItemBinding((LinearLayout) rootView, ivIcon, llRight, tvCompanyName,
          tvGroupName, tvName, tvNumber);
    }
    // getResourceName turns the stored id into a name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
