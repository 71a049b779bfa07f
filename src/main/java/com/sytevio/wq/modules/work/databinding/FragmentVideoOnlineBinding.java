package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.view.VideoRankView;

public abstract class FragmentVideoOnlineBinding extends ViewDataBinding {
  @NonNull
  public final VideoRankView rankview;

  @NonNull
  public final VideoRankView rankview2;

  @NonNull
  public final VideoRankView rankview3;

  @NonNull
  public final VideoRankView rankview4;

  /**
   * A subclass sets the four final fields once here. _localFieldCount goes to the superclass,
   * which uses it to size its tracking of observed fields.
   */
  protected FragmentVideoOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoRankView rankview, VideoRankView rankview2, VideoRankView rankview3,
      VideoRankView rankview4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankview = rankview;
    this.rankview2 = rankview2;
    this.rankview3 = rankview3;
    this.rankview4 = rankview4;
  }

  @NonNull
  public static FragmentVideoOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so it is whatever DataBindingUtil holds when
    // inflate runs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true. The
    // generic type parameter casts the result to this class.
    return ViewDataBinding.<FragmentVideoOnlineBinding>inflateInternal(inflater, R.layout.fragment_video_online, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root gets no layout params from a container and stays
    // unattached.
    return ViewDataBinding.<FragmentVideoOnlineBinding>inflateInternal(inflater, R.layout.fragment_video_online, null, false, component);
  }

  public static FragmentVideoOnlineBinding bind(@NonNull View view) {
    // Forwards with the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build from view.
    return (FragmentVideoOnlineBinding)bind(component, view, R.layout.fragment_video_online);
  }
}
