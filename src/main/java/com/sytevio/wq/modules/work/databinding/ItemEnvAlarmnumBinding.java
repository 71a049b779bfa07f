/*
 * Wraps the item_env_alarmnum layout: a RelativeLayout root, a TextView alarmcount and an
 * ImageView arraw. The root is also published as rlAlarm. inflate always delegates to bind, which
 * requires both children and otherwise throws a NullPointerException naming the absent id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

/**
 * All fields are final and non-null. The binding only gives access to views and performs no
 * updates itself.
 */
public final class ItemEnvAlarmnumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alarmcount;

  @NonNull
  public final ImageView arraw;

  @NonNull
  public final RelativeLayout rlAlarm;

  private ItemEnvAlarmnumBinding(@NonNull RelativeLayout rootView, @NonNull TextView alarmcount,
      @NonNull ImageView arraw, @NonNull RelativeLayout rlAlarm) {
    this.rootView = rootView;
    this.alarmcount = alarmcount;
    this.arraw = arraw;
    this.rlAlarm = rlAlarm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvAlarmnumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvAlarmnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_env_alarmnum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvAlarmnumBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip the constructor call and fall through to the error
    // path, with id naming the view that was missing.
    missingId: {
      id = R.id.alarmcount;
      TextView alarmcount = ViewBindings.findChildViewById(rootView, id);
      if (alarmcount == null) {
        break missingId;
      }

      id = R.id.arraw;
      ImageView arraw = ViewBindings.findChildViewById(rootView, id);
      if (arraw == null) {
        break missingId;
      }

      // The root view doubles as rl_alarm.
      RelativeLayout rlAlarm = (RelativeLayout) rootView;

      // The same RelativeLayout fills both the root slot and rlAlarm. The cast fails with
      // ClassCastException if the layout's root is another type.
      return new ItemEnvAlarmnumBinding((RelativeLayout) rootView, alarmcount, arraw, rlAlarm);
    }
    // Reached only by a break. For example, a missing arraw leaves id at R.id.arraw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
