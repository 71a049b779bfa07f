/*
 * Wraps the item_env_device_online layout: six TextViews (gas, manager, noise, online, position,
 * project name) inside a LinearLayout root. Callers reach it through inflate or bind, and inflate
 * always ends in bind. bind checks the ids in declaration order and throws a NullPointerException
 * naming the first one it cannot find. The binding holds only view references and never writes
 * text itself.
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

/**
 * Every public field is final and non-null once construction succeeds, so callers may set text on
 * them without checks.
 */
public final class ItemEnvDeviceOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGas;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvNoise;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPrjname;

  /**
   * Private: bind is the only caller, and it passes views only after every lookup has succeeded.
   */
  private ItemEnvDeviceOnlineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGas,
      @NonNull TextView tvManager, @NonNull TextView tvNoise, @NonNull TextView tvOnline,
      @NonNull TextView tvPosition, @NonNull TextView tvPrjname) {
    this.rootView = rootView;
    this.tvGas = tvGas;
    this.tvManager = tvManager;
    this.tvNoise = tvNoise;
    this.tvOnline = tvOnline;
    this.tvPosition = tvPosition;
    this.tvPrjname = tvPrjname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvDeviceOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvDeviceOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated root its layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_env_device_online, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvDeviceOnlineBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block makes a single missing view skip construction. id keeps the failing id,
    // so if tv_online is absent, the message names tv_online even when later views are also
    // absent.
    missingId: {
      id = R.id.tv_gas;
      TextView tvGas = ViewBindings.findChildViewById(rootView, id);
      if (tvGas == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_noise;
      TextView tvNoise = ViewBindings.findChildViewById(rootView, id);
      if (tvNoise == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_prjname;
      TextView tvPrjname = ViewBindings.findChildViewById(rootView, id);
      if (tvPrjname == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type throws ClassCastException here.
      return new ItemEnvDeviceOnlineBinding((LinearLayout) rootView, tvGas, tvManager, tvNoise,
          tvOnline, tvPosition, tvPrjname);
    }
    // getResourceName converts the int id into its qualified name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
