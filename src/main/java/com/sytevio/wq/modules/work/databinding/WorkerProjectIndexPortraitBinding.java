/*
 * Binds the worker project portrait layout, whose root is a RelativeLayout, to typed references:
 * two LinearLayouts, a PieChart and five TextViews. The inflate overloads create the view tree and
 * pass it to bind; a caller can also pass an existing tree to bind directly. bind looks up all
 * eight children in the order of the constructor's arguments. It returns a binding only if every
 * lookup succeeds, and a caller holding the binding can therefore use any field without a null
 * check.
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

public final class WorkerProjectIndexPortraitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linPortrait;

  @NonNull
  public final LinearLayout portraitSum;

  /**
   * Unlike the other children, this is a chart view, so code that fills the portrait sees a
   * PieChart here rather than a plain layout.
   */
  @NonNull
  public final PieChart portraitView2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNational;

  @NonNull
  public final TextView tvPortrait;

  @NonNull
  public final TextView tvWorkType;

  private WorkerProjectIndexPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linPortrait, @NonNull LinearLayout portraitSum,
      @NonNull PieChart portraitView2, @NonNull TextView tvAddress, @NonNull TextView tvAge,
      @NonNull TextView tvNational, @NonNull TextView tvPortrait, @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.linPortrait = linPortrait;
    this.portraitSum = portraitSum;
    this.portraitView2 = portraitView2;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvNational = tvNational;
    this.tvPortrait = tvPortrait;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerProjectIndexPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerProjectIndexPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the parent, and
    // the call still returns the portrait root rather than the parent.
    View root = inflater.inflate(R.layout.worker_project_index_portrait, parent, false);
    // attachToParent true requires a non-null parent; a null parent here throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerProjectIndexPortraitBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block and reports the id that was last looked up.
    int id;
    missingId: {
      // Lookups run in this fixed order. Once one child is not found, the ones after it are never
      // checked, so only the first absent id is reported.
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

      id = R.id.portraitView2;
      // findChildViewById is generic, so the assignment casts the result. A view under this id
      // that is not a PieChart fails with a ClassCastException rather than the absent-view message
      // below.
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

      id = R.id.tvNational;
      TextView tvNational = ViewBindings.findChildViewById(rootView, id);
      if (tvNational == null) {
        break missingId;
      }

      id = R.id.tvPortrait;
      TextView tvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (tvPortrait == null) {
        break missingId;
      }

      id = R.id.tvWorkType;
      TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast after all eight
      // children were found.
      return new WorkerProjectIndexPortraitBinding((RelativeLayout) rootView, linPortrait,
          portraitSum, portraitView2, tvAddress, tvAge, tvNational, tvPortrait, tvWorkType);
    }
    // For example, if only tvWorkType is absent, all seven earlier lookups succeed and the message
    // names the tvWorkType id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
