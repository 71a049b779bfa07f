/*
 * Binds the ac_record_new layout, whose LinearLayout root bind also exposes as allNewRecord.
 * Callers get typed handles to its EditText fields, TableRow containers, picture container, tip
 * text and the custom FormRowEditView. Instances come only from inflate or bind: inflate creates
 * the tree and delegates to bind. bind looks up each child id in a fixed order and either builds
 * the binding with every view present or throws a NullPointerException naming the first missing
 * id. All fields are final and non-null once construction succeeds.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.component.view.FormRowEditView;
import com.sytevio.wq.modules.work.R;

public final class AcRecordNewBinding implements ViewBinding {
  /**
   * The root view; getRoot returns it, and allNewRecord refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the root itself rather than looked up by id, so it is always identical to rootView.
   */
  @NonNull
  public final LinearLayout allNewRecord;

  @NonNull
  public final LinearLayout customFormView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText etQuality;

  @NonNull
  public final EditText etSafe;

  @NonNull
  public final EditText etSchedule;

  /**
   * A custom view from com.sytevio.wq.component.view; bind requires a view of this class or a
   * subclass at R.id.fv_record_createdate.
   */
  @NonNull
  public final FormRowEditView fvRecordCreatedate;

  @NonNull
  public final LinearLayout llPicture;

  /**
   * Each TableRow field below is resolved on its own id, independent of the EditText fields, so
   * the layout must keep both the row ids and the edit field ids for bind to succeed.
   */
  @NonNull
  public final TableRow tablerowRecordQuality;

  @NonNull
  public final TableRow tablerowRecordSafe;

  @NonNull
  public final TableRow tablerowRecordSchedule;

  @NonNull
  public final TableRow tablerowRecordTemperature;

  @NonNull
  public final TableRow tablerowRecordWeather;

  @NonNull
  public final TableRow tablerowRecordWindDirection;

  @NonNull
  public final TableRow tablerowRecordWindPower;

  @NonNull
  public final EditText tvTemperature;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final EditText tvWeather;

  @NonNull
  public final EditText tvWindDirection;

  @NonNull
  public final EditText tvWindPower;

  @NonNull
  public final TextView visitDraft;

  /**
   * Many parameters share a type (EditText, TableRow), so the argument order in bind's constructor
   * call must match this list exactly. A swap of two same-typed arguments still compiles but wires
   * fields to the wrong views.
   */
  private AcRecordNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allNewRecord,
      @NonNull LinearLayout customFormView, @NonNull EditText editText,
      @NonNull EditText etQuality, @NonNull EditText etSafe, @NonNull EditText etSchedule,
      @NonNull FormRowEditView fvRecordCreatedate, @NonNull LinearLayout llPicture,
      @NonNull TableRow tablerowRecordQuality, @NonNull TableRow tablerowRecordSafe,
      @NonNull TableRow tablerowRecordSchedule, @NonNull TableRow tablerowRecordTemperature,
      @NonNull TableRow tablerowRecordWeather, @NonNull TableRow tablerowRecordWindDirection,
      @NonNull TableRow tablerowRecordWindPower, @NonNull EditText tvTemperature,
      @NonNull TextView tvTips, @NonNull EditText tvWeather, @NonNull EditText tvWindDirection,
      @NonNull EditText tvWindPower, @NonNull TextView visitDraft) {
    this.rootView = rootView;
    this.allNewRecord = allNewRecord;
    this.customFormView = customFormView;
    this.editText = editText;
    this.etQuality = etQuality;
    this.etSafe = etSafe;
    this.etSchedule = etSchedule;
    this.fvRecordCreatedate = fvRecordCreatedate;
    this.llPicture = llPicture;
    this.tablerowRecordQuality = tablerowRecordQuality;
    this.tablerowRecordSafe = tablerowRecordSafe;
    this.tablerowRecordSchedule = tablerowRecordSchedule;
    this.tablerowRecordTemperature = tablerowRecordTemperature;
    this.tablerowRecordWeather = tablerowRecordWeather;
    this.tablerowRecordWindDirection = tablerowRecordWindDirection;
    this.tablerowRecordWindPower = tablerowRecordWindPower;
    this.tvTemperature = tvTemperature;
    this.tvTips = tvTips;
    this.tvWeather = tvWeather;
    this.tvWindDirection = tvWindDirection;
    this.tvWindPower = tvWindPower;
    this.visitDraft = visitDraft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the result is detached and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static AcRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own root, not parent; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.ac_record_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRecordNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Cast before any lookup: a root of another class throws ClassCastException, not the
      // missing-view NullPointerException.
      LinearLayout allNewRecord = (LinearLayout) rootView;

      id = R.id.custom_form_view;
      LinearLayout customFormView = ViewBindings.findChildViewById(rootView, id);
      if (customFormView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.et_quality;
      EditText etQuality = ViewBindings.findChildViewById(rootView, id);
      if (etQuality == null) {
        break missingId;
      }

      id = R.id.et_safe;
      EditText etSafe = ViewBindings.findChildViewById(rootView, id);
      if (etSafe == null) {
        break missingId;
      }

      id = R.id.et_schedule;
      EditText etSchedule = ViewBindings.findChildViewById(rootView, id);
      if (etSchedule == null) {
        break missingId;
      }

      id = R.id.fv_record_createdate;
      // findChildViewById is generic, so the cast to FormRowEditView happens on assignment; a view
      // of another class at this id throws ClassCastException instead of taking the missing-id
      // path.
      FormRowEditView fvRecordCreatedate = ViewBindings.findChildViewById(rootView, id);
      if (fvRecordCreatedate == null) {
        break missingId;
      }

      id = R.id.llPicture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      // The TableRow ids are checked one after another from quality to windPower. If several rows
      // are missing, only the first in this order appears in the error, for example
      // tablerow_record_quality ahead of tablerow_record_safe.
      id = R.id.tablerow_record_quality;
      TableRow tablerowRecordQuality = ViewBindings.findChildViewById(rootView, id);
      if (tablerowRecordQuality == null) {
        break missingId;
      }

      id = R.id.tablerow_record_safe;
      TableRow tablerowRecordSafe = ViewBindings.findChildViewById(rootView, id);
      if (tablerowRecordSafe == null) {
        break missingId;
      }

      id = R.id.tablerow_record_schedule;
      TableRow tablerowRecordSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tablerowRecordSchedule == null) {
        break missingId;
      }

      id = R.id.tablerow_record_temperature;
      TableRow tablerowRecordTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tablerowRecordTemperature == null) {
        break missingId;
      }

      id = R.id.tablerow_record_weather;
      TableRow tablerowRecordWeather = ViewBindings.findChildViewById(rootView, id);
      if (tablerowRecordWeather == null) {
        break missingId;
      }

      id = R.id.tablerow_record_windDirection;
      TableRow tablerowRecordWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (tablerowRecordWindDirection == null) {
        break missingId;
      }

      id = R.id.tablerow_record_windPower;
      TableRow tablerowRecordWindPower = ViewBindings.findChildViewById(rootView, id);
      if (tablerowRecordWindPower == null) {
        break missingId;
      }

      // From here the tv-prefixed ids resolve to EditText, except tvTips, which like visitDraft is
      // a plain TextView; the declared types must match the layout's widgets.
      id = R.id.tv_temperature;
      EditText tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      EditText tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_windDirection;
      EditText tvWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDirection == null) {
        break missingId;
      }

      id = R.id.tv_windPower;
      EditText tvWindPower = ViewBindings.findChildViewById(rootView, id);
      if (tvWindPower == null) {
        break missingId;
      }

      id = R.id.visitDraft;
      TextView visitDraft = ViewBindings.findChildViewById(rootView, id);
      if (visitDraft == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets all fields
      // carry @NonNull.
      return new AcRecordNewBinding((LinearLayout) rootView, allNewRecord, customFormView, editText,
          etQuality, etSafe, etSchedule, fvRecordCreatedate, llPicture, tablerowRecordQuality,
          tablerowRecordSafe, tablerowRecordSchedule, tablerowRecordTemperature,
          tablerowRecordWeather, tablerowRecordWindDirection, tablerowRecordWindPower, tvTemperature,
          tvTips, tvWeather, tvWindDirection, tvWindPower, visitDraft);
    }
    // id still holds the value of the failed lookup, for example R.id.tv_windPower if that was the
    // first absent view; getResourceName maps it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
