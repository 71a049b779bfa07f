/*
 * Binds the model-progress layout, exposing an EditText and a CommonImageView. inflate inflates
 * the layout, optionally adds it to the parent by hand, then calls bind. bind throws naming the
 * first missing ID.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class ActivityModelProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CommonImageView imPic;

  private ActivityModelProgressViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull CommonImageView imPic) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imPic = imPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModelProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind always receives the layout's own root; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_model_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control breaks out of this block to the exception, with id holding the
    // failed ID.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.im_pic;
      CommonImageView imPic = ViewBindings.findChildViewById(rootView, id);
      if (imPic == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivityModelProgressViewBinding((LinearLayout) rootView, etContent, imPic);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
