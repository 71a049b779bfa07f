/*
 * Gives typed references to the views of the activity_labor_salaried_worker layout: two
 * LinearLayout containers, a TbsReaderFileView and a TextView, all under a LinearLayout root. Both
 * inflate overloads end in bind. bind looks up ll_pic, mSuperFileView, rv_salaried and tv_salaried
 * in that order, throws a NullPointerException naming the first one not found, and otherwise calls
 * the private constructor.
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

import com.sytevio.wq.modules.file.assist.TbsReaderFileView;
import com.sytevio.wq.modules.work.R;

public final class ActivityLaborSalariedWorkerBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. It is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TbsReaderFileView mSuperFileView;

  @NonNull
  public final LinearLayout rvSalaried;

  @NonNull
  public final TextView tvSalaried;

  private ActivityLaborSalariedWorkerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPic, @NonNull TbsReaderFileView mSuperFileView,
      @NonNull LinearLayout rvSalaried, @NonNull TextView tvSalaried) {
    this.rootView = rootView;
    this.llPic = llPic;
    this.mSuperFileView = mSuperFileView;
    this.rvSalaried = rvSalaried;
    this.tvSalaried = tvSalaried;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaborSalariedWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaborSalariedWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root itself. A true attachToParent
    // requires a non-null parent, which gets the root through addView.
    View root = inflater.inflate(R.layout.activity_labor_salaried_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaborSalariedWorkerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.mSuperFileView;
      TbsReaderFileView mSuperFileView = ViewBindings.findChildViewById(rootView, id);
      if (mSuperFileView == null) {
        break missingId;
      }

      id = R.id.rv_salaried;
      // The view under rv_salaried must be a LinearLayout; a view of any other class makes this
      // assignment throw ClassCastException.
      LinearLayout rvSalaried = ViewBindings.findChildViewById(rootView, id);
      if (rvSalaried == null) {
        break missingId;
      }

      id = R.id.tv_salaried;
      TextView tvSalaried = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaried == null) {
        break missingId;
      }

      // Runs only after all four lookups returned non-null views. The cast requires the given root
      // to be a LinearLayout.
      return new ActivityLaborSalariedWorkerBinding((LinearLayout) rootView, llPic, mSuperFileView,
          rvSalaried, tvSalaried);
    }
    // id holds the id of the lookup that broke out, for example R.id.rv_salaried when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
