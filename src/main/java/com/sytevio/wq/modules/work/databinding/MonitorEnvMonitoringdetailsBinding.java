/*
 * Binds the monitor_env_monitoringdetails layout, a LinearLayout root, to seventeen typed child
 * fields: four CommonImageViews, a RecyclerView, six TableRows and six TextViews. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each ID in field order and
 * returns a binding only when all seventeen are found. On the first miss it throws a
 * NullPointerException carrying that ID's resource name. Field names do not always match their IDs
 * as written, so bind is the place to check which ID feeds which field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class MonitorEnvMonitoringdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.iv_certificate; ivID below likewise comes from R.id.iv_ID, while ivDate and
   * ivMonitoringPoint use IDs spelled like their fields.
   */
  @NonNull
  public final CommonImageView ivCertificate;

  @NonNull
  public final CommonImageView ivDate;

  @NonNull
  public final CommonImageView ivID;

  @NonNull
  public final CommonImageView ivMonitoringPoint;

  /**
   * bind only finds this view; it sets no adapter or layout manager, so those are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TableRow trComparyName;

  @NonNull
  public final TableRow trDate;

  @NonNull
  public final TableRow trManufacturer;

  @NonNull
  public final TableRow trMonitoringPoint;

  @NonNull
  public final TableRow trSn;

  @NonNull
  public final TableRow trSpecs;

  @NonNull
  public final TextView tvComparyCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvMonitoringPoint;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvSpecs;

  private MonitorEnvMonitoringdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonImageView ivCertificate, @NonNull CommonImageView ivDate,
      @NonNull CommonImageView ivID, @NonNull CommonImageView ivMonitoringPoint,
      @NonNull RecyclerView recyclerview, @NonNull TableRow trComparyName,
      @NonNull TableRow trDate, @NonNull TableRow trManufacturer,
      @NonNull TableRow trMonitoringPoint, @NonNull TableRow trSn, @NonNull TableRow trSpecs,
      @NonNull TextView tvComparyCode, @NonNull TextView tvDate,
      @NonNull TextView tvManufacturer, @NonNull TextView tvMonitoringPoint,
      @NonNull TextView tvSn, @NonNull TextView tvSpecs) {
    this.rootView = rootView;
    this.ivCertificate = ivCertificate;
    this.ivDate = ivDate;
    this.ivID = ivID;
    this.ivMonitoringPoint = ivMonitoringPoint;
    this.recyclerview = recyclerview;
    this.trComparyName = trComparyName;
    this.trDate = trDate;
    this.trManufacturer = trManufacturer;
    this.trMonitoringPoint = trMonitoringPoint;
    this.trSn = trSn;
    this.trSpecs = trSpecs;
    this.tvComparyCode = tvComparyCode;
    this.tvDate = tvDate;
    this.tvManufacturer = tvManufacturer;
    this.tvMonitoringPoint = tvMonitoringPoint;
    this.tvSn = tvSn;
    this.tvSpecs = tvSpecs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorEnvMonitoringdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is returned detached; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorEnvMonitoringdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the result the layout root rather than the parent, and the parent, if given,
    // only contributes layout params.
    View root = inflater.inflate(R.layout.monitor_env_monitoringdetails, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorEnvMonitoringdetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seventeen lookups run in field order; each one sets id and then breaks out of this block on
    // null. The exception after the block therefore reports the earliest missing view; with
    // recyclerview and tvSpecs both missing, recyclerview is named.
    missingId: {
      id = R.id.iv_certificate;
      CommonImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.ivDate;
      CommonImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_ID;
      CommonImageView ivID = ViewBindings.findChildViewById(rootView, id);
      if (ivID == null) {
        break missingId;
      }

      id = R.id.ivMonitoringPoint;
      CommonImageView ivMonitoringPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivMonitoringPoint == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.trComparyName;
      TableRow trComparyName = ViewBindings.findChildViewById(rootView, id);
      if (trComparyName == null) {
        break missingId;
      }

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

      id = R.id.trSpecs;
      TableRow trSpecs = ViewBindings.findChildViewById(rootView, id);
      if (trSpecs == null) {
        break missingId;
      }

      id = R.id.tvComparyCode;
      TextView tvComparyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvComparyCode == null) {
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

      id = R.id.tvSpecs;
      TextView tvSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecs == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new MonitorEnvMonitoringdetailsBinding((LinearLayout) rootView, ivCertificate, ivDate,
          ivID, ivMonitoringPoint, recyclerview, trComparyName, trDate, trManufacturer,
          trMonitoringPoint, trSn, trSpecs, tvComparyCode, tvDate, tvManufacturer,
          tvMonitoringPoint, tvSn, tvSpecs);
    }
    // After a break, id holds the ID that failed, and getResourceName makes it readable for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
