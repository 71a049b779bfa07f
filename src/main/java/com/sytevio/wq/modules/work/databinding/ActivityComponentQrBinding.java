/*
 * Binds the activity_component_qr layout. inflate builds the tree and passes its root to bind.
 * bind fetches a list view and three text views by id in a fixed order, and only then builds the
 * holder. Any failed lookup ends bind with an exception naming the first missing id, so an
 * instance never holds a null field.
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

public final class ActivityComponentQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvComponentNum;

  @NonNull
  public final TextView tvQrcode;

  /**
   * Private; only bind calls it, after all four lookups have succeeded.
   */
  private ActivityComponentQrBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvCommit,
      @NonNull TextView tvComponentNum, @NonNull TextView tvQrcode) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvCommit = tvCommit;
    this.tvComponentNum = tvComponentNum;
    this.tvQrcode = tvQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComponentQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left detached and gets
    // no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComponentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is asked for, the root is added to the
    // parent afterwards.
    View root = inflater.inflate(R.layout.activity_component_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComponentQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // id is overwritten just before each lookup, so if both tv_commit and tv_qrcode were absent,
      // the message would name tv_commit, the one tried first.
      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_component_num;
      TextView tvComponentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvComponentNum == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      TextView tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      return new ActivityComponentQrBinding((LinearLayout) rootView, recyclerview, tvCommit,
          tvComponentNum, tvQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
