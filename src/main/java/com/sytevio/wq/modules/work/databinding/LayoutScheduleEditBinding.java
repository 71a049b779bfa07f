/*
 * Declares the schedule edit layout's views as final fields. These are a fill-info label, an
 * EditTextWithScrollView with a text-length label, a notify-member label with a ScrollerGridView,
 * a photo label, container and count, a submit text view, and four plain views. The inflate and
 * bind overloads resolve a component, DataBindingUtil's default unless one is given, and pass
 * layout_schedule_edit to the ViewDataBinding runtime. The runtime returns a concrete subclass
 * whose constructor fills each field once.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.zz.construction.base.kt.view.EditTextWithScrollView;

import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.modules.work.R;

public abstract class LayoutScheduleEditBinding extends ViewDataBinding {
  /**
   * The four emptyView fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final View emptyView1;

  @NonNull
  public final View emptyView2;

  @NonNull
  public final View emptyView3;

  @NonNull
  public final TextView scheduleFillInfo;

  /**
   * Typed as EditTextWithScrollView, so callers reach that class's own methods without casting.
   */
  @NonNull
  public final EditTextWithScrollView scheduleFillInfoEdit;

  @NonNull
  public final TextView scheduleFillInfoTextLength;

  @NonNull
  public final TextView scheduleNotifyMember;

  @NonNull
  public final ScrollerGridView scheduleNotifyMemberSelect;

  @NonNull
  public final TextView schedulePhotos;

  @NonNull
  public final LinearLayout schedulePhotosLayout;

  @NonNull
  public final TextView schedulePhotosNum;

  @NonNull
  public final TextView submitBtn;

  /**
   * Sets each field once from views a subclass has located. Argument order matches field order,
   * and because many parameters share the View or TextView type, a swapped order still compiles.
   */
  protected LayoutScheduleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, View emptyView1, View emptyView2, View emptyView3, TextView scheduleFillInfo,
      EditTextWithScrollView scheduleFillInfoEdit, TextView scheduleFillInfoTextLength,
      TextView scheduleNotifyMember, ScrollerGridView scheduleNotifyMemberSelect,
      TextView schedulePhotos, LinearLayout schedulePhotosLayout, TextView schedulePhotosNum,
      TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.emptyView1 = emptyView1;
    this.emptyView2 = emptyView2;
    this.emptyView3 = emptyView3;
    this.scheduleFillInfo = scheduleFillInfo;
    this.scheduleFillInfoEdit = scheduleFillInfoEdit;
    this.scheduleFillInfoTextLength = scheduleFillInfoTextLength;
    this.scheduleNotifyMember = scheduleNotifyMember;
    this.scheduleNotifyMemberSelect = scheduleNotifyMemberSelect;
    this.schedulePhotos = schedulePhotos;
    this.schedulePhotosLayout = schedulePhotosLayout;
    this.schedulePhotosNum = schedulePhotosNum;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static LayoutScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_schedule_edit under root and returns the binding,
    // cast to this type.
    return ViewDataBinding.<LayoutScheduleEditBinding>inflateInternal(inflater, R.layout.layout_schedule_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScheduleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the root gets no LayoutParams from a container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so nothing is attached.
    return ViewDataBinding.<LayoutScheduleEditBinding>inflateInternal(inflater, R.layout.layout_schedule_edit, null, false, component);
  }

  public static LayoutScheduleEditBinding bind(@NonNull View view) {
    // Binds an existing hierarchy with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScheduleEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build. The cast holds only for a view
    // inflated from layout_schedule_edit.
    return (LayoutScheduleEditBinding)bind(component, view, R.layout.layout_schedule_edit);
  }
}
