/*
 * Gives typed access to the Bluetooth measuring-device screen: an included toolbar, a title, and
 * layout, count and status views for the HID tape, perambulator, ruler and tape devices. inflate
 * builds the ScrollView tree and passes it to bind. bind resolves every child by id and fails on
 * the first one missing, so every field of a returned instance is non-null. The instance only
 * holds references and has no state beyond them.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.wq.modules.work.R;

/**
 * Plain view binding with no variables, so callers update text and visibility directly on the
 * fields.
 */
public final class AcMeasureBluetoothDeviceConnectBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CommonToolbarNewPagerBinding commonToolbar;

  @NonNull
  public final LinearLayout hidTapeLayout;

  @NonNull
  public final TextView hidTapeName;

  @NonNull
  public final TextView hidTapeStatus;

  @NonNull
  public final TextView perambulatorCount;

  @NonNull
  public final LinearLayout perambulatorLayout;

  @NonNull
  public final TextView rulerCount;

  @NonNull
  public final LinearLayout rulerLayout;

  @NonNull
  public final TextView tapeCount;

  @NonNull
  public final LinearLayout tapeLayout;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so the only way in is bind, which guarantees each argument was
   * found.
   */
  private AcMeasureBluetoothDeviceConnectBinding(@NonNull ScrollView rootView,
      @NonNull CommonToolbarNewPagerBinding commonToolbar,
      @NonNull LinearLayout hidTapeLayout, @NonNull TextView hidTapeName,
      @NonNull TextView hidTapeStatus, @NonNull TextView perambulatorCount,
      @NonNull LinearLayout perambulatorLayout, @NonNull TextView rulerCount,
      @NonNull LinearLayout rulerLayout, @NonNull TextView tapeCount,
      @NonNull LinearLayout tapeLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.hidTapeLayout = hidTapeLayout;
    this.hidTapeName = hidTapeName;
    this.hidTapeStatus = hidTapeStatus;
    this.perambulatorCount = perambulatorCount;
    this.perambulatorLayout = perambulatorLayout;
    this.rulerCount = rulerCount;
    this.rulerLayout = rulerLayout;
    this.tapeCount = tapeCount;
    this.tapeLayout = tapeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMeasureBluetoothDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload yields a detached root, for callers that set it as a whole screen's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMeasureBluetoothDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the ScrollView itself. Attachment, when
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.ac_measure_bluetooth_device_connect, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMeasureBluetoothDeviceConnectBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical id order, and the first missing one ends the block. If both
    // ruler_count and tape_layout are absent, only ruler_count is reported.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar binding runs its own child lookups and may throw with the toolbar layout's
      // missing id.
      CommonToolbarNewPagerBinding binding_commonToolbar = CommonToolbarNewPagerBinding.bind(commonToolbar);

      id = R.id.hid_tape_layout;
      LinearLayout hidTapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (hidTapeLayout == null) {
        break missingId;
      }

      id = R.id.hid_tape_name;
      TextView hidTapeName = ViewBindings.findChildViewById(rootView, id);
      if (hidTapeName == null) {
        break missingId;
      }

      id = R.id.hid_tape_status;
      TextView hidTapeStatus = ViewBindings.findChildViewById(rootView, id);
      if (hidTapeStatus == null) {
        break missingId;
      }

      id = R.id.perambulator_count;
      TextView perambulatorCount = ViewBindings.findChildViewById(rootView, id);
      if (perambulatorCount == null) {
        break missingId;
      }

      id = R.id.perambulator_layout;
      LinearLayout perambulatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (perambulatorLayout == null) {
        break missingId;
      }

      id = R.id.ruler_count;
      TextView rulerCount = ViewBindings.findChildViewById(rootView, id);
      if (rulerCount == null) {
        break missingId;
      }

      id = R.id.ruler_layout;
      LinearLayout rulerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rulerLayout == null) {
        break missingId;
      }

      id = R.id.tape_count;
      TextView tapeCount = ViewBindings.findChildViewById(rootView, id);
      if (tapeCount == null) {
        break missingId;
      }

      id = R.id.tape_layout;
      LinearLayout tapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tapeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // title is the last id checked, so reaching the return means all eleven views exist.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If the root view is not a ScrollView, this cast throws a ClassCastException.
      return new AcMeasureBluetoothDeviceConnectBinding((ScrollView) rootView, binding_commonToolbar,
          hidTapeLayout, hidTapeName, hidTapeStatus, perambulatorCount, perambulatorLayout,
          rulerCount, rulerLayout, tapeCount, tapeLayout, title);
    }
    // id still holds the failed lookup's id, and getResourceName makes it readable for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
