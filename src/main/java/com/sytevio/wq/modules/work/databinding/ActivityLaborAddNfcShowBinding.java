/*
 * Declares typed handles to the views of the activity_labor_add_nfc_show layout, mostly
 * SuperTextView rows and image views, together with the inflate and bind entry points that produce
 * the concrete binding filling them. Two fields, include and include2, hold nested bindings of
 * included layouts rather than views, so their inner views are reached through them. Every field
 * is final and assigned once in the constructor, so a caller can use them as soon as inflate or
 * bind returns. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads, which call into ViewDataBinding.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.sytevio.utils.init.databinding.CommonToolbarBinding;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityLaborAddNfcShowBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references at once.
   */
  @NonNull
  public final Group groupIdImage;

  @NonNull
  public final ImageView idCardImage;

  @NonNull
  public final CommonToolbarBinding include;

  @NonNull
  public final LsLaborAddCommontitleBinding include2;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivSide;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llIdImage;

  @NonNull
  public final LinearLayout llImageHead;

  @NonNull
  public final SuperTextView tvAddress;

  @NonNull
  public final SuperTextView tvBirthTime;

  @NonNull
  public final SuperTextView tvEffectiveTime;

  @NonNull
  public final SuperTextView tvFront;

  @NonNull
  public final SuperTextView tvIdCard;

  @NonNull
  public final TextView tvIdImage;

  @NonNull
  public final TextView tvIdInfo;

  @NonNull
  public final SuperTextView tvName;

  @NonNull
  public final SuperTextView tvNation;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNext1;

  @NonNull
  public final SuperTextView tvOrganization;

  @NonNull
  public final SuperTextView tvSex;

  @NonNull
  public final SuperTextView tvSide;

  /**
   * A plain View rather than a widget; the concrete binding fills it from slot 19 of its mapped
   * array.
   */
  @NonNull
  public final View v2;

  /**
   * Takes the views in the same order as the fields are declared; the concrete binding supplies
   * each one from its mapped array, so the order of arguments it passes must match this list
   * exactly.
   */
  protected ActivityLaborAddNfcShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupIdImage, ImageView idCardImage, CommonToolbarBinding include,
      LsLaborAddCommontitleBinding include2, ImageView ivFront, ImageView ivSide,
      LinearLayout linearLayout, LinearLayout llIdImage, LinearLayout llImageHead,
      SuperTextView tvAddress, SuperTextView tvBirthTime, SuperTextView tvEffectiveTime,
      SuperTextView tvFront, SuperTextView tvIdCard, TextView tvIdImage, TextView tvIdInfo,
      SuperTextView tvName, SuperTextView tvNation, TextView tvNext, TextView tvNext1,
      SuperTextView tvOrganization, SuperTextView tvSex, SuperTextView tvSide, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupIdImage = groupIdImage;
    this.idCardImage = idCardImage;
    this.include = include;
    this.include2 = include2;
    this.ivFront = ivFront;
    this.ivSide = ivSide;
    this.linearLayout = linearLayout;
    this.llIdImage = llIdImage;
    this.llImageHead = llImageHead;
    this.tvAddress = tvAddress;
    this.tvBirthTime = tvBirthTime;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvFront = tvFront;
    this.tvIdCard = tvIdCard;
    this.tvIdImage = tvIdImage;
    this.tvIdInfo = tvIdInfo;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvNext = tvNext;
    this.tvNext1 = tvNext1;
    this.tvOrganization = tvOrganization;
    this.tvSex = tvSex;
    this.tvSide = tvSide;
    this.v2 = v2;
  }

  @NonNull
  public static ActivityLaborAddNfcShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // default component) and then inflateInternal with the activity_labor_add_nfc_show layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaborAddNfcShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLaborAddNfcShowBinding>inflateInternal(inflater, R.layout.activity_labor_add_nfc_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaborAddNfcShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaborAddNfcShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root is created detached, without layout params
    // from any container.
    return ViewDataBinding.<ActivityLaborAddNfcShowBinding>inflateInternal(inflater, R.layout.activity_labor_add_nfc_show, null, false, component);
  }

  public static ActivityLaborAddNfcShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaborAddNfcShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout; the layout id selects which binding
    // class is built for it, which makes the cast hold.
    return (ActivityLaborAddNfcShowBinding)bind(component, view, R.layout.activity_labor_add_nfc_show);
  }
}
