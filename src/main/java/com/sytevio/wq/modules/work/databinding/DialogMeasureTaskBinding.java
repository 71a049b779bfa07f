/*
 * Binds the dialog_measure_task layout, a RelativeLayout root, to sixteen typed child views. These
 * are two EditText fields, a close ImageView, a LinearLayout body, start-time, end-time and save
 * TextViews, six status TextViews and three type TextViews. inflate builds the tree and passes it
 * to bind. bind finds every child in a fixed order and gives them all to the private constructor,
 * so a holder exists only when all sixteen were found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class DialogMeasureTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etEndRate;

  @NonNull
  public final EditText etStartRate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartTime;

  /**
   * tvStatus1 through tvStatus6 are six separate fields with no array or grouping. Code that
   * handles them as a set must name each one.
   */
  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvStatus4;

  @NonNull
  public final TextView tvStatus5;

  @NonNull
  public final TextView tvStatus6;

  /**
   * tvType1 to tvType3 are likewise independent fields, each looked up under its own id in bind.
   */
  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  /**
   * The parameters are positional, and thirteen share the TextView type. Swapping two of them
   * still compiles but stores the wrong view in a field, so the order here must match the call at
   * the end of bind.
   */
  private DialogMeasureTaskBinding(@NonNull RelativeLayout rootView, @NonNull EditText etEndRate,
      @NonNull EditText etStartRate, @NonNull ImageView ivClose, @NonNull LinearLayout llBody,
      @NonNull TextView tvEndTime, @NonNull TextView tvSave, @NonNull TextView tvStartTime,
      @NonNull TextView tvStatus1, @NonNull TextView tvStatus2, @NonNull TextView tvStatus3,
      @NonNull TextView tvStatus4, @NonNull TextView tvStatus5, @NonNull TextView tvStatus6,
      @NonNull TextView tvType1, @NonNull TextView tvType2, @NonNull TextView tvType3) {
    this.rootView = rootView;
    this.etEndRate = etEndRate;
    this.etStartRate = etStartRate;
    this.ivClose = ivClose;
    this.llBody = llBody;
    this.tvEndTime = tvEndTime;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvStatus4 = tvStatus4;
    this.tvStatus5 = tvStatus5;
    this.tvStatus6 = tvStatus6;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeasureTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeasureTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added below only when asked, and a
    // null parent with true would throw at addView.
    View root = inflater.inflate(R.layout.dialog_measure_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeasureTaskBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. Each null lookup breaks out to it and skips
    // all later lookups, and id still holds the failing one. Example: if tv_status3 is absent, the
    // nine views before it were found, tv_status4 onward are never looked up, and the exception
    // names tv_status3.
    missingId: {
      id = R.id.et_endRate;
      EditText etEndRate = ViewBindings.findChildViewById(rootView, id);
      if (etEndRate == null) {
        break missingId;
      }

      id = R.id.et_startRate;
      EditText etStartRate = ViewBindings.findChildViewById(rootView, id);
      if (etStartRate == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_status3;
      TextView tvStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus3 == null) {
        break missingId;
      }

      id = R.id.tv_status4;
      TextView tvStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus4 == null) {
        break missingId;
      }

      id = R.id.tv_status5;
      TextView tvStatus5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus5 == null) {
        break missingId;
      }

      id = R.id.tv_status6;
      TextView tvStatus6 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus6 == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type3;
      TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is cast to RelativeLayout, so a
      // different root type throws ClassCastException instead of the missing-view exception.
      return new DialogMeasureTaskBinding((RelativeLayout) rootView, etEndRate, etStartRate, ivClose,
          llBody, tvEndTime, tvSave, tvStartTime, tvStatus1, tvStatus2, tvStatus3, tvStatus4,
          tvStatus5, tvStatus6, tvType1, tvType2, tvType3);
    }
    // Runs only after a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
