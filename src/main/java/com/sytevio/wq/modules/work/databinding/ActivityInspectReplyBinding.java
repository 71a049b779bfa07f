/*
 * Holds typed references to twelve widgets of activity_inspect_reply and to the binding of its
 * included toolbar. The twelve widgets are seven TextViews, two plain Views, an
 * EditTextWithScrollView, a LinearLayout and a CheckBox. Static inflate and bind methods produce
 * an instance from a LayoutInflater or an existing root view. The overloads without a component
 * add DataBindingUtil's default and forward to ViewDataBinding.inflateInternal or bind with this
 * layout's id. A concrete subclass must resolve the views and call the protected constructor.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.zz.construction.base.kt.view.EditTextWithScrollView;

import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityInspectReplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView acquaintances;

  @NonNull
  public final TextView commentMember;

  /**
   * Not a view but the binding object of the included toolbar; the toolbar's widgets are reached
   * through its own fields.
   */
  @NonNull
  public final CommonToolbarNewPagerBinding commonToolbar;

  @NonNull
  public final EditTextWithScrollView editText;

  @NonNull
  public final TextView electronicSign;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View emptyView2;

  @NonNull
  public final TextView noPassBtn;

  @NonNull
  public final TextView passBtn;

  @NonNull
  public final TextView textLength;

  @NonNull
  public final TextView uploadAttachment;

  @NonNull
  public final LinearLayout uploadAttachmentLayout;

  @NonNull
  public final CheckBox useElectronicSign;

  /**
   * Parameters follow the fields' alphabetical order, not their position in the layout. Seven of
   * them share the TextView type, so an ordering slip would compile but bind the wrong widgets.
   */
  protected ActivityInspectReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acquaintances, TextView commentMember, CommonToolbarNewPagerBinding commonToolbar,
      EditTextWithScrollView editText, TextView electronicSign, View emptyView, View emptyView2,
      TextView noPassBtn, TextView passBtn, TextView textLength, TextView uploadAttachment,
      LinearLayout uploadAttachmentLayout, CheckBox useElectronicSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acquaintances = acquaintances;
    this.commentMember = commentMember;
    this.commonToolbar = commonToolbar;
    this.editText = editText;
    this.electronicSign = electronicSign;
    this.emptyView = emptyView;
    this.emptyView2 = emptyView2;
    this.noPassBtn = noPassBtn;
    this.passBtn = passBtn;
    this.textLength = textLength;
    this.uploadAttachment = uploadAttachment;
    this.uploadAttachmentLayout = uploadAttachmentLayout;
    this.useElectronicSign = useElectronicSign;
  }

  @NonNull
  public static ActivityInspectReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInspectReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInspectReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInspectReplyBinding>inflateInternal(inflater, R.layout.activity_inspect_reply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInspectReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the returned root for the caller to
    // place.
    return ViewDataBinding.<ActivityInspectReplyBinding>inflateInternal(inflater, R.layout.activity_inspect_reply, null, false, component);
  }

  public static ActivityInspectReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInspectReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding to create by this layout id, which the cast to this
    // type relies on.
    return (ActivityInspectReplyBinding)bind(component, view, R.layout.activity_inspect_reply);
  }
}
