/*
 * Wraps the mm_node_acceptance_new layout: a LinearLayout root containing a FrameLayout, a
 * ScrollView, six LinearLayout groups, a CommonImageView and five TextViews. All of them are
 * looked up once and kept as public final fields. The two inflate overloads lead into bind, which
 * resolves the fourteen IDs in the order the fields are declared and constructs the binding only
 * when every lookup succeeds. A single missing ID stops the whole binding with a
 * NullPointerException naming that ID, so a layout change that drops or renames any of these views
 * breaks every caller of this class.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class MmNodeAcceptanceNewBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same view passed to bind, not one of the descendants
   * found there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CommonImageView ivAcceptanceTime;

  @NonNull
  public final LinearLayout llAcceptanceTime;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llPicture2;

  @NonNull
  public final LinearLayout llPicture3;

  @NonNull
  public final LinearLayout llPicture4;

  /**
   * This view is found among the root's descendants like the rest. The binding does not record
   * which fields sit inside this ScrollView, because every lookup starts from the root.
   */
  @NonNull
  public final ScrollView svBase;

  @NonNull
  public final TextView tvAcceptance1;

  @NonNull
  public final TextView tvAcceptance2;

  @NonNull
  public final TextView tvAcceptance3;

  @NonNull
  public final TextView tvAcceptance4;

  @NonNull
  public final TextView tvAcceptanceTime;

  private MmNodeAcceptanceNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull CommonImageView ivAcceptanceTime,
      @NonNull LinearLayout llAcceptanceTime, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llPicture, @NonNull LinearLayout llPicture2,
      @NonNull LinearLayout llPicture3, @NonNull LinearLayout llPicture4,
      @NonNull ScrollView svBase, @NonNull TextView tvAcceptance1, @NonNull TextView tvAcceptance2,
      @NonNull TextView tvAcceptance3, @NonNull TextView tvAcceptance4,
      @NonNull TextView tvAcceptanceTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivAcceptanceTime = ivAcceptanceTime;
    this.llAcceptanceTime = llAcceptanceTime;
    this.llHead = llHead;
    this.llPicture = llPicture;
    this.llPicture2 = llPicture2;
    this.llPicture3 = llPicture3;
    this.llPicture4 = llPicture4;
    this.svBase = svBase;
    this.tvAcceptance1 = tvAcceptance1;
    this.tvAcceptance2 = tvAcceptance2;
    this.tvAcceptance3 = tvAcceptance3;
    this.tvAcceptance4 = tvAcceptance4;
    this.tvAcceptanceTime = tvAcceptanceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmNodeAcceptanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmNodeAcceptanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent only for its layout parameters. When attachToParent is
    // true, addView is called on parent, so parent must be non-null then.
    View root = inflater.inflate(R.layout.mm_node_acceptance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmNodeAcceptanceNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Several IDs here are snake_case while their fields are camelCase; for example,
      // R.id.iv_acceptance_time backs ivAcceptanceTime. Search the layout for the ID form, which
      // is also the form the exception message shows.
      id = R.id.iv_acceptance_time;
      CommonImageView ivAcceptanceTime = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptanceTime == null) {
        break missingId;
      }

      id = R.id.ll_acceptance_time;
      LinearLayout llAcceptanceTime = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptanceTime == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.ll_picture2;
      LinearLayout llPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (llPicture2 == null) {
        break missingId;
      }

      id = R.id.ll_picture3;
      LinearLayout llPicture3 = ViewBindings.findChildViewById(rootView, id);
      if (llPicture3 == null) {
        break missingId;
      }

      id = R.id.ll_picture4;
      LinearLayout llPicture4 = ViewBindings.findChildViewById(rootView, id);
      if (llPicture4 == null) {
        break missingId;
      }

      id = R.id.svBase;
      ScrollView svBase = ViewBindings.findChildViewById(rootView, id);
      if (svBase == null) {
        break missingId;
      }

      // The four numbered TextViews are checked one by one in numeric order. If both tvAcceptance2
      // and tvAcceptance4 are missing, the block exits at tvAcceptance2 and the message names only
      // that one.
      id = R.id.tvAcceptance1;
      TextView tvAcceptance1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptance1 == null) {
        break missingId;
      }

      id = R.id.tvAcceptance2;
      TextView tvAcceptance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptance2 == null) {
        break missingId;
      }

      id = R.id.tvAcceptance3;
      TextView tvAcceptance3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptance3 == null) {
        break missingId;
      }

      id = R.id.tvAcceptance4;
      TextView tvAcceptance4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptance4 == null) {
        break missingId;
      }

      id = R.id.tv_acceptance_time;
      TextView tvAcceptanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptanceTime == null) {
        break missingId;
      }

      // All fourteen lookups have passed at this point. Casting the root to LinearLayout throws
      // ClassCastException if the layout's root element is another type.
      return new MmNodeAcceptanceNewBinding((LinearLayout) rootView, container, ivAcceptanceTime,
          llAcceptanceTime, llHead, llPicture, llPicture2, llPicture3, llPicture4, svBase,
          tvAcceptance1, tvAcceptance2, tvAcceptance3, tvAcceptance4, tvAcceptanceTime);
    }
    // The int id becomes a package:id/name string. For example, it ends in id/ll_picture3 when the
    // seventh lookup, after container, the icon, three layouts and ll_picture2, is the first to
    // fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
