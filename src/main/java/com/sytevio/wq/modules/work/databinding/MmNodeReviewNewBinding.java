/*
 * Inflates or wraps the mm_node_review_new layout and exposes fourteen of its descendant views as
 * final, typed fields beside the LinearLayout root. Both inflate overloads end in bind. bind looks
 * up every id under the root in a fixed order and builds an instance only when all of them are
 * found. Otherwise it throws, naming the first absent id, so a caller either gets a fully
 * populated binding or an exception.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class MmNodeReviewNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CommonImageView ivReviewTime;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llPicture2;

  @NonNull
  public final LinearLayout llPicture3;

  @NonNull
  public final LinearLayout llReviewCheck;

  @NonNull
  public final LinearLayout llReviewResistance;

  @NonNull
  public final LinearLayout llReviewTime;

  @NonNull
  public final ScrollView svBase;

  @NonNull
  public final TextView tvIsqualified;

  @NonNull
  public final TextView tvReviewResistance;

  @NonNull
  public final TextView tvReviewTime;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and every view
   * it receives has already been checked to be non-null.
   */
  private MmNodeReviewNewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbChoose,
      @NonNull FrameLayout container, @NonNull CommonImageView ivReviewTime,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llPicture,
      @NonNull LinearLayout llPicture2, @NonNull LinearLayout llPicture3,
      @NonNull LinearLayout llReviewCheck, @NonNull LinearLayout llReviewResistance,
      @NonNull LinearLayout llReviewTime, @NonNull ScrollView svBase, @NonNull TextView tvIsqualified,
      @NonNull TextView tvReviewResistance, @NonNull TextView tvReviewTime) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.container = container;
    this.ivReviewTime = ivReviewTime;
    this.llHead = llHead;
    this.llPicture = llPicture;
    this.llPicture2 = llPicture2;
    this.llPicture3 = llPicture3;
    this.llReviewCheck = llReviewCheck;
    this.llReviewResistance = llReviewResistance;
    this.llReviewTime = llReviewTime;
    this.svBase = svBase;
    this.tvIsqualified = tvIsqualified;
    this.tvReviewResistance = tvReviewResistance;
    this.tvReviewTime = tvReviewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the layout root's layout_ attributes
   * are not turned into LayoutParams, so whoever adds the root to a container decides its params.
   */
  @NonNull
  public static MmNodeReviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmNodeReviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams are built from the root's attributes. false makes
    // inflate return the layout root itself rather than parent, so bind always receives the layout
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.mm_node_review_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view that already holds this layout, not only one from inflate. Example: if
   * ll_picture2 is absent but cbChoose through ll_picture exist, the block is left with id equal
   * to R.id.ll_picture2, the exception names ll_picture2, and later ids such as svBase are never
   * looked up.
   */
  @NonNull
  public static MmNodeReviewNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.cbChoose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_review_time;
      CommonImageView ivReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewTime == null) {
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

      id = R.id.ll_review_check;
      LinearLayout llReviewCheck = ViewBindings.findChildViewById(rootView, id);
      if (llReviewCheck == null) {
        break missingId;
      }

      id = R.id.ll_review_resistance;
      LinearLayout llReviewResistance = ViewBindings.findChildViewById(rootView, id);
      if (llReviewResistance == null) {
        break missingId;
      }

      id = R.id.ll_review_time;
      LinearLayout llReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (llReviewTime == null) {
        break missingId;
      }

      id = R.id.svBase;
      ScrollView svBase = ViewBindings.findChildViewById(rootView, id);
      if (svBase == null) {
        break missingId;
      }

      id = R.id.tv_isqualified;
      TextView tvIsqualified = ViewBindings.findChildViewById(rootView, id);
      if (tvIsqualified == null) {
        break missingId;
      }

      id = R.id.tv_review_resistance;
      TextView tvReviewResistance = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewResistance == null) {
        break missingId;
      }

      id = R.id.tv_review_time;
      TextView tvReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTime == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views.
      return new MmNodeReviewNewBinding((LinearLayout) rootView, cbChoose, container,
          ivReviewTime, llHead, llPicture, llPicture2, llPicture3, llReviewCheck,
          llReviewResistance, llReviewTime, svBase, tvIsqualified, tvReviewResistance,
          tvReviewTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view in layout terms rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
