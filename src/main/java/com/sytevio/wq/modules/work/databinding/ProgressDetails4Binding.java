/*
 * Binds the progress_details4 layout to typed fields; its LinearLayout root holds a button, a
 * check box, a nested LinearLayout and five text views. Callers either inflate the layout through
 * one of the two inflate methods or pass an existing root to bind. Both paths meet in bind, which
 * resolves the eight children by ID and throws on the first one absent. The fields are public and
 * final, so a holder always refers to the same views once built.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ProgressDetails4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPjDelete;

  @NonNull
  public final CheckBox cbSMS;

  @NonNull
  public final LinearLayout llSmsAdminVoice;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  private ProgressDetails4Binding(@NonNull LinearLayout rootView, @NonNull Button btPjDelete,
      @NonNull CheckBox cbSMS, @NonNull LinearLayout llSmsAdminVoice, @NonNull TextView tvDec,
      @NonNull TextView tvEndTime, @NonNull TextView tvRemark, @NonNull TextView tvStartTime,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btPjDelete = btPjDelete;
    this.cbSMS = cbSMS;
    this.llSmsAdminVoice = llSmsAdminVoice;
    this.tvDec = tvDec;
    this.tvEndTime = tvEndTime;
    this.tvRemark = tvRemark;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDetails4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root keeps only the layout params the
    // inflater can give it without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDetails4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflating, rather than through the inflater, keeps a single
    // bind path for both cases. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.progress_details4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDetails4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the lookup in progress. If btPjDelete, cbSMS and llSmsAdminVoice resolve but tvDec
    // does not, the break leaves id equal to R.id.tvDec, and the four later lookups are skipped.
    missingId: {
      id = R.id.bt_pj_delete;
      Button btPjDelete = ViewBindings.findChildViewById(rootView, id);
      if (btPjDelete == null) {
        break missingId;
      }

      id = R.id.cbSMS;
      CheckBox cbSMS = ViewBindings.findChildViewById(rootView, id);
      if (cbSMS == null) {
        break missingId;
      }

      id = R.id.ll_sms_admin_voice;
      LinearLayout llSmsAdminVoice = ViewBindings.findChildViewById(rootView, id);
      if (llSmsAdminVoice == null) {
        break missingId;
      }

      id = R.id.tvDec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views. The root cast requires the
      // bound view to be a LinearLayout.
      return new ProgressDetails4Binding((LinearLayout) rootView, btPjDelete, cbSMS, llSmsAdminVoice,
          tvDec, tvEndTime, tvRemark, tvStartTime, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
