/*
 * Declares typed handles to the views of the activity_intelligent layout, plus the static entry
 * points that create them. inflate builds the view tree from the layout, and bind wraps a tree
 * that already exists; both return the concrete binding that fills these fields. The fields are
 * final and set once by the constructor, so callers can read them as soon as inflate or bind
 * returns. The overloads without a component argument forward to the ones taking
 * DataBindingUtil.getDefaultComponent().
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.utils.init.databinding.CommonToolbarBinding;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

public abstract class ActivityIntelligentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivWave;

  @NonNull
  public final LinearLayout llWave;

  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  /**
   * Unlike the other fields, this holds the nested binding of an included toolbar layout, so the
   * toolbar's own views are reached through title rather than directly.
   */
  @NonNull
  public final CommonToolbarBinding title;

  @NonNull
  public final TextView tvDescri;

  /**
   * Only subclasses call this, passing each view already found in the tree; _localFieldCount is
   * the number of observable fields the binding tracks, and it is handed on to ViewDataBinding.
   */
  protected ActivityIntelligentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStart, ImageView ivWave, LinearLayout llWave, XRecyclerView recyclerview,
      RelativeLayout rlBtn, XSwipeRefreshLayout swipeLayout, CommonToolbarBinding title,
      TextView tvDescri) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStart = ivStart;
    this.ivWave = ivWave;
    this.llWave = llWave;
    this.recyclerview = recyclerview;
    this.rlBtn = rlBtn;
    this.swipeLayout = swipeLayout;
    this.title = title;
    this.tvDescri = tvDescri;
  }

  @NonNull
  public static ActivityIntelligentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntelligentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntelligentBinding>inflateInternal(inflater, R.layout.activity_intelligent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntelligentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntelligentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and gets no layout params from a container;
    // for example, inflate(inflater) ends here with root null and attachToRoot false.
    return ViewDataBinding.<ActivityIntelligentBinding>inflateInternal(inflater, R.layout.activity_intelligent, null, false, component);
  }

  public static ActivityIntelligentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntelligentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which binding class to build for the view, which
    // is why the result can be cast to this type.
    return (ActivityIntelligentBinding)bind(component, view, R.layout.activity_intelligent);
  }
}
