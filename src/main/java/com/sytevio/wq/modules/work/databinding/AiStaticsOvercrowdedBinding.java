/*
 * Binds the ai_statics_overcrowded layout, a RelativeLayout holding a RecyclerView and a topic
 * TextView. Both inflate overloads inflate without attaching, add the root to the parent only when
 * asked, and then call bind. bind requires both children and throws on the first missing one.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class AiStaticsOvercrowdedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvTopic;

  private AiStaticsOvercrowdedBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycle, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiStaticsOvercrowdedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiStaticsOvercrowdedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that bind sees the layout root. With attachToParent true the
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ai_statics_overcrowded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiStaticsOvercrowdedBinding bind(@NonNull View rootView) {
    int id;
    // recycle is checked before tv_topic. If both are missing, only R.id.recycle is reported,
    // because the first break ends the block.
    missingId: {
      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The unchecked cast requires a RelativeLayout root; any other root type throws
      // ClassCastException.
      return new AiStaticsOvercrowdedBinding((RelativeLayout) rootView, recycle, tvTopic);
    }
    // id holds the id of the child whose lookup failed, and it is turned into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
