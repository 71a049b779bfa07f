/*
 * Binds the header_labour_location_alarm_record layout, whose LinearLayout root holds two
 * RightDrawableCenterTextView children for alarm type and date. inflate builds the view tree and
 * passes it to bind. bind finds both children by ID and returns the binding, or throws naming the
 * first one that is missing.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.component.view.RightDrawableCenterTextView;
import com.sytevio.wq.modules.work.R;

public final class HeaderLabourLocationAlarmRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RightDrawableCenterTextView alarmTypeTextView;

  @NonNull
  public final RightDrawableCenterTextView dateTextView;

  /**
   * Only reachable from bind, so both fields are non-null whenever an instance exists.
   */
  private HeaderLabourLocationAlarmRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RightDrawableCenterTextView alarmTypeTextView,
      @NonNull RightDrawableCenterTextView dateTextView) {
    this.rootView = rootView;
    this.alarmTypeTextView = alarmTypeTextView;
    this.dateTextView = dateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLabourLocationAlarmRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLabourLocationAlarmRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards when asked; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.header_labour_location_alarm_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLabourLocationAlarmRecordBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The alarm type view is checked first, so if both children are missing the exception names
    // alarmTypeTextView.
    missingId: {
      id = R.id.alarmTypeTextView;
      RightDrawableCenterTextView alarmTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (alarmTypeTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      RightDrawableCenterTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new HeaderLabourLocationAlarmRecordBinding((LinearLayout) rootView, alarmTypeTextView,
          dateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
