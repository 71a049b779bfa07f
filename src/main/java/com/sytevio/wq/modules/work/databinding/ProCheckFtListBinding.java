/*
 * Binds the pro_check_ft_list layout to typed references for its progress bar and two text views.
 * Both inflate overloads end in bind. bind looks up each required child by ID in a fixed order and
 * builds one holder only when all three are found. Callers then use the public final fields rather
 * than searching the view tree again.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ProCheckFtListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbProCheckFt;

  @NonNull
  public final TextView tvProCheckFtName;

  @NonNull
  public final TextView tvProCheckFtRate;

  private ProCheckFtListBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbProCheckFt,
      @NonNull TextView tvProCheckFtName, @NonNull TextView tvProCheckFtRate) {
    this.rootView = rootView;
    this.pbProCheckFt = pbProCheckFt;
    this.tvProCheckFtName = tvProCheckFtName;
    this.tvProCheckFtRate = tvProCheckFtRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProCheckFtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProCheckFtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build the root's LayoutParams
    // from it without adding it. The add happens only on request, below.
    View root = inflater.inflate(R.layout.pro_check_ft_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProCheckFtListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. For
    // example, if the bar and name are found but the rate view is not, the message names
    // tv_pro_check_ft_rate.
    missingId: {
      id = R.id.pb_pro_check_ft;
      ProgressBar pbProCheckFt = ViewBindings.findChildViewById(rootView, id);
      if (pbProCheckFt == null) {
        break missingId;
      }

      id = R.id.tv_pro_check_ft_name;
      TextView tvProCheckFtName = ViewBindings.findChildViewById(rootView, id);
      if (tvProCheckFtName == null) {
        break missingId;
      }

      id = R.id.tv_pro_check_ft_rate;
      TextView tvProCheckFtRate = ViewBindings.findChildViewById(rootView, id);
      if (tvProCheckFtRate == null) {
        break missingId;
      }

      return new ProCheckFtListBinding((LinearLayout) rootView, pbProCheckFt, tvProCheckFtName,
          tvProCheckFtRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
