/*
 * Binds the ai_snap_video_statics layout: a divider view, a PieChart, a RecyclerView and five
 * TextViews, all under a LinearLayout root. Both inflate overloads inflate without attaching, add
 * the root to the parent only when attachToParent is true, and then call bind. bind looks up the
 * eight children in a fixed order. It stops at the first missing one and throws an exception
 * naming it, so either every field is set or no instance is created.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.sytevio.wq.modules.work.R;

public final class AiSnapVideoStaticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * line is kept as a plain View, so the layout may use any view type for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final PieChart pie;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvSfAll;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvVideoAll;

  private AiSnapVideoStaticsBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull PieChart pie, @NonNull RecyclerView recycle, @NonNull TextView tvOffline,
      @NonNull TextView tvOnline, @NonNull TextView tvSfAll, @NonNull TextView tvTopic,
      @NonNull TextView tvVideoAll) {
    this.rootView = rootView;
    this.line = line;
    this.pie = pie;
    this.recycle = recycle;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvSfAll = tvSfAll;
    this.tvTopic = tvTopic;
    this.tvVideoAll = tvVideoAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSnapVideoStaticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiSnapVideoStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so bind receives this layout's root. With attachToParent true the
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ai_snap_video_statics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiSnapVideoStaticsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: line, pie, recycle, tv_offline, tv_online, tv_sf_all,
    // tv_topic, tv_video_all. If both pie and tv_topic are missing, only pie is reported, because
    // the first break ends the search.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pie;
      // findChildViewById is generic, so the type is checked on assignment. A view with the pie id
      // that is not a PieChart throws ClassCastException here, not a NullPointerException.
      PieChart pie = ViewBindings.findChildViewById(rootView, id);
      if (pie == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_sf_all;
      TextView tvSfAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSfAll == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_video_all;
      TextView tvVideoAll = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check. Any other root type fails here after all
      // child lookups have succeeded.
      return new AiSnapVideoStaticsBinding((LinearLayout) rootView, line, pie, recycle, tvOffline,
          tvOnline, tvSfAll, tvTopic, tvVideoAll);
    }
    // id still holds the id whose lookup failed, so the message names the exact missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
