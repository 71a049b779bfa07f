/*
 * Binds the ai_statics_manage layout: a RelativeLayout with clothes, helmet, seatbelt and topic
 * TextViews. Both inflate overloads inflate without attaching, add the root to the parent only on
 * request, and then call bind. bind resolves the four ids in order and throws an exception naming
 * the first one it cannot find.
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

public final class AiStaticsManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvClothes;

  @NonNull
  public final TextView tvHelmet;

  @NonNull
  public final TextView tvSeatbelt;

  @NonNull
  public final TextView tvTopic;

  private AiStaticsManageBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvClothes,
      @NonNull TextView tvHelmet, @NonNull TextView tvSeatbelt, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvClothes = tvClothes;
    this.tvHelmet = tvHelmet;
    this.tvSeatbelt = tvSeatbelt;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiStaticsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiStaticsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets bind receive this layout's own root. Passing
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ai_statics_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiStaticsManageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run as tv_clothes, tv_helmet, tv_seatbelt, tv_topic. Any miss breaks out with id
    // still set to that view's id. For example, a layout without tv_helmet is reported as missing
    // tv_helmet, whatever comes after it.
    missingId: {
      id = R.id.tv_clothes;
      TextView tvClothes = ViewBindings.findChildViewById(rootView, id);
      if (tvClothes == null) {
        break missingId;
      }

      id = R.id.tv_helmet;
      TextView tvHelmet = ViewBindings.findChildViewById(rootView, id);
      if (tvHelmet == null) {
        break missingId;
      }

      id = R.id.tv_seatbelt;
      TextView tvSeatbelt = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatbelt == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the unchecked cast throws ClassCastException otherwise.
      return new AiStaticsManageBinding((RelativeLayout) rootView, tvClothes, tvHelmet, tvSeatbelt,
          tvTopic);
    }
    // This runs only after a break, so the message names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
