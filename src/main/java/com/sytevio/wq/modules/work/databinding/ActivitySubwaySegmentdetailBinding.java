/*
 * Declares the typed view fields for the activity_subway_segmentdetail layout and the static ways
 * to obtain them. Each inflate overload inflates that layout through
 * ViewDataBinding.inflateInternal, and each bind overload wraps an existing view. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent(). The fields are final and are set once
 * by a subclass constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.wq.modules.work.R;

public abstract class ActivitySubwaySegmentdetailBinding extends ViewDataBinding {
  public final LinearLayout llPic;

  public final LinearLayout llVideo;

  public final RecyclerView recycle;

  public final TextView tvFlag;

  public final TextView tvPic;

  public final TextView tvVideo;

  /**
   * Takes each view the subclass has already located and stores it in its matching public field.
   */
  protected ActivitySubwaySegmentdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPic, LinearLayout llVideo, RecyclerView recycle,
      TextView tvFlag, TextView tvPic, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPic = llPic;
    this.llVideo = llVideo;
    this.recycle = recycle;
    this.tvFlag = tvFlag;
    this.tvPic = tvPic;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static ActivitySubwaySegmentdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubwaySegmentdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. The returned binding is the one
    // DataBindingUtil creates for this layout id.
    return ViewDataBinding.<ActivitySubwaySegmentdetailBinding>inflateInternal(inflater, R.layout.activity_subway_segmentdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubwaySegmentdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubwaySegmentdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated without a parent's layout params and stays
    // detached.
    return ViewDataBinding.<ActivitySubwaySegmentdetailBinding>inflateInternal(inflater, R.layout.activity_subway_segmentdetail, null, false, component);
  }

  public static ActivitySubwaySegmentdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubwaySegmentdetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_subway_segmentdetail, since the lookup is
    // keyed by that layout id.
    return (ActivitySubwaySegmentdetailBinding)bind(component, view, R.layout.activity_subway_segmentdetail);
  }
}
