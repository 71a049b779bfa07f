/*
 * Binds inspect_sumperson_head: two LinearLayouts, a ProgressView and three TextViews under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind resolves each id among
 * the root's descendants in a fixed order and stores the results in public final fields through
 * the private constructor. A missing id ends the lookup with a NullPointerException that names it.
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
import com.sytevio.wq.modules.work.view.ProgressView;

public final class InspectSumpersonHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ids perllPie1 and perllPie2 differ from the llPie1 and llPie2 ids bound by
   * InspectSumcompanyHeadBinding, so each layout's pie containers are looked up under its own
   * names.
   */
  @NonNull
  public final LinearLayout perllPie1;

  @NonNull
  public final LinearLayout perllPie2;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView tvPerNum;

  @NonNull
  public final TextView tvQualifiedRate;

  @NonNull
  public final TextView tvTotalTask;

  private InspectSumpersonHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout perllPie1, @NonNull LinearLayout perllPie2,
      @NonNull ProgressView progressView, @NonNull TextView tvPerNum,
      @NonNull TextView tvQualifiedRate, @NonNull TextView tvTotalTask) {
    this.rootView = rootView;
    this.perllPie1 = perllPie1;
    this.perllPie2 = perllPie2;
    this.progressView = progressView;
    this.tvPerNum = tvPerNum;
    this.tvQualifiedRate = tvQualifiedRate;
    this.tvTotalTask = tvTotalTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectSumpersonHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectSumpersonHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.inspect_sumperson_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectSumpersonHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.perllPie1;
      LinearLayout perllPie1 = ViewBindings.findChildViewById(rootView, id);
      if (perllPie1 == null) {
        break missingId;
      }

      id = R.id.perllPie2;
      LinearLayout perllPie2 = ViewBindings.findChildViewById(rootView, id);
      if (perllPie2 == null) {
        break missingId;
      }

      // The ids progress_view, tv_qualified_rate and tv_total_task are the same resource ids bound
      // by InspectSumcompanyHeadBinding. Each lookup is scoped to its own root, so the two
      // bindings never resolve to each other's views.
      id = R.id.progress_view;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // tvPerNum is checked before the two shared TextView ids, so if it is missing, its name is
      // reported even when those are also absent.
      id = R.id.tvPerNum;
      TextView tvPerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPerNum == null) {
        break missingId;
      }

      id = R.id.tv_qualified_rate;
      TextView tvQualifiedRate = ViewBindings.findChildViewById(rootView, id);
      if (tvQualifiedRate == null) {
        break missingId;
      }

      id = R.id.tv_total_task;
      TextView tvTotalTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTask == null) {
        break missingId;
      }

      return new InspectSumpersonHeadBinding((LinearLayout) rootView, perllPie1, perllPie2,
          progressView, tvPerNum, tvQualifiedRate, tvTotalTask);
    }
    // Reached only by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
