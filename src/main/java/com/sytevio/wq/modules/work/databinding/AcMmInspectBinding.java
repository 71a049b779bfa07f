/*
 * Binds the thirteen child views of the ac_mm_inspect layout to typed final fields so callers need
 * no lookups of their own. inflate creates the layout and passes the root to bind. bind looks up
 * each child by id in a fixed order and constructs the instance only when all are found; the first
 * absent id ends the search with an exception naming it. getRoot returns the LinearLayout root,
 * and fields are assigned once in the private constructor.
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

public final class AcMmInspectBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Declared as CommonImageView, so the lookup for R.id.ivType throws a ClassCastException if a
   * view of a different class carries that id.
   */
  @NonNull
  public final CommonImageView ivType;

  @NonNull
  public final LinearLayout llCheckType;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llInspectDate;

  @NonNull
  public final LinearLayout llPic1;

  @NonNull
  public final LinearLayout llPicture1;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final ScrollView svBase;

  @NonNull
  public final TextView tvCheckType;

  @NonNull
  public final TextView tvInspectDate;

  @NonNull
  public final TextView tvInspectPicTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, passing views it has already checked for null, in the same order as its
   * lookups.
   */
  private AcMmInspectBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull CommonImageView ivType, @NonNull LinearLayout llCheckType,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llInspectDate,
      @NonNull LinearLayout llPic1, @NonNull LinearLayout llPicture1, @NonNull LinearLayout llTips,
      @NonNull ScrollView svBase, @NonNull TextView tvCheckType, @NonNull TextView tvInspectDate,
      @NonNull TextView tvInspectPicTitle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.container = container;
    this.ivType = ivType;
    this.llCheckType = llCheckType;
    this.llHead = llHead;
    this.llInspectDate = llInspectDate;
    this.llPic1 = llPic1;
    this.llPicture1 = llPicture1;
    this.llTips = llTips;
    this.svBase = svBase;
    this.tvCheckType = tvCheckType;
    this.tvInspectDate = tvInspectDate;
    this.tvInspectPicTitle = tvInspectPicTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is inflated without container layout parameters and left detached.
   */
  @NonNull
  public static AcMmInspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, as addView is then called on it.
   */
  @NonNull
  public static AcMmInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; attaching,
    // when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.ac_mm_inspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if R.id.llTips is absent, seven lookups succeed and the eighth breaks out with id
   * equal to R.id.llTips. The message then carries that id's resource name.
   */
  @NonNull
  public static AcMmInspectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivType;
      CommonImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llCheckType;
      LinearLayout llCheckType = ViewBindings.findChildViewById(rootView, id);
      if (llCheckType == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llInspectDate;
      LinearLayout llInspectDate = ViewBindings.findChildViewById(rootView, id);
      if (llInspectDate == null) {
        break missingId;
      }

      id = R.id.llPic1;
      LinearLayout llPic1 = ViewBindings.findChildViewById(rootView, id);
      if (llPic1 == null) {
        break missingId;
      }

      id = R.id.llPicture1;
      LinearLayout llPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (llPicture1 == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.svBase;
      ScrollView svBase = ViewBindings.findChildViewById(rootView, id);
      if (svBase == null) {
        break missingId;
      }

      id = R.id.tvCheckType;
      TextView tvCheckType = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckType == null) {
        break missingId;
      }

      id = R.id.tvInspectDate;
      TextView tvInspectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectDate == null) {
        break missingId;
      }

      id = R.id.tvInspectPicTitle;
      TextView tvInspectPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectPicTitle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another class throws a ClassCastException
      // here.
      return new AcMmInspectBinding((LinearLayout) rootView, container, ivType, llCheckType, llHead,
          llInspectDate, llPic1, llPicture1, llTips, svBase, tvCheckType, tvInspectDate,
          tvInspectPicTitle, tvTips);
    }
    // Converts the numeric id left by the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
