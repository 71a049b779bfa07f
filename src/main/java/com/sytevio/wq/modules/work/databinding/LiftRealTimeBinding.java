/*
 * Declares the three views of lift_real_time, a MagicIndicator, the root LinearLayout and a
 * HackyViewPager, as public final fields, and supplies static inflate and bind methods for that
 * layout. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. Each uses DataBindingUtil's default component unless one is passed to a deprecated
 * overload.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LiftRealTimeBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HackyViewPager viewpager;

  /**
   * Parameter order is fixed: a subclass passes the indicator, then the root layout, then the
   * pager.
   */
  protected LiftRealTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, LinearLayout rootView, HackyViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @NonNull
  public static LiftRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiftRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so root supplies the layout parameters of the new
    // view.
    return ViewDataBinding.<LiftRealTimeBinding>inflateInternal(inflater, R.layout.lift_real_time, root, attachToRoot, component);
  }

  @NonNull
  public static LiftRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiftRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<LiftRealTimeBinding>inflateInternal(inflater, R.layout.lift_real_time, null, false, component);
  }

  public static LiftRealTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiftRealTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from lift_real_time.
    return (LiftRealTimeBinding)bind(component, view, R.layout.lift_real_time);
  }
}
