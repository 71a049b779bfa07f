/*
 * Holds direct references to the views of the wifi_situation_item layout: the LinearLayout root,
 * exposed both as the root and as llWifiSituation, plus three TextViews. inflate builds the view
 * tree and passes it to bind, which checks the three text views by id in order and builds the
 * instance only once all are present. Any missing one ends binding with a NullPointerException
 * naming that view's resource.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class WifiSituationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view object as rootView; bind sets it from the root itself rather than by
   * an id lookup.
   */
  @NonNull
  public final LinearLayout llWifiSituation;

  @NonNull
  public final TextView tvWifiAnswerNumber;

  @NonNull
  public final TextView tvWifiTodayNumber;

  @NonNull
  public final TextView tvWifiTotalNumber;

  private WifiSituationItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWifiSituation, @NonNull TextView tvWifiAnswerNumber,
      @NonNull TextView tvWifiTodayNumber, @NonNull TextView tvWifiTotalNumber) {
    this.rootView = rootView;
    this.llWifiSituation = llWifiSituation;
    this.tvWifiAnswerNumber = tvWifiAnswerNumber;
    this.tvWifiTodayNumber = tvWifiTodayNumber;
    this.tvWifiTotalNumber = tvWifiTotalNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiSituationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiSituationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.wifi_situation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiSituationItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // No lookup or null check is needed because the root is itself the llWifiSituation view. id
      // stays unset until the first lookup below, which assigns it before any break can occur.
      LinearLayout llWifiSituation = (LinearLayout) rootView;

      id = R.id.tvWifiAnswerNumber;
      TextView tvWifiAnswerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiAnswerNumber == null) {
        break missingId;
      }

      id = R.id.tvWifiTodayNumber;
      TextView tvWifiTodayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiTodayNumber == null) {
        break missingId;
      }

      id = R.id.tvWifiTotalNumber;
      TextView tvWifiTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiTotalNumber == null) {
        break missingId;
      }

      return new WifiSituationItemBinding((LinearLayout) rootView, llWifiSituation,
          tvWifiAnswerNumber, tvWifiTodayNumber, tvWifiTotalNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
