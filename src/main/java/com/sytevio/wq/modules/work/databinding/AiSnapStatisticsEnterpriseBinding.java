/*
 * Binds the ai_snap_statistics_enterprise layout, a LinearLayout root, to typed references. These
 * are a header row, a header detail block, an alarm list container and two CircleProgressView
 * widgets. The inflate overloads create the root, attach it when asked and then call bind; bind
 * can also take a view that is already inflated. Lookups run in a fixed order, and the holder is
 * returned only when all five children are found. The first missing child ends the method with a
 * NullPointerException naming its resource.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.widge.CircleProgressView;

public final class AiSnapStatisticsEnterpriseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aiHeadll;

  @NonNull
  public final ConstraintLayout clHeadDetail;

  @NonNull
  public final LinearLayout llAlarmList;

  @NonNull
  public final CircleProgressView pieAiRatio;

  @NonNull
  public final CircleProgressView pieCamera;

  private AiSnapStatisticsEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aiHeadll, @NonNull ConstraintLayout clHeadDetail,
      @NonNull LinearLayout llAlarmList, @NonNull CircleProgressView pieAiRatio,
      @NonNull CircleProgressView pieCamera) {
    this.rootView = rootView;
    this.aiHeadll = aiHeadll;
    this.clHeadDetail = clHeadDetail;
    this.llAlarmList = llAlarmList;
    this.pieAiRatio = pieAiRatio;
    this.pieCamera = pieCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSnapStatisticsEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiSnapStatisticsEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent's layout params still apply. The attaching
    // is done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ai_snap_statistics_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiSnapStatisticsEnterpriseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path below with one break,
    // skipping the constructor call.
    missingId: {
      id = R.id.aiHeadll;
      LinearLayout aiHeadll = ViewBindings.findChildViewById(rootView, id);
      if (aiHeadll == null) {
        break missingId;
      }

      id = R.id.clHeadDetail;
      ConstraintLayout clHeadDetail = ViewBindings.findChildViewById(rootView, id);
      if (clHeadDetail == null) {
        break missingId;
      }

      id = R.id.llAlarmList;
      LinearLayout llAlarmList = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmList == null) {
        break missingId;
      }

      id = R.id.pieAiRatio;
      CircleProgressView pieAiRatio = ViewBindings.findChildViewById(rootView, id);
      if (pieAiRatio == null) {
        break missingId;
      }

      id = R.id.pieCamera;
      CircleProgressView pieCamera = ViewBindings.findChildViewById(rootView, id);
      if (pieCamera == null) {
        break missingId;
      }

      // Reached only with all five views non-null, which matches the @NonNull markings on the
      // fields.
      return new AiSnapStatisticsEnterpriseBinding((LinearLayout) rootView, aiHeadll, clHeadDetail,
          llAlarmList, pieAiRatio, pieCamera);
    }
    // For example, if aiHeadll and clHeadDetail exist but llAlarmList does not, id is
    // R.id.llAlarmList. getResourceName then returns a name of the form package:id/llAlarmList,
    // and the message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
