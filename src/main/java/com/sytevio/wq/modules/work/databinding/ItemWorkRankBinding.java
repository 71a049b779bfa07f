/*
 * Binds a work rank row with a ProgressBar and two text views under a RelativeLayout root. bind
 * finds pb_rank, tv_company_name and tv_rate in that order and stops at the first that is missing,
 * throwing with its resource name. Otherwise it returns the filled holder.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemWorkRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbRank;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvRate;

  private ItemWorkRankBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbRank,
      @NonNull TextView tvCompanyName, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.pbRank = pbRank;
    this.tvCompanyName = tvCompanyName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. attachToParent triggers a manual addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_work_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkRankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.pb_rank;
      // The bar is only located here; this class sets no range or progress, so callers set them
      // after bind.
      ProgressBar pbRank = ViewBindings.findChildViewById(rootView, id);
      if (pbRank == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // tv_rate is looked up below this root only, so ids shared with other layouts do not matter.
      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemWorkRankBinding((RelativeLayout) rootView, pbRank, tvCompanyName, tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
