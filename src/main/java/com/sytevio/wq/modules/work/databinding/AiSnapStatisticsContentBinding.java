/*
 * Binds the ai_snap_statistics_content layout, a LinearLayout root, to typed references. These
 * cover its chart area, a count text, alarm and warning rows, a project text, a ViewStub and a
 * nested binding for an inner block. bind checks nine children in a fixed order and stops at the
 * first missing one, throwing a NullPointerException that names its resource. The statics child is
 * not kept as a view: it is passed to AiSnapVideoStaticsBinding.bind, and the binding that call
 * returns is stored. Any exception from that nested call leaves this method too. The inflate
 * overloads create the root and then call bind.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.zz.java.widge.AreaChartView;

import com.sytevio.wq.modules.work.R;

public final class AiSnapStatisticsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ViewStub itself. Once a stub is inflated it is removed from the hierarchy, so this
   * reference then points to a detached view, and the inflated content has to be reached another
   * way.
   */
  @NonNull
  public final ViewStub aiStatisticsEnterprise;

  @NonNull
  public final AreaChartView areaChartView;

  @NonNull
  public final LinearLayout chartll;

  @NonNull
  public final ConstraintLayout clChartView;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final LinearLayout llWarn;

  /**
   * A nested binding built during bind over the child with id statics, not a raw view reference.
   */
  @NonNull
  public final AiSnapVideoStaticsBinding statics;

  @NonNull
  public final TextView tvProject;

  private AiSnapStatisticsContentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub aiStatisticsEnterprise, @NonNull AreaChartView areaChartView,
      @NonNull LinearLayout chartll, @NonNull ConstraintLayout clChartView, @NonNull TextView count,
      @NonNull LinearLayout llAlarm, @NonNull LinearLayout llWarn,
      @NonNull AiSnapVideoStaticsBinding statics, @NonNull TextView tvProject) {
    this.rootView = rootView;
    this.aiStatisticsEnterprise = aiStatisticsEnterprise;
    this.areaChartView = areaChartView;
    this.chartll = chartll;
    this.clChartView = clChartView;
    this.count = count;
    this.llAlarm = llAlarm;
    this.llWarn = llWarn;
    this.statics = statics;
    this.tvProject = tvProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSnapStatisticsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiSnapStatisticsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent's layout params still apply. The addView
    // below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_snap_statistics_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiSnapStatisticsContentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.ai_statistics_enterprise;
      ViewStub aiStatisticsEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (aiStatisticsEnterprise == null) {
        break missingId;
      }

      id = R.id.areaChartView;
      AreaChartView areaChartView = ViewBindings.findChildViewById(rootView, id);
      if (areaChartView == null) {
        break missingId;
      }

      id = R.id.chartll;
      LinearLayout chartll = ViewBindings.findChildViewById(rootView, id);
      if (chartll == null) {
        break missingId;
      }

      id = R.id.clChartView;
      ConstraintLayout clChartView = ViewBindings.findChildViewById(rootView, id);
      if (clChartView == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.llAlarm;
      LinearLayout llAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llAlarm == null) {
        break missingId;
      }

      id = R.id.llWarn;
      LinearLayout llWarn = ViewBindings.findChildViewById(rootView, id);
      if (llWarn == null) {
        break missingId;
      }

      id = R.id.statics;
      // Looked up as a plain View because only its presence is checked here. Typed access comes
      // from the nested binding built on the next step.
      View statics = ViewBindings.findChildViewById(rootView, id);
      if (statics == null) {
        break missingId;
      }
      // Runs before tvProject is looked up. Any exception thrown by the nested bind propagates out
      // of this method instead of reaching the shared error path below.
      AiSnapVideoStaticsBinding binding_statics = AiSnapVideoStaticsBinding.bind(statics);

      id = R.id.tvProject;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. A root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new AiSnapStatisticsContentBinding((LinearLayout) rootView, aiStatisticsEnterprise,
          areaChartView, chartll, clChartView, count, llAlarm, llWarn, binding_statics, tvProject);
    }
    // Reached by break, with id holding the last id tried. For example, if every child up to
    // llWarn exists but statics does not, id is R.id.statics and the message names statics.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
