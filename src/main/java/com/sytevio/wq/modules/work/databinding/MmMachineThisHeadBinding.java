/*
 * Binds the mm_machine_this_head layout: a LinearLayout root with two LinearLayout rows and two
 * TextViews, named for maintenance and over-maintenance. bind resolves the four children in a
 * fixed order, and inflate, with or without a parent, always ends there. The result exposes the
 * children as final fields and the root through getRoot.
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

public final class MmMachineThisHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the three fields below are set once by the private constructor, and only after bind
   * has found every one of them.
   */
  @NonNull
  public final LinearLayout llMaintenance;

  @NonNull
  public final LinearLayout llOverMaintenance;

  @NonNull
  public final TextView tvMaintenance;

  @NonNull
  public final TextView tvOverMaintenance;

  private MmMachineThisHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMaintenance, @NonNull LinearLayout llOverMaintenance,
      @NonNull TextView tvMaintenance, @NonNull TextView tvOverMaintenance) {
    this.rootView = rootView;
    this.llMaintenance = llMaintenance;
    this.llOverMaintenance = llOverMaintenance;
    this.tvMaintenance = tvMaintenance;
    this.tvOverMaintenance = tvOverMaintenance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmMachineThisHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the root are not applied; the caller
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmMachineThisHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mm_machine_this_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmMachineThisHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids are checked in the order ll_maintenance, ll_over_maintenance, tv_maintenance,
    // tv_over_maintenance; if both TextViews are missing, only tv_maintenance is reported, because
    // the block exits at the first failure.
    missingId: {
      id = R.id.ll_maintenance;
      LinearLayout llMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (llMaintenance == null) {
        break missingId;
      }

      id = R.id.ll_over_maintenance;
      LinearLayout llOverMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (llOverMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_maintenance;
      TextView tvMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_over_maintenance;
      TextView tvOverMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvOverMaintenance == null) {
        break missingId;
      }

      return new MmMachineThisHeadBinding((LinearLayout) rootView, llMaintenance, llOverMaintenance,
          tvMaintenance, tvOverMaintenance);
    }
    // getResourceName yields the package:type/name form of the id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
