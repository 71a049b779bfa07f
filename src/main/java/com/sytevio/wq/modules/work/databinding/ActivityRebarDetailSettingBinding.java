/*
 * Wraps the rebar setting layout, exposing a checkbox and the table row that holds it under a
 * LinearLayout root. Both inflate overloads lead to bind. bind finds the two views in order and
 * builds the holder only when both exist. Otherwise it throws a NullPointerException that names
 * the first missing ID.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ActivityRebarDetailSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRebarSettingSave;

  @NonNull
  public final TableRow tbRebarSettingSave;

  private ActivityRebarDetailSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbRebarSettingSave, @NonNull TableRow tbRebarSettingSave) {
    this.rootView = rootView;
    this.cbRebarSettingSave = cbRebarSettingSave;
    this.tbRebarSettingSave = tbRebarSettingSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRebarDetailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebarDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rebar_detail_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRebarDetailSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox is looked up first, so if both views are missing the error names
      // cb_rebar_setting_save.
      id = R.id.cb_rebar_setting_save;
      CheckBox cbRebarSettingSave = ViewBindings.findChildViewById(rootView, id);
      if (cbRebarSettingSave == null) {
        break missingId;
      }

      // The table row is looked up by its own ID, independent of the checkbox. The code does not
      // require one view to be nested inside the other.
      id = R.id.tb_rebar_setting_save;
      TableRow tbRebarSettingSave = ViewBindings.findChildViewById(rootView, id);
      if (tbRebarSettingSave == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned non-null views. The root must also be
      // a LinearLayout for the cast to succeed.
      return new ActivityRebarDetailSettingBinding((LinearLayout) rootView, cbRebarSettingSave,
          tbRebarSettingSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
