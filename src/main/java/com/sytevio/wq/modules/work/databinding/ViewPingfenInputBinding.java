/*
 * Binds view_pingfen_input, a LinearLayout with an EditText, an ImageView and a RatingBar, to
 * typed fields. inflate builds the layout and passes the root to bind. bind resolves the three
 * children in order and fails with a NullPointerException naming the first absent id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ViewPingfenInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivDlgDv;

  @NonNull
  public final RatingBar ratingBar;

  private ViewPingfenInputBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView ivDlgDv, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivDlgDv = ivDlgDv;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPingfenInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPingfenInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. The optional
    // addView below keeps that root as what bind receives.
    View root = inflater.inflate(R.layout.view_pingfen_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPingfenInputBinding bind(@NonNull View rootView) {
    int id;
    // If editText and ratingBar are both missing, the break happens at editText and the message
    // names only editText.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_dlg_dv;
      ImageView ivDlgDv = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgDv == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Each field is final, so the binding keeps these exact view instances for its lifetime;
      // re-inflating the layout needs a new binding.
      return new ViewPingfenInputBinding((LinearLayout) rootView, editText, ivDlgDv, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
