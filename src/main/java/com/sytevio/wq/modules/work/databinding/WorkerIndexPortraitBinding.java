/*
 * Binds the worker_index_portrait layout to eight typed views, including two LinearLayouts and an
 * MPAndroidChart PieChart, under a RelativeLayout root. The single-argument inflate delegates with
 * no parent, the three-argument inflate builds the tree and calls bind, and bind resolves each id
 * before constructing the instance. If an id is missing, bind throws at that point instead of
 * returning, so all public fields of a returned binding are set. The constructor is private, so
 * bind is the only path to an instance.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.sytevio.wq.modules.work.R;

public final class WorkerIndexPortraitBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout children, the root is a RelativeLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linPortrait;

  @NonNull
  public final LinearLayout portraitSum;

  @NonNull
  public final PieChart portraitView2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvPortrait;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWorkType;

  private WorkerIndexPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linPortrait, @NonNull LinearLayout portraitSum,
      @NonNull PieChart portraitView2, @NonNull TextView tvAddress, @NonNull TextView tvAge,
      @NonNull TextView tvPortrait, @NonNull TextView tvSex, @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.linPortrait = linPortrait;
    this.portraitSum = portraitSum;
    this.portraitView2 = portraitView2;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvPortrait = tvPortrait;
    this.tvSex = tvSex;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerIndexPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerIndexPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false only for layout params; the view is attached
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.worker_index_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerIndexPortraitBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view is reported by its name.
    int id;
    // The lookups run in field order, and a null breaks out with id still pointing at the failed
    // view. For example, if linPortrait and portraitSum resolve but portraitView2 does not, the
    // message names portraitView2.
    missingId: {
      id = R.id.linPortrait;
      LinearLayout linPortrait = ViewBindings.findChildViewById(rootView, id);
      if (linPortrait == null) {
        break missingId;
      }

      id = R.id.portraitSum;
      LinearLayout portraitSum = ViewBindings.findChildViewById(rootView, id);
      if (portraitSum == null) {
        break missingId;
      }

      // The generic lookup is cast to PieChart at this assignment, so a different view class under
      // portraitView2 throws ClassCastException instead of taking the break.
      id = R.id.portraitView2;
      PieChart portraitView2 = ViewBindings.findChildViewById(rootView, id);
      if (portraitView2 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvPortrait;
      TextView tvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (tvPortrait == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvWorkType;
      TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout whose root has another class fails
      // with ClassCastException.
      return new WorkerIndexPortraitBinding((RelativeLayout) rootView, linPortrait, portraitSum,
          portraitView2, tvAddress, tvAge, tvPortrait, tvSex, tvWorkType);
    }
    // This is reached only through a break, so id is a real id that failed to resolve, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
