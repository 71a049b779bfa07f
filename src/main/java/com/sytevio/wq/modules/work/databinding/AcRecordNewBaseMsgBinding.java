/*
 * Gives typed access to the ac_record_new_base_msg layout: a RecyclerView rcNote and the text
 * views tvTime and tvWeather under a LinearLayout root. The inflate overloads create the view tree
 * and pass it to bind. bind checks rc_note, tv_time and tv_weather in that order and throws a
 * NullPointerException naming the first id it cannot find. The binding is built only when all
 * three are present.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class AcRecordNewBaseMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcNote;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeather;

  private AcRecordNewBaseMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcNote, @NonNull TextView tvTime, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.rcNote = rcNote;
    this.tvTime = tvTime;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRecordNewBaseMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRecordNewBaseMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so root is the layout root, then added to parent only on
    // request; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ac_record_new_base_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcRecordNewBaseMsgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.rc_note;
      RecyclerView rcNote = ViewBindings.findChildViewById(rootView, id);
      if (rcNote == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only here, after every lookup succeeded, so a
      // missing child is reported before a wrong root type would be.
      return new AcRecordNewBaseMsgBinding((LinearLayout) rootView, rcNote, tvTime, tvWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
