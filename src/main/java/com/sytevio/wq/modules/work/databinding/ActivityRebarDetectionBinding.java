/*
 * Declares the data-binding holder for the rebar detection layout. It has public references to
 * twenty-four child views: edit fields, colour buttons, row widgets, three material sections and
 * the picture view. The class is abstract. Its inflate and bind factories delegate to
 * ViewDataBinding with this layout ID, and the framework returns a concrete subclass instance. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which take it explicitly. All paths end in inflateInternal or the
 * inherited bind.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.commonmodule.widge.TextViewRow;
import cn.dorbetec.zz.rebar.ui.RebarPictureView;

import com.allen.library.SuperButton;
import com.sytevio.wq.modules.work.R;

/**
 * Subclasses call the protected constructor with views they have already resolved. This class
 * stores those views and adds no binding logic of its own.
 */
public abstract class ActivityRebarDetectionBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton btnDelete;

  @NonNull
  public final SuperButton btnSave;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etPipelenth;

  @NonNull
  public final EditText etRebarlength;

  @NonNull
  public final EditText etRebarweight;

  @NonNull
  public final EditText etSidelength;

  @NonNull
  public final EditText etVolume;

  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final Button ivBlue;

  @NonNull
  public final Button ivGreen;

  @NonNull
  public final Button ivRed;

  @NonNull
  public final Button ivYellow;

  @NonNull
  public final LinearLayout llPipe;

  @NonNull
  public final LinearLayout llRebar;

  @NonNull
  public final LinearLayout llWood;

  @NonNull
  public final RebarPictureView showImage;

  @NonNull
  public final TextView tvColorCommon;

  @NonNull
  public final TextView tvCountCommon;

  @NonNull
  public final TextViewRow tvDate;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextViewRow tvLevel;

  @NonNull
  public final TextViewRow tvSpec;

  @NonNull
  public final TextViewRow tvType;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The subclass
   * shown passes 0.
   */
  protected ActivityRebarDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton btnDelete, SuperButton btnSave, EditText etCount, EditText etPipelenth,
      EditText etRebarlength, EditText etRebarweight, EditText etSidelength, EditText etVolume,
      FrameLayout flImageContainer, Button ivBlue, Button ivGreen, Button ivRed, Button ivYellow,
      LinearLayout llPipe, LinearLayout llRebar, LinearLayout llWood, RebarPictureView showImage,
      TextView tvColorCommon, TextView tvCountCommon, TextViewRow tvDate, TextView tvEdit,
      TextViewRow tvLevel, TextViewRow tvSpec, TextViewRow tvType) {
    // The base constructor receives the component, the root view and the observable-field count
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etCount = etCount;
    this.etPipelenth = etPipelenth;
    this.etRebarlength = etRebarlength;
    this.etRebarweight = etRebarweight;
    this.etSidelength = etSidelength;
    this.etVolume = etVolume;
    this.flImageContainer = flImageContainer;
    this.ivBlue = ivBlue;
    this.ivGreen = ivGreen;
    this.ivRed = ivRed;
    this.ivYellow = ivYellow;
    this.llPipe = llPipe;
    this.llRebar = llRebar;
    this.llWood = llWood;
    this.showImage = showImage;
    this.tvColorCommon = tvColorCommon;
    this.tvCountCommon = tvCountCommon;
    this.tvDate = tvDate;
    this.tvEdit = tvEdit;
    this.tvLevel = tvLevel;
    this.tvSpec = tvSpec;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityRebarDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component so that callers do not need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRebarDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the data-binding mapper, which
    // selects the concrete class for this layout ID. attachToRoot is handled by the framework, not
    // here.
    return ViewDataBinding.<ActivityRebarDetectionBinding>inflateInternal(inflater, R.layout.activity_rebar_detection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRebarDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form. It leads through the overload below to inflation with a null
    // root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRebarDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated tree is returned detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityRebarDetectionBinding>inflateInternal(inflater, R.layout.activity_rebar_detection, null, false, component);
  }

  public static ActivityRebarDetectionBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRebarDetectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this layout ID and checks it against the view's
    // tag. The cast assumes the result is a binding of this layout.
    return (ActivityRebarDetectionBinding)bind(component, view, R.layout.activity_rebar_detection);
  }
}
