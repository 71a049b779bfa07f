/*
 * Abstract data-binding class for the fragment_intelligent_meter layout. It exposes nine final
 * views: six TextViews, an ImageView, a CollapsingToolbarLayout and an XRecyclerView. The inflate
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal with this layout's ID. bind
 * goes through ViewDataBinding.bind in the same way. A subclass must locate the views and pass
 * them to the protected constructor.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public abstract class FragmentIntelligentMeterBinding extends ViewDataBinding {
  @NonNull
  public final TextView consumptionRank;

  @NonNull
  public final TextView dateTypeBtn;

  @NonNull
  public final CollapsingToolbarLayout headLayout;

  @NonNull
  public final TextView measureDate;

  @NonNull
  public final ImageView meterIcon;

  @NonNull
  public final TextView orderByTypeBtn;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TextView totalConsumption;

  @NonNull
  public final TextView totalConsumptionUnit;

  /**
   * ViewDataBinding first takes the component, root and observable-field count. The views are then
   * stored exactly as passed, in parameter order.
   */
  protected FragmentIntelligentMeterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView consumptionRank, TextView dateTypeBtn,
      CollapsingToolbarLayout headLayout, TextView measureDate, ImageView meterIcon,
      TextView orderByTypeBtn, XRecyclerView recyclerView, TextView totalConsumption,
      TextView totalConsumptionUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumptionRank = consumptionRank;
    this.dateTypeBtn = dateTypeBtn;
    this.headLayout = headLayout;
    this.measureDate = measureDate;
    this.meterIcon = meterIcon;
    this.orderByTypeBtn = orderByTypeBtn;
    this.recyclerView = recyclerView;
    this.totalConsumption = totalConsumption;
    this.totalConsumptionUnit = totalConsumptionUnit;
  }

  @NonNull
  public static FragmentIntelligentMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntelligentMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntelligentMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still shapes the inflated tree's layout parameters, but the
    // tree is not added to it.
    return ViewDataBinding.<FragmentIntelligentMeterBinding>inflateInternal(inflater, R.layout.fragment_intelligent_meter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIntelligentMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntelligentMeterBinding>inflateInternal(inflater, R.layout.fragment_intelligent_meter, null, false, component);
  }

  public static FragmentIntelligentMeterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntelligentMeterBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast relies on the binding made for this layout ID being of this type. view is
    // expected to be the root of that layout.
    return (FragmentIntelligentMeterBinding)bind(component, view, R.layout.fragment_intelligent_meter);
  }
}
