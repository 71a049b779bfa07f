/*
 * Binds the monitor_video_linkageplatform layout: five EditTexts, five RelativeLayouts and six
 * TextViews under a LinearLayout root. inflate creates the hierarchy, optionally attaches it to
 * the parent, and calls bind. bind resolves all sixteen children by id in alphabetical field order
 * and constructs the binding only when every one is present. Otherwise it throws with the name of
 * the first id it could not find, so a layout edit that drops or renames any of these ids fails at
 * bind time, not later at use.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class MonitorVideoLinkageplatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five EditText fields are the editable inputs of this layout. etSerialNumber is the only
   * one without an rl or tv field of the same suffix here.
   */
  @NonNull
  public final EditText etAppKey;

  @NonNull
  public final EditText etPlatformName;

  @NonNull
  public final EditText etProbe;

  @NonNull
  public final EditText etSecret;

  @NonNull
  public final EditText etSerialNumber;

  /**
   * Five RelativeLayout fields; rlMonitor and rlMonitorArea have no EditText or TextView partner
   * in this binding.
   */
  @NonNull
  public final RelativeLayout rlAppKey;

  @NonNull
  public final RelativeLayout rlMonitor;

  @NonNull
  public final RelativeLayout rlMonitorArea;

  @NonNull
  public final RelativeLayout rlProbe;

  @NonNull
  public final RelativeLayout rlSecret;

  /**
   * Six TextView fields, four of which share a suffix with an EditText (AppKey, PlatformName,
   * Probe, Secret).
   */
  @NonNull
  public final TextView tvAppKey;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvProbe;

  @NonNull
  public final TextView tvSecret;

  /**
   * The parameters come in runs of one type (five EditTexts, five RelativeLayouts, six TextViews),
   * so two swapped arguments within a run still compile. The order must match both the field
   * assignments and the call in bind.
   */
  private MonitorVideoLinkageplatformBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAppKey, @NonNull EditText etPlatformName, @NonNull EditText etProbe,
      @NonNull EditText etSecret, @NonNull EditText etSerialNumber,
      @NonNull RelativeLayout rlAppKey, @NonNull RelativeLayout rlMonitor,
      @NonNull RelativeLayout rlMonitorArea, @NonNull RelativeLayout rlProbe,
      @NonNull RelativeLayout rlSecret, @NonNull TextView tvAppKey, @NonNull TextView tvFlag,
      @NonNull TextView tvNext, @NonNull TextView tvPlatformName, @NonNull TextView tvProbe,
      @NonNull TextView tvSecret) {
    this.rootView = rootView;
    this.etAppKey = etAppKey;
    this.etPlatformName = etPlatformName;
    this.etProbe = etProbe;
    this.etSecret = etSecret;
    this.etSerialNumber = etSerialNumber;
    this.rlAppKey = rlAppKey;
    this.rlMonitor = rlMonitor;
    this.rlMonitorArea = rlMonitorArea;
    this.rlProbe = rlProbe;
    this.rlSecret = rlSecret;
    this.tvAppKey = tvAppKey;
    this.tvFlag = tvFlag;
    this.tvNext = tvNext;
    this.tvPlatformName = tvPlatformName;
    this.tvProbe = tvProbe;
    this.tvSecret = tvSecret;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorVideoLinkageplatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorVideoLinkageplatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; attachment is done by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.monitor_video_linkageplatform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorVideoLinkageplatformBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Sixteen lookups run in sequence, and the first null ends the block with id still set to it.
    // For example, if both etSecret and tvNext are absent, the exception names etSecret and the
    // ten lookups after it are skipped.
    missingId: {
      id = R.id.etAppKey;
      // Each lookup casts to the type of its variable; a view with the right id but a different
      // class throws ClassCastException here, not the missing-view error.
      EditText etAppKey = ViewBindings.findChildViewById(rootView, id);
      if (etAppKey == null) {
        break missingId;
      }

      id = R.id.etPlatformName;
      EditText etPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (etPlatformName == null) {
        break missingId;
      }

      id = R.id.etProbe;
      EditText etProbe = ViewBindings.findChildViewById(rootView, id);
      if (etProbe == null) {
        break missingId;
      }

      id = R.id.etSecret;
      EditText etSecret = ViewBindings.findChildViewById(rootView, id);
      if (etSecret == null) {
        break missingId;
      }

      id = R.id.etSerialNumber;
      EditText etSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSerialNumber == null) {
        break missingId;
      }

      // The RelativeLayout group starts here and is checked only after all five EditTexts were
      // found.
      id = R.id.rlAppKey;
      RelativeLayout rlAppKey = ViewBindings.findChildViewById(rootView, id);
      if (rlAppKey == null) {
        break missingId;
      }

      id = R.id.rlMonitor;
      RelativeLayout rlMonitor = ViewBindings.findChildViewById(rootView, id);
      if (rlMonitor == null) {
        break missingId;
      }

      id = R.id.rlMonitorArea;
      RelativeLayout rlMonitorArea = ViewBindings.findChildViewById(rootView, id);
      if (rlMonitorArea == null) {
        break missingId;
      }

      id = R.id.rlProbe;
      RelativeLayout rlProbe = ViewBindings.findChildViewById(rootView, id);
      if (rlProbe == null) {
        break missingId;
      }

      id = R.id.rlSecret;
      RelativeLayout rlSecret = ViewBindings.findChildViewById(rootView, id);
      if (rlSecret == null) {
        break missingId;
      }

      // The TextView group is checked last, so a missing TextView is reported only when every
      // EditText and RelativeLayout is present.
      id = R.id.tvAppKey;
      TextView tvAppKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAppKey == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPlatformName;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tvProbe;
      TextView tvProbe = ViewBindings.findChildViewById(rootView, id);
      if (tvProbe == null) {
        break missingId;
      }

      id = R.id.tvSecret;
      TextView tvSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvSecret == null) {
        break missingId;
      }

      // Reached only with all sixteen views non-null; the root must be a LinearLayout for this
      // cast to succeed.
      return new MonitorVideoLinkageplatformBinding((LinearLayout) rootView, etAppKey,
          etPlatformName, etProbe, etSecret, etSerialNumber, rlAppKey, rlMonitor, rlMonitorArea,
          rlProbe, rlSecret, tvAppKey, tvFlag, tvNext, tvPlatformName, tvProbe, tvSecret);
    }
    // The id that caused the break is converted to its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
