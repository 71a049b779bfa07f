/*
 * Binds a layout with a LinearLayout root that holds three TextViews (bt_addinfo, bt_progress,
 * bt_task) and two plain Views (dv_addinfo, dv_task). The inflate overloads inflate the layout and
 * delegate to bind. bind resolves the five ids one by one in that order and creates the binding
 * through the private constructor only when all are present. A layout lacking any of them makes
 * bind throw a NullPointerException naming the first missing id.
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

public final class CadOpPopupWindowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAddinfo;

  @NonNull
  public final TextView btProgress;

  @NonNull
  public final TextView btTask;

  @NonNull
  public final View dvAddinfo;

  @NonNull
  public final View dvTask;

  /**
   * Private; only bind constructs instances, and it does so only after all five views have been
   * found.
   */
  private CadOpPopupWindowViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btAddinfo,
      @NonNull TextView btProgress, @NonNull TextView btTask, @NonNull View dvAddinfo,
      @NonNull View dvTask) {
    this.rootView = rootView;
    this.btAddinfo = btAddinfo;
    this.btProgress = btProgress;
    this.btTask = btTask;
    this.dvAddinfo = dvAddinfo;
    this.dvTask = dvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CadOpPopupWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadOpPopupWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the real attach is the addView call, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cad_op_popup_window_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadOpPopupWindowViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bt_addinfo;
      TextView btAddinfo = ViewBindings.findChildViewById(rootView, id);
      if (btAddinfo == null) {
        break missingId;
      }

      id = R.id.bt_progress;
      TextView btProgress = ViewBindings.findChildViewById(rootView, id);
      if (btProgress == null) {
        break missingId;
      }

      id = R.id.bt_task;
      TextView btTask = ViewBindings.findChildViewById(rootView, id);
      if (btTask == null) {
        break missingId;
      }

      // dv_addinfo and dv_task are typed only as View, so any view class in the layout passes
      // these lookups.
      id = R.id.dv_addinfo;
      View dvAddinfo = ViewBindings.findChildViewById(rootView, id);
      if (dvAddinfo == null) {
        break missingId;
      }

      id = R.id.dv_task;
      View dvTask = ViewBindings.findChildViewById(rootView, id);
      if (dvTask == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CadOpPopupWindowViewBinding((LinearLayout) rootView, btAddinfo, btProgress, btTask,
          dvAddinfo, dvTask);
    }
    // For example, with only bt_task missing, the first two lookups succeed, id ends as
    // R.id.bt_task, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
