/*
 * Holds typed references to the views of the monitor_videocentermoitor_fragment layout: its drawer
 * root, a video player, a progress bar, a content frame, and several text, image and layout views.
 * As with the project main binding, each inflate overload resolves to
 * ViewDataBinding.inflateInternal and each bind overload to the library's bind with this layout
 * id. The concrete subclass's constructor provides every field.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.view.CustomListGSYVideoPlayer;

/**
 * Abstract so the library can hand back a layout-specific subclass; all fields are final and set
 * once in the constructor.
 */
public abstract class MonitorVideocentermoitorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout dlContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imFullScreen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resultHintText;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final ConstraintLayout rlcamera;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoArea;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvType;

  /**
   * CustomListGSYVideoPlayer is a project view type, so the layout must declare that class or the
   * subclass's cast of its slot fails.
   */
  @NonNull
  public final CustomListGSYVideoPlayer videoPlayer;

  /**
   * Passes _localFieldCount through to ViewDataBinding and stores the fifteen view arguments in
   * declaration order.
   */
  protected MonitorVideocentermoitorFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout dlContainer, FrameLayout flContainer, ImageView icon,
      ImageView imFullScreen, ProgressBar progressBar, TextView resultHintText,
      RelativeLayout rlView, ConstraintLayout rlcamera, TextView tvArea, TextView tvDetails,
      TextView tvInfo, TextView tvInfoArea, TextView tvSort, TextView tvType,
      CustomListGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlContainer = dlContainer;
    this.flContainer = flContainer;
    this.icon = icon;
    this.imFullScreen = imFullScreen;
    this.progressBar = progressBar;
    this.resultHintText = resultHintText;
    this.rlView = rlView;
    this.rlcamera = rlcamera;
    this.tvArea = tvArea;
    this.tvDetails = tvDetails;
    this.tvInfo = tvInfo;
    this.tvInfoArea = tvInfoArea;
    this.tvSort = tvSort;
    this.tvType = tvType;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static MonitorVideocentermoitorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(); root and attachToRoot follow
    // LayoutInflater.inflate semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorVideocentermoitorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonitorVideocentermoitorFragmentBinding>inflateInternal(inflater, R.layout.monitor_videocentermoitor_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorVideocentermoitorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorVideocentermoitorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds the root to a hierarchy itself.
    return ViewDataBinding.<MonitorVideocentermoitorFragmentBinding>inflateInternal(inflater, R.layout.monitor_videocentermoitor_fragment, null, false, component);
  }

  public static MonitorVideocentermoitorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorVideocentermoitorFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // relies on the library returning this binding type for that layout id.
    return (MonitorVideocentermoitorFragmentBinding)bind(component, view, R.layout.monitor_videocentermoitor_fragment);
  }
}
