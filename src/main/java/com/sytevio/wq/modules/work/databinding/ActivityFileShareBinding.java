/*
 * Binds the activity_file_share layout: a LinearLayout root plus six named descendants, among them
 * a Button, an EditText and a CommonImageView from the shared utils package. Both inflate methods
 * end in bind, which finds each child by id and builds the instance only when none is missing. The
 * fields are final and are set once at construction.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class ActivityFileShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final CommonImageView cvHeadIcon;

  @NonNull
  public final EditText etSharePassword;

  @NonNull
  public final LinearLayout llDropDown;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvShareIndate;

  private ActivityFileShareBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull CommonImageView cvHeadIcon, @NonNull EditText etSharePassword,
      @NonNull LinearLayout llDropDown, @NonNull TextView tvFilename,
      @NonNull TextView tvShareIndate) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.cvHeadIcon = cvHeadIcon;
    this.etSharePassword = etSharePassword;
    this.llDropDown = llDropDown;
    this.tvFilename = tvFilename;
    this.tvShareIndate = tvShareIndate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the returned root has no container-supplied layout
    // parameters until the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself rather than the parent, which
    // is the view that bind expects. Attaching, when requested, is done separately by addView.
    View root = inflater.inflate(R.layout.activity_file_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileShareBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that after a break it names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      // Unlike the snake_case ids around it, this one is written cvHeadIcon, and a missing view is
      // reported under that exact name.
      id = R.id.cvHeadIcon;
      CommonImageView cvHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvHeadIcon == null) {
        break missingId;
      }

      id = R.id.et_share_password;
      EditText etSharePassword = ViewBindings.findChildViewById(rootView, id);
      if (etSharePassword == null) {
        break missingId;
      }

      id = R.id.ll_drop_down;
      LinearLayout llDropDown = ViewBindings.findChildViewById(rootView, id);
      if (llDropDown == null) {
        break missingId;
      }

      id = R.id.tv_filename;
      TextView tvFilename = ViewBindings.findChildViewById(rootView, id);
      if (tvFilename == null) {
        break missingId;
      }

      id = R.id.tv_share_indate;
      TextView tvShareIndate = ViewBindings.findChildViewById(rootView, id);
      if (tvShareIndate == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. The root must be a LinearLayout, or the
      // cast throws a ClassCastException.
      return new ActivityFileShareBinding((LinearLayout) rootView, btnCopy, cvHeadIcon,
          etSharePassword, llDropDown, tvFilename, tvShareIndate);
    }
    // For example, a layout without tv_share_indate passes the first five checks and breaks with
    // id set to R.id.tv_share_indate, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
