/*
 * Binds the share QR screen, whose root LinearLayout holds two image views, a frame layout, a save
 * row and three text views. Both inflate overloads inflate without attaching, add the root to the
 * parent only when asked, and then call bind. bind resolves the seven children by id in a fixed
 * order and stops at the first one that is missing, naming it in a NullPointerException.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ActivityShareQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coIconQR;

  @NonNull
  public final FrameLayout downFlQR;

  @NonNull
  public final ImageView downIvQR;

  @NonNull
  public final LinearLayout llSaveImag;

  @NonNull
  public final TextView tvIndate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  private ActivityShareQrBinding(@NonNull LinearLayout rootView, @NonNull ImageView coIconQR,
      @NonNull FrameLayout downFlQR, @NonNull ImageView downIvQR, @NonNull LinearLayout llSaveImag,
      @NonNull TextView tvIndate, @NonNull TextView tvName, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.coIconQR = coIconQR;
    this.downFlQR = downFlQR;
    this.downIvQR = downIvQR;
    this.llSaveImag = llSaveImag;
    this.tvIndate = tvIndate;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but never attached by the inflater; attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_share_qr, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that want attaching
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareQrBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is updated before each lookup, so when a lookup breaks out of the block, id names the
    // view that is missing.
    missingId: {
      // For example, if tv_indate is absent, the first four lookups succeed, the fifth breaks out
      // with id set to tv_indate, and tv_name and tv_save are never looked up.
      id = R.id.coIconQR;
      ImageView coIconQR = ViewBindings.findChildViewById(rootView, id);
      if (coIconQR == null) {
        break missingId;
      }

      id = R.id.down_flQR;
      FrameLayout downFlQR = ViewBindings.findChildViewById(rootView, id);
      if (downFlQR == null) {
        break missingId;
      }

      id = R.id.down_ivQR;
      ImageView downIvQR = ViewBindings.findChildViewById(rootView, id);
      if (downIvQR == null) {
        break missingId;
      }

      id = R.id.ll_save_imag;
      LinearLayout llSaveImag = ViewBindings.findChildViewById(rootView, id);
      if (llSaveImag == null) {
        break missingId;
      }

      id = R.id.tv_indate;
      TextView tvIndate = ViewBindings.findChildViewById(rootView, id);
      if (tvIndate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // All seven were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityShareQrBinding((LinearLayout) rootView, coIconQR, downFlQR, downIvQR,
          llSaveImag, tvIndate, tvName, tvSave);
    }
    // getResourceName turns the failing id into its full resource name, which is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
