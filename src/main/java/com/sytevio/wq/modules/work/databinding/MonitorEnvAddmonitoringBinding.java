/*
 * Binds the monitor_env_addmonitoring layout, whose root is a LinearLayout, to typed fields: three
 * CommonImageViews, four TableRows and four TextViews. Both inflate overloads inflate the layout
 * and funnel into bind, so every instance comes out of bind. bind looks up each child ID in a
 * fixed order and stops at the first one not found, throwing a NullPointerException that names it.
 * A binding is only ever built once all eleven child views exist. The root is stored twice, as
 * rootView and as linRoot.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class MonitorEnvAddmonitoringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ivCertificate;

  @NonNull
  public final CommonImageView ivDormitory;

  @NonNull
  public final CommonImageView ivWages;

  /**
   * Always the same object as rootView: bind casts the root to get it instead of searching, so
   * linRoot and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final TableRow trDate;

  @NonNull
  public final TableRow trManufacturer;

  @NonNull
  public final TableRow trMonitoringPoint;

  @NonNull
  public final TableRow trSn;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvMonitoringPoint;

  @NonNull
  public final TextView tvSn;

  private MonitorEnvAddmonitoringBinding(@NonNull LinearLayout rootView,
      @NonNull CommonImageView ivCertificate, @NonNull CommonImageView ivDormitory,
      @NonNull CommonImageView ivWages, @NonNull LinearLayout linRoot, @NonNull TableRow trDate,
      @NonNull TableRow trManufacturer, @NonNull TableRow trMonitoringPoint,
      @NonNull TableRow trSn, @NonNull TextView tvDate, @NonNull TextView tvManufacturer,
      @NonNull TextView tvMonitoringPoint, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.ivCertificate = ivCertificate;
    this.ivDormitory = ivDormitory;
    this.ivWages = ivWages;
    this.linRoot = linRoot;
    this.trDate = trDate;
    this.trManufacturer = trManufacturer;
    this.trMonitoringPoint = trMonitoringPoint;
    this.trSn = trSn;
    this.tvDate = tvDate;
    this.tvManufacturer = tvManufacturer;
    this.tvMonitoringPoint = tvMonitoringPoint;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorEnvAddmonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree with no parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorEnvAddmonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that the result is the inflated root rather than the parent;
    // attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.monitor_env_addmonitoring, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorEnvAddmonitoringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup and leaves this block on null, so id always names the
    // failing view. Lookups follow field order: if iv_certificate and tvSn are both absent, the
    // message names iv_certificate.
    missingId: {
      id = R.id.iv_certificate;
      CommonImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.iv_dormitory;
      CommonImageView ivDormitory = ViewBindings.findChildViewById(rootView, id);
      if (ivDormitory == null) {
        break missingId;
      }

      id = R.id.iv_wages;
      CommonImageView ivWages = ViewBindings.findChildViewById(rootView, id);
      if (ivWages == null) {
        break missingId;
      }

      // This step cannot fail on a missing view and leaves id unchanged, but a root that is not a
      // LinearLayout throws ClassCastException here, before any TableRow is looked up.
      LinearLayout linRoot = (LinearLayout) rootView;

      id = R.id.trDate;
      TableRow trDate = ViewBindings.findChildViewById(rootView, id);
      if (trDate == null) {
        break missingId;
      }

      id = R.id.trManufacturer;
      TableRow trManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (trManufacturer == null) {
        break missingId;
      }

      id = R.id.trMonitoringPoint;
      TableRow trMonitoringPoint = ViewBindings.findChildViewById(rootView, id);
      if (trMonitoringPoint == null) {
        break missingId;
      }

      id = R.id.trSn;
      TableRow trSn = ViewBindings.findChildViewById(rootView, id);
      if (trSn == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvManufacturer;
      TextView tvManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturer == null) {
        break missingId;
      }

      id = R.id.tvMonitoringPoint;
      TextView tvMonitoringPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitoringPoint == null) {
        break missingId;
      }

      id = R.id.tvSn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views; the root is cast again for
      // the rootView field.
      return new MonitorEnvAddmonitoringBinding((LinearLayout) rootView, ivCertificate, ivDormitory,
          ivWages, linRoot, trDate, trManufacturer, trMonitoringPoint, trSn, tvDate, tvManufacturer,
          tvMonitoringPoint, tvSn);
    }
    // Runs only after a break; the resource name of the failing ID goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
