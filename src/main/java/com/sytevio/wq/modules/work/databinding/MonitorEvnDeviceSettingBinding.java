/*
 * Gives typed access to the views of the monitor_evn_device_setting layout, whose root is a
 * ScrollView. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves thirteen EditText views and thirteen RelativeLayout views by id, in declaration order,
 * and hands them all to the private constructor. If any lookup returns null, no binding is made
 * and a NullPointerException names the missing id. Each EditText field has a RelativeLayout field
 * with the same suffix. The binding only stores these references; it reads no text and links no
 * pair.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class MonitorEvnDeviceSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is also the view that bind searched, after bind cast it to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The thirteen EditText fields run from here to etWindSpeedWarn. Each is looked up by the id of
   * the same name and is never null once the binding exists.
   */
  @NonNull
  public final EditText etNoiseDayAlarm;

  @NonNull
  public final EditText etNoiseNightAlarm;

  @NonNull
  public final EditText etNoiseWarn;

  @NonNull
  public final EditText etPmTenAlarm;

  @NonNull
  public final EditText etPmTenWarn;

  @NonNull
  public final EditText etPmTwoPointFiveAlarm;

  @NonNull
  public final EditText etPmTwoPointFiveWarn;

  @NonNull
  public final EditText etTempAlarm;

  @NonNull
  public final EditText etTempWarn;

  @NonNull
  public final EditText etTspAlarm;

  @NonNull
  public final EditText etTspWarn;

  @NonNull
  public final EditText etWindSpeedAlarm;

  @NonNull
  public final EditText etWindSpeedWarn;

  /**
   * The thirteen RelativeLayout fields start here and follow the same suffix order as the EditText
   * fields above. They are looked up only after all the EditText lookups have succeeded.
   */
  @NonNull
  public final RelativeLayout rlNoiseDayAlarm;

  @NonNull
  public final RelativeLayout rlNoiseNightAlarm;

  @NonNull
  public final RelativeLayout rlNoiseWarn;

  @NonNull
  public final RelativeLayout rlPmTenAlarm;

  @NonNull
  public final RelativeLayout rlPmTenWarn;

  @NonNull
  public final RelativeLayout rlPmTwoPointFiveAlarm;

  @NonNull
  public final RelativeLayout rlPmTwoPointFiveWarn;

  @NonNull
  public final RelativeLayout rlTempAlarm;

  @NonNull
  public final RelativeLayout rlTempWarn;

  @NonNull
  public final RelativeLayout rlTspAlarm;

  @NonNull
  public final RelativeLayout rlTspWarn;

  @NonNull
  public final RelativeLayout rlWindSpeedAlarm;

  @NonNull
  public final RelativeLayout rlWindSpeedWarn;

  /**
   * Private, so the twenty-six non-null views can only arrive through bind. The argument order
   * must match the order of the lookups and the call in bind, because every parameter has the same
   * type as its neighbours within each group.
   */
  private MonitorEvnDeviceSettingBinding(@NonNull ScrollView rootView,
      @NonNull EditText etNoiseDayAlarm, @NonNull EditText etNoiseNightAlarm,
      @NonNull EditText etNoiseWarn, @NonNull EditText etPmTenAlarm, @NonNull EditText etPmTenWarn,
      @NonNull EditText etPmTwoPointFiveAlarm, @NonNull EditText etPmTwoPointFiveWarn,
      @NonNull EditText etTempAlarm, @NonNull EditText etTempWarn, @NonNull EditText etTspAlarm,
      @NonNull EditText etTspWarn, @NonNull EditText etWindSpeedAlarm,
      @NonNull EditText etWindSpeedWarn, @NonNull RelativeLayout rlNoiseDayAlarm,
      @NonNull RelativeLayout rlNoiseNightAlarm, @NonNull RelativeLayout rlNoiseWarn,
      @NonNull RelativeLayout rlPmTenAlarm, @NonNull RelativeLayout rlPmTenWarn,
      @NonNull RelativeLayout rlPmTwoPointFiveAlarm, @NonNull RelativeLayout rlPmTwoPointFiveWarn,
      @NonNull RelativeLayout rlTempAlarm, @NonNull RelativeLayout rlTempWarn,
      @NonNull RelativeLayout rlTspAlarm, @NonNull RelativeLayout rlTspWarn,
      @NonNull RelativeLayout rlWindSpeedAlarm, @NonNull RelativeLayout rlWindSpeedWarn) {
    this.rootView = rootView;
    this.etNoiseDayAlarm = etNoiseDayAlarm;
    this.etNoiseNightAlarm = etNoiseNightAlarm;
    this.etNoiseWarn = etNoiseWarn;
    this.etPmTenAlarm = etPmTenAlarm;
    this.etPmTenWarn = etPmTenWarn;
    this.etPmTwoPointFiveAlarm = etPmTwoPointFiveAlarm;
    this.etPmTwoPointFiveWarn = etPmTwoPointFiveWarn;
    this.etTempAlarm = etTempAlarm;
    this.etTempWarn = etTempWarn;
    this.etTspAlarm = etTspAlarm;
    this.etTspWarn = etTspWarn;
    this.etWindSpeedAlarm = etWindSpeedAlarm;
    this.etWindSpeedWarn = etWindSpeedWarn;
    this.rlNoiseDayAlarm = rlNoiseDayAlarm;
    this.rlNoiseNightAlarm = rlNoiseNightAlarm;
    this.rlNoiseWarn = rlNoiseWarn;
    this.rlPmTenAlarm = rlPmTenAlarm;
    this.rlPmTenWarn = rlPmTenWarn;
    this.rlPmTwoPointFiveAlarm = rlPmTwoPointFiveAlarm;
    this.rlPmTwoPointFiveWarn = rlPmTwoPointFiveWarn;
    this.rlTempAlarm = rlTempAlarm;
    this.rlTempWarn = rlTempWarn;
    this.rlTspAlarm = rlTspAlarm;
    this.rlTspWarn = rlTspWarn;
    this.rlWindSpeedAlarm = rlWindSpeedAlarm;
    this.rlWindSpeedWarn = rlWindSpeedWarn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorEvnDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorEvnDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still supplies layout
    // parameters. Attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.monitor_evn_device_setting, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a call with attachToParent true and a null parent throws here
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorEvnDeviceSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because each id is assigned before its search, the break leaves id naming the first missing
    // view in declaration order. For example, if etTempWarn and rlTspAlarm are both absent, only
    // etTempWarn is reported, because the EditText lookups all run first.
    missingId: {
      id = R.id.etNoiseDayAlarm;
      // findChildViewById searches the children of rootView and their descendants. It returns null
      // when no such id is present, and that null drives the break below.
      EditText etNoiseDayAlarm = ViewBindings.findChildViewById(rootView, id);
      if (etNoiseDayAlarm == null) {
        break missingId;
      }

      id = R.id.etNoiseNightAlarm;
      EditText etNoiseNightAlarm = ViewBindings.findChildViewById(rootView, id);
      if (etNoiseNightAlarm == null) {
        break missingId;
      }

      id = R.id.etNoiseWarn;
      EditText etNoiseWarn = ViewBindings.findChildViewById(rootView, id);
      if (etNoiseWarn == null) {
        break missingId;
      }

      id = R.id.etPmTenAlarm;
      EditText etPmTenAlarm = ViewBindings.findChildViewById(rootView, id);
      if (etPmTenAlarm == null) {
        break missingId;
      }

      id = R.id.etPmTenWarn;
      EditText etPmTenWarn = ViewBindings.findChildViewById(rootView, id);
      if (etPmTenWarn == null) {
        break missingId;
      }

      id = R.id.etPmTwoPointFiveAlarm;
      EditText etPmTwoPointFiveAlarm = ViewBindings.findChildViewById(rootView, id);
      if (etPmTwoPointFiveAlarm == null) {
        break missingId;
      }

      id = R.id.etPmTwoPointFiveWarn;
      EditText etPmTwoPointFiveWarn = ViewBindings.findChildViewById(rootView, id);
      if (etPmTwoPointFiveWarn == null) {
        break missingId;
      }

      id = R.id.etTempAlarm;
      EditText etTempAlarm = ViewBindings.findChildViewById(rootView, id);
      if (etTempAlarm == null) {
        break missingId;
      }

      id = R.id.etTempWarn;
      EditText etTempWarn = ViewBindings.findChildViewById(rootView, id);
      if (etTempWarn == null) {
        break missingId;
      }

      id = R.id.etTspAlarm;
      EditText etTspAlarm = ViewBindings.findChildViewById(rootView, id);
      if (etTspAlarm == null) {
        break missingId;
      }

      id = R.id.etTspWarn;
      EditText etTspWarn = ViewBindings.findChildViewById(rootView, id);
      if (etTspWarn == null) {
        break missingId;
      }

      id = R.id.etWindSpeedAlarm;
      EditText etWindSpeedAlarm = ViewBindings.findChildViewById(rootView, id);
      if (etWindSpeedAlarm == null) {
        break missingId;
      }

      id = R.id.etWindSpeedWarn;
      EditText etWindSpeedWarn = ViewBindings.findChildViewById(rootView, id);
      if (etWindSpeedWarn == null) {
        break missingId;
      }

      // From here on, the RelativeLayout lookups run. They are reached only if all thirteen
      // EditText views were found.
      id = R.id.rlNoiseDayAlarm;
      RelativeLayout rlNoiseDayAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rlNoiseDayAlarm == null) {
        break missingId;
      }

      id = R.id.rlNoiseNightAlarm;
      RelativeLayout rlNoiseNightAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rlNoiseNightAlarm == null) {
        break missingId;
      }

      id = R.id.rlNoiseWarn;
      RelativeLayout rlNoiseWarn = ViewBindings.findChildViewById(rootView, id);
      if (rlNoiseWarn == null) {
        break missingId;
      }

      id = R.id.rlPmTenAlarm;
      RelativeLayout rlPmTenAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rlPmTenAlarm == null) {
        break missingId;
      }

      id = R.id.rlPmTenWarn;
      RelativeLayout rlPmTenWarn = ViewBindings.findChildViewById(rootView, id);
      if (rlPmTenWarn == null) {
        break missingId;
      }

      id = R.id.rlPmTwoPointFiveAlarm;
      RelativeLayout rlPmTwoPointFiveAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rlPmTwoPointFiveAlarm == null) {
        break missingId;
      }

      id = R.id.rlPmTwoPointFiveWarn;
      RelativeLayout rlPmTwoPointFiveWarn = ViewBindings.findChildViewById(rootView, id);
      if (rlPmTwoPointFiveWarn == null) {
        break missingId;
      }

      id = R.id.rlTempAlarm;
      RelativeLayout rlTempAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rlTempAlarm == null) {
        break missingId;
      }

      id = R.id.rlTempWarn;
      RelativeLayout rlTempWarn = ViewBindings.findChildViewById(rootView, id);
      if (rlTempWarn == null) {
        break missingId;
      }

      id = R.id.rlTspAlarm;
      RelativeLayout rlTspAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rlTspAlarm == null) {
        break missingId;
      }

      id = R.id.rlTspWarn;
      RelativeLayout rlTspWarn = ViewBindings.findChildViewById(rootView, id);
      if (rlTspWarn == null) {
        break missingId;
      }

      id = R.id.rlWindSpeedAlarm;
      RelativeLayout rlWindSpeedAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rlWindSpeedAlarm == null) {
        break missingId;
      }

      id = R.id.rlWindSpeedWarn;
      RelativeLayout rlWindSpeedWarn = ViewBindings.findChildViewById(rootView, id);
      if (rlWindSpeedWarn == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The cast requires the layout's top
      // element to be a ScrollView.
      return new MonitorEvnDeviceSettingBinding((ScrollView) rootView, etNoiseDayAlarm,
          etNoiseNightAlarm, etNoiseWarn, etPmTenAlarm, etPmTenWarn, etPmTwoPointFiveAlarm,
          etPmTwoPointFiveWarn, etTempAlarm, etTempWarn, etTspAlarm, etTspWarn, etWindSpeedAlarm,
          etWindSpeedWarn, rlNoiseDayAlarm, rlNoiseNightAlarm, rlNoiseWarn, rlPmTenAlarm,
          rlPmTenWarn, rlPmTwoPointFiveAlarm, rlPmTwoPointFiveWarn, rlTempAlarm, rlTempWarn,
          rlTspAlarm, rlTspWarn, rlWindSpeedAlarm, rlWindSpeedWarn);
    }
    // Reached only through a break. getResourceName turns the stored id into its readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
