/*
 * Binds the ai_statics_behavior layout: a RelativeLayout root with fall, gather, on-duty, topic
 * and wander TextViews. Both inflate overloads inflate the layout without attaching, add it to the
 * parent only when attachToParent is true, and then call bind. bind looks up the five children in
 * a fixed order and throws on the first one it cannot find, so no partly filled binding is ever
 * returned.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class AiStaticsBehaviorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFall;

  @NonNull
  public final TextView tvGather;

  @NonNull
  public final TextView tvOnduty;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvWander;

  private AiStaticsBehaviorBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFall,
      @NonNull TextView tvGather, @NonNull TextView tvOnduty, @NonNull TextView tvTopic,
      @NonNull TextView tvWander) {
    this.rootView = rootView;
    this.tvFall = tvFall;
    this.tvGather = tvGather;
    this.tvOnduty = tvOnduty;
    this.tvTopic = tvTopic;
    this.tvWander = tvWander;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiStaticsBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiStaticsBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, bind gets the layout root rather than the parent. A null
    // parent combined with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.ai_statics_behavior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiStaticsBehaviorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. The order is tv_fall, tv_gather,
    // tv_onduty, tv_topic, tv_wander, and id keeps the last id tried. For example, a missing
    // tv_onduty stops the search there, and the message names tv_onduty even if tv_wander is
    // missing too.
    missingId: {
      id = R.id.tv_fall;
      TextView tvFall = ViewBindings.findChildViewById(rootView, id);
      if (tvFall == null) {
        break missingId;
      }

      id = R.id.tv_gather;
      TextView tvGather = ViewBindings.findChildViewById(rootView, id);
      if (tvGather == null) {
        break missingId;
      }

      id = R.id.tv_onduty;
      TextView tvOnduty = ViewBindings.findChildViewById(rootView, id);
      if (tvOnduty == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_wander;
      TextView tvWander = ViewBindings.findChildViewById(rootView, id);
      if (tvWander == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout; any other type
      // throws ClassCastException here.
      return new AiStaticsBehaviorBinding((RelativeLayout) rootView, tvFall, tvGather, tvOnduty,
          tvTopic, tvWander);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
