/*
 * Binds the item_env_main_noise_detail layout, a LinearLayout root with four TextViews for
 * humidity, noise and wind. inflate builds the tree, and bind finds each TextView by its
 * camel-case id before creating the holder. The same binder is reused by ItemEnvNoiseBindingImpl,
 * which calls bind on a sub-view of its own layout. For bind to succeed there, that sub-view must
 * contain all four ids and have a LinearLayout as its root.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemEnvMainNoiseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvNoise;

  @NonNull
  public final TextView tvWindDirection;

  @NonNull
  public final TextView tvWindSpeed;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which guarantee that
   * all four views exist.
   */
  private ItemEnvMainNoiseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHumidity, @NonNull TextView tvNoise, @NonNull TextView tvWindDirection,
      @NonNull TextView tvWindSpeed) {
    this.rootView = rootView;
    this.tvHumidity = tvHumidity;
    this.tvNoise = tvNoise;
    this.tvWindDirection = tvWindDirection;
    this.tvWindSpeed = tvWindSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvMainNoiseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvMainNoiseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root inherits layout params from parent when one is given, but the view is added only in
    // the next step, and only on request.
    View root = inflater.inflate(R.layout.item_env_main_noise_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvMainNoiseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from tvHumidity to tvWindSpeed, and the first one that returns null ends binding
    // with that id stored.
    missingId: {
      id = R.id.tvHumidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tvNoise;
      TextView tvNoise = ViewBindings.findChildViewById(rootView, id);
      if (tvNoise == null) {
        break missingId;
      }

      id = R.id.tvWindDirection;
      TextView tvWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDirection == null) {
        break missingId;
      }

      id = R.id.tvWindSpeed;
      TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; any other view type throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemEnvMainNoiseDetailBinding((LinearLayout) rootView, tvHumidity, tvNoise,
          tvWindDirection, tvWindSpeed);
    }
    // Turns the stored id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
