/*
 * Binds the activity_cad_setting layout, a LinearLayout root holding a checkbox and a reset text
 * view, to typed fields. inflate delegates to bind, which requires both children and a
 * LinearLayout root.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ActivityCadSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbShowMark;

  @NonNull
  public final TextView tvReset;

  private ActivityCadSettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbShowMark,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.cbShowMark = cbShowMark;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so it can supply LayoutParams; attaching happens separately, and a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cad_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCadSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // cb_show_mark is checked first, so if both children are missing, only cb_show_mark is named
      // in the error.
      id = R.id.cb_show_mark;
      CheckBox cbShowMark = ViewBindings.findChildViewById(rootView, id);
      if (cbShowMark == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root of another type fails here with
      // ClassCastException.
      return new ActivityCadSettingBinding((LinearLayout) rootView, cbShowMark, tvReset);
    }
    // id is the ID of whichever lookup returned null, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
