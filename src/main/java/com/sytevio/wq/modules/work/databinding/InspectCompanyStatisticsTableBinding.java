/*
 * Binds the inspect_company_statistics_table layout to typed fields. inflate builds the view tree
 * from that layout, and bind then looks up seven required child views by ID and wraps them,
 * together with the LinearLayout root, in an immutable holder. Callers either inflate through this
 * class or pass an already-inflated root to bind. In both cases a missing child stops binding with
 * an exception that names the absent ID.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class InspectCompanyStatisticsTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDate;

  @NonNull
  public final FrameLayout flDept;

  @NonNull
  public final FrameLayout flProject;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvProject;

  /**
   * Keeps pointing at the stub itself. Once the stub is inflated, Android removes it from the
   * hierarchy, so the inflated content must be taken from the stub's inflate call and not from
   * this field.
   */
  @NonNull
  public final ViewStub viewStub;

  private InspectCompanyStatisticsTableBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDate, @NonNull FrameLayout flDept, @NonNull FrameLayout flProject,
      @NonNull TextView tvDate, @NonNull TextView tvDept, @NonNull TextView tvProject,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.flDate = flDate;
    this.flDept = flDept;
    this.flProject = flProject;
    this.tvDate = tvDate;
    this.tvDept = tvDept;
    this.tvProject = tvProject;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectCompanyStatisticsTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectCompanyStatisticsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params for the root
    // from parent without adding it. Attaching happens separately below, so parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.inspect_company_statistics_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectCompanyStatisticsTableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a break leaves this block, id holds the
    // first missing ID and later IDs are never checked. For example, if fl_date is found but
    // fl_dept is absent, id is R.id.fl_dept and the exception names fl_dept.
    missingId: {
      id = R.id.fl_date;
      FrameLayout flDate = ViewBindings.findChildViewById(rootView, id);
      if (flDate == null) {
        break missingId;
      }

      id = R.id.fl_dept;
      FrameLayout flDept = ViewBindings.findChildViewById(rootView, id);
      if (flDept == null) {
        break missingId;
      }

      id = R.id.fl_project;
      FrameLayout flProject = ViewBindings.findChildViewById(rootView, id);
      if (flProject == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.viewStub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new InspectCompanyStatisticsTableBinding((LinearLayout) rootView, flDate, flDept,
          flProject, tvDate, tvDept, tvProject, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
