/*
 * Binds the views of the ac_mm_contract layout to typed final fields so callers can reach them
 * without their own lookups. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks up each required child by id in a fixed order and builds an instance only when all
 * seventeen are found; otherwise it throws at the first absent one. getRoot returns the
 * LinearLayout root, and every field is set once in the private constructor.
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

public final class AcMmContractBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; its type is LinearLayout because bind casts
   * the view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled from a successful lookup in bind, so once an instance exists
   * none of them is null.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Typed as CommonImageView, so the lookup for R.id.ivType in bind throws a ClassCastException if
   * the layout puts a view of another class under that id.
   */
  @NonNull
  public final CommonImageView ivType;

  @NonNull
  public final LinearLayout llContractType;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPicture1;

  @NonNull
  public final LinearLayout llPicture2;

  @NonNull
  public final LinearLayout llPicture3;

  @NonNull
  public final LinearLayout llPicture4;

  @NonNull
  public final LinearLayout llSignDate;

  @NonNull
  public final TextView mTextView1;

  @NonNull
  public final TextView mTextView2;

  @NonNull
  public final TextView mTextViewPay;

  @NonNull
  public final ScrollView svBase;

  @NonNull
  public final TextView tvContractType;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSignDate;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; arguments follow the order of the lookups.
   */
  private AcMmContractBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull CommonImageView ivType, @NonNull LinearLayout llContractType,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llPay, @NonNull LinearLayout llPicture1,
      @NonNull LinearLayout llPicture2, @NonNull LinearLayout llPicture3,
      @NonNull LinearLayout llPicture4, @NonNull LinearLayout llSignDate,
      @NonNull TextView mTextView1, @NonNull TextView mTextView2, @NonNull TextView mTextViewPay,
      @NonNull ScrollView svBase, @NonNull TextView tvContractType, @NonNull TextView tvPay,
      @NonNull TextView tvSignDate) {
    this.rootView = rootView;
    this.container = container;
    this.ivType = ivType;
    this.llContractType = llContractType;
    this.llHead = llHead;
    this.llPay = llPay;
    this.llPicture1 = llPicture1;
    this.llPicture2 = llPicture2;
    this.llPicture3 = llPicture3;
    this.llPicture4 = llPicture4;
    this.llSignDate = llSignDate;
    this.mTextView1 = mTextView1;
    this.mTextView2 = mTextView2;
    this.mTextViewPay = mTextViewPay;
    this.svBase = svBase;
    this.tvContractType = tvContractType;
    this.tvPay = tvPay;
    this.tvSignDate = tvSignDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static AcMmContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is then
   * called on it.
   */
  @NonNull
  public static AcMmContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent,
    // while parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.ac_mm_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a missing child id surfaces here as
    // bind's exception.
    return bind(root);
  }

  /**
   * For example, if R.id.llHead is absent, the lookups for container, ivType and llContractType
   * succeed, and the fourth check breaks out with id holding R.id.llHead. The exception then names
   * that resource.
   */
  @NonNull
  public static AcMmContractBinding bind(@NonNull View rootView) {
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

      id = R.id.llContractType;
      LinearLayout llContractType = ViewBindings.findChildViewById(rootView, id);
      if (llContractType == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llPicture1;
      LinearLayout llPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (llPicture1 == null) {
        break missingId;
      }

      id = R.id.llPicture2;
      LinearLayout llPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (llPicture2 == null) {
        break missingId;
      }

      id = R.id.llPicture3;
      LinearLayout llPicture3 = ViewBindings.findChildViewById(rootView, id);
      if (llPicture3 == null) {
        break missingId;
      }

      id = R.id.llPicture4;
      LinearLayout llPicture4 = ViewBindings.findChildViewById(rootView, id);
      if (llPicture4 == null) {
        break missingId;
      }

      id = R.id.llSignDate;
      LinearLayout llSignDate = ViewBindings.findChildViewById(rootView, id);
      if (llSignDate == null) {
        break missingId;
      }

      id = R.id.mTextView1;
      TextView mTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (mTextView1 == null) {
        break missingId;
      }

      id = R.id.mTextView2;
      TextView mTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (mTextView2 == null) {
        break missingId;
      }

      id = R.id.mTextViewPay;
      TextView mTextViewPay = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewPay == null) {
        break missingId;
      }

      id = R.id.svBase;
      ScrollView svBase = ViewBindings.findChildViewById(rootView, id);
      if (svBase == null) {
        break missingId;
      }

      id = R.id.tvContractType;
      TextView tvContractType = ViewBindings.findChildViewById(rootView, id);
      if (tvContractType == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvSignDate;
      TextView tvSignDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDate == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; a root of any other class throws a
      // ClassCastException here after all lookups have passed.
      return new AcMmContractBinding((LinearLayout) rootView, container, ivType, llContractType,
          llHead, llPay, llPicture1, llPicture2, llPicture3, llPicture4, llSignDate, mTextView1,
          mTextView2, mTextViewPay, svBase, tvContractType, tvPay, tvSignDate);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, so the
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
