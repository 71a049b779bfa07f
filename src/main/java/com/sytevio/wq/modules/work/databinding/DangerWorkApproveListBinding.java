/*
 * Abstract data-binding holder for the danger_work_approve_list layout that exposes a search
 * field, a tab strip and a pager. Callers inflate or attach it only through the static factories.
 * Each factory without a component forwards DataBindingUtil's default component to a deprecated
 * overload, which then calls ViewDataBinding with R.layout.danger_work_approve_list.
 * DangerWorkApproveListBindingImpl supplies the concrete views.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.commonmodule.widge.PmsEditText;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

public abstract class DangerWorkApproveListBinding extends ViewDataBinding {
  @NonNull
  public final PmsEditText etSearch;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final HackyViewPager viewpager;

  /**
   * The three views arrive already looked up by the subclass, which passes 0 as _localFieldCount
   * because it observes nothing.
   */
  protected DangerWorkApproveListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PmsEditText etSearch, TabLayout tablayout, HackyViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DangerWorkApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DangerWorkApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal maps to this layout id, cast to
    // DangerWorkApproveListBinding.
    return ViewDataBinding.<DangerWorkApproveListBinding>inflateInternal(inflater, R.layout.danger_work_approve_list, root, attachToRoot, component);
  }

  @NonNull
  public static DangerWorkApproveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DangerWorkApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<DangerWorkApproveListBinding>inflateInternal(inflater, R.layout.danger_work_approve_list, null, false, component);
  }

  public static DangerWorkApproveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DangerWorkApproveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated danger_work_approve_list layout, because the
    // binding is chosen by that fixed layout id.
    return (DangerWorkApproveListBinding)bind(component, view, R.layout.danger_work_approve_list);
  }
}
