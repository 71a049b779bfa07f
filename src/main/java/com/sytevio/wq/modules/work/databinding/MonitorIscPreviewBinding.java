/*
 * Declares typed fields for the views of the monitor_isc_preview layout on top of the data binding
 * runtime, which does the inflating and the view lookup. Each static inflate and bind overload
 * ends in a ViewDataBinding call carrying this layout's ID and a binding component, which defaults
 * to DataBindingUtil.getDefaultComponent(). The class is abstract and its constructor protected,
 * so instances come only from those runtime calls, which return a subclass. The fields are final
 * and are set once in the constructor.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.allen.library.shape.ShapeFrameLayout;
import com.sytevio.utils.init.databinding.CommonToolbarBinding;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.view.CustomListGSYVideoPlayer;

public abstract class MonitorIscPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bgH;

  @NonNull
  public final ConstraintLayout clHLayout;

  @NonNull
  public final ConstraintLayout ctrlContainer;

  @NonNull
  public final ConstraintLayout ctrlContainerH;

  @NonNull
  public final DrawerLayout dlContainer;

  @NonNull
  public final TextView down;

  @NonNull
  public final TextView downH;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imFullScreen;

  @NonNull
  public final ImageView imFullScreenH;

  @NonNull
  public final ShapeFrameLayout imSnap;

  @NonNull
  public final ImageView imSnapH;

  /**
   * A ShapeFrameLayout distinct from imSnapH, which is an ImageView; the two fields refer to
   * different views.
   */
  @NonNull
  public final ShapeFrameLayout imSnapH1;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ShapeFrameLayout ivPlayback;

  @NonNull
  public final ShapeFrameLayout ivPlaybackH;

  @NonNull
  public final ImageView ivScreenShot;

  @NonNull
  public final ShapeFrameLayout ivZoomIn;

  @NonNull
  public final ShapeFrameLayout ivZoomInH;

  @NonNull
  public final ShapeFrameLayout ivZoomOut;

  @NonNull
  public final ShapeFrameLayout ivZoomOutH;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView leftDown;

  @NonNull
  public final TextView leftDownH;

  @NonNull
  public final TextView leftH;

  @NonNull
  public final TextView leftTop;

  @NonNull
  public final TextView leftTopH;

  @NonNull
  public final ConstraintLayout linOperation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resultHintText;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView rightDown;

  @NonNull
  public final TextView rightDownH;

  @NonNull
  public final TextView rightH;

  @NonNull
  public final TextView rightUp;

  @NonNull
  public final TextView rightUpH;

  @NonNull
  public final LinearLayout rlSnap;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final ShapeFrameLayout shareVideoType;

  @NonNull
  public final ShapeFrameLayout shareVideoTypeH;

  /**
   * Holds a CommonToolbarBinding from the shared utils package instead of a view of this module,
   * so the toolbar's own views are reached through that object.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCenterH;

  @NonNull
  public final TextView tvVideoType;

  @NonNull
  public final TextView tvVideoTypeH;

  @NonNull
  public final TextView up;

  @NonNull
  public final TextView upH;

  @NonNull
  public final CustomListGSYVideoPlayer videoPlayer;

  @NonNull
  public final LinearLayout zoomContainer;

  @NonNull
  public final LinearLayout zoomContainerH;

  /**
   * The first three arguments go to ViewDataBinding: the binding component, the root view and the
   * number of local fields the runtime tracks; the rest are stored unchanged with no null checks
   * of their own.
   */
  protected MonitorIscPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView bgH, ConstraintLayout clHLayout, ConstraintLayout ctrlContainer,
      ConstraintLayout ctrlContainerH, DrawerLayout dlContainer, TextView down, TextView downH,
      FrameLayout flContainer, ImageView imFullScreen, ImageView imFullScreenH,
      ShapeFrameLayout imSnap, ImageView imSnapH, ShapeFrameLayout imSnapH1, ImageView ivControl,
      ImageView ivFilter, ShapeFrameLayout ivPlayback, ShapeFrameLayout ivPlaybackH,
      ImageView ivScreenShot, ShapeFrameLayout ivZoomIn, ShapeFrameLayout ivZoomInH,
      ShapeFrameLayout ivZoomOut, ShapeFrameLayout ivZoomOutH, TextView left, TextView leftDown,
      TextView leftDownH, TextView leftH, TextView leftTop, TextView leftTopH,
      ConstraintLayout linOperation, ProgressBar progressBar, TextView resultHintText,
      TextView right, TextView rightDown, TextView rightDownH, TextView rightH, TextView rightUp,
      TextView rightUpH, LinearLayout rlSnap, RelativeLayout rlView,
      ShapeFrameLayout shareVideoType, ShapeFrameLayout shareVideoTypeH,
      CommonToolbarBinding toolbar, TextView tvCenter, TextView tvCenterH, TextView tvVideoType,
      TextView tvVideoTypeH, TextView up, TextView upH, CustomListGSYVideoPlayer videoPlayer,
      LinearLayout zoomContainer, LinearLayout zoomContainerH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgH = bgH;
    this.clHLayout = clHLayout;
    this.ctrlContainer = ctrlContainer;
    this.ctrlContainerH = ctrlContainerH;
    this.dlContainer = dlContainer;
    this.down = down;
    this.downH = downH;
    this.flContainer = flContainer;
    this.imFullScreen = imFullScreen;
    this.imFullScreenH = imFullScreenH;
    this.imSnap = imSnap;
    this.imSnapH = imSnapH;
    this.imSnapH1 = imSnapH1;
    this.ivControl = ivControl;
    this.ivFilter = ivFilter;
    this.ivPlayback = ivPlayback;
    this.ivPlaybackH = ivPlaybackH;
    this.ivScreenShot = ivScreenShot;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomInH = ivZoomInH;
    this.ivZoomOut = ivZoomOut;
    this.ivZoomOutH = ivZoomOutH;
    this.left = left;
    this.leftDown = leftDown;
    this.leftDownH = leftDownH;
    this.leftH = leftH;
    this.leftTop = leftTop;
    this.leftTopH = leftTopH;
    this.linOperation = linOperation;
    this.progressBar = progressBar;
    this.resultHintText = resultHintText;
    this.right = right;
    this.rightDown = rightDown;
    this.rightDownH = rightDownH;
    this.rightH = rightH;
    this.rightUp = rightUp;
    this.rightUpH = rightUpH;
    this.rlSnap = rlSnap;
    this.rlView = rlView;
    this.shareVideoType = shareVideoType;
    this.shareVideoTypeH = shareVideoTypeH;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvCenterH = tvCenterH;
    this.tvVideoType = tvVideoType;
    this.tvVideoTypeH = tvVideoTypeH;
    this.up = up;
    this.upH = upH;
    this.videoPlayer = videoPlayer;
    this.zoomContainer = zoomContainer;
    this.zoomContainerH = zoomContainerH;
  }

  /**
   * Same as the four-argument form using the default component; unlike
   * MonitorIscPlaybackBinding.inflate, attaching to root is left to inflateInternal.
   */
  @NonNull
  public static MonitorIscPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes attachToRoot through to the runtime, so with true the inflated layout is attached to
   * root while the returned binding still wraps this layout's views.
   */
  @Deprecated
  @NonNull
  public static MonitorIscPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonitorIscPreviewBinding>inflateInternal(inflater, R.layout.monitor_isc_preview, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent using the default component, so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static MonitorIscPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with a null root and attachToRoot false, so no parent layout params are applied to
   * the inflated root.
   */
  @Deprecated
  @NonNull
  public static MonitorIscPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MonitorIscPreviewBinding>inflateInternal(inflater, R.layout.monitor_isc_preview, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  @NonNull
  public static MonitorIscPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorIscPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the ViewDataBinding bind for this layout ID and casts the result; view must be the
    // root of monitor_isc_preview, because the returned binding is built for that layout.
    return (MonitorIscPreviewBinding)bind(component, view, R.layout.monitor_isc_preview);
  }
}
