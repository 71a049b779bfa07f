/*
 * Declares the typed view handles for the patrol record add screen, plus static ways to get them
 * by inflating that layout or by binding an already inflated view. Each inflate and bind overload
 * without a component argument passes DataBindingUtil's default component to the matching
 * deprecated overload. That overload calls ViewDataBinding with the activity_patrol_record_add
 * layout id. A subclass fills the fields once through the constructor, and they are final, so they
 * never change after construction.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.dorbetec.zz.construction.base.kt.view.EditTextWithScrollView;

import com.sytevio.utils.init.databinding.CommonToolbarBinding;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityPatrolRecordAddBinding extends ViewDataBinding {

  @NonNull
  public final BGASortableNinePhotoLayout addPic;

  /**
   * A binding for the included toolbar layout rather than a view, so the toolbar's views are
   * reached through its own fields.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbars;

  @NonNull
  public final View emptyView2;

  @NonNull
  public final Button enterBtn;

  @NonNull
  public final EditTextWithScrollView etContent;

  @NonNull
  public final ZSuperTextView suArea;

  @NonNull
  public final ZSuperTextView suLocation;

  @NonNull
  public final TextView textLength;

  @NonNull
  public final ConstraintLayout topHead;

  /**
   * Only stores the views the subclass has already resolved; _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  protected ActivityPatrolRecordAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BGASortableNinePhotoLayout addPic,
      CommonToolbarBinding commonToolbars, View emptyView2, Button enterBtn,
      EditTextWithScrollView etContent, ZSuperTextView suArea, ZSuperTextView suLocation,
      TextView textLength, ConstraintLayout topHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPic = addPic;
    this.commonToolbars = commonToolbars;
    this.emptyView2 = emptyView2;
    this.enterBtn = enterBtn;
    this.etContent = etContent;
    this.suArea = suArea;
    this.suLocation = suLocation;
    this.textLength = textLength;
    this.topHead = topHead;
  }

  /**
   * Inflates under root with the default component, attaching the result only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityPatrolRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolRecordAddBinding>inflateInternal(inflater, R.layout.activity_patrol_record_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityPatrolRecordAddBinding>inflateInternal(inflater, R.layout.activity_patrol_record_add, null, false, component);
  }

  public static ActivityPatrolRecordAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolRecordAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given view through the layout id; the cast expects a view inflated from
    // activity_patrol_record_add.
    return (ActivityPatrolRecordAddBinding)bind(component, view, R.layout.activity_patrol_record_add);
  }
}
