/*
 * Gives typed access to the listitem_relation_history layout: two TextViews and a plain View under
 * view_ver. Both inflate overloads end in bind, which finds the three children in order and builds
 * the binding only when all exist. Otherwise it throws a NullPointerException that names the first
 * missing ID.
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

public final class ListitemRelationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreatdate;

  @NonNull
  public final TextView tvLog;

  /**
   * Typed as plain View, so any view class under R.id.view_ver satisfies the lookup.
   */
  @NonNull
  public final View viewVer;

  private ListitemRelationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreatdate, @NonNull TextView tvLog, @NonNull View viewVer) {
    this.rootView = rootView;
    this.tvCreatdate = tvCreatdate;
    this.tvLog = tvLog;
    this.viewVer = viewVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRelationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRelationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_relation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRelationHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the failed one. With tv_creatdate
    // present and tv_log absent, the message names tv_log and view_ver is not checked.
    missingId: {
      id = R.id.tv_creatdate;
      TextView tvCreatdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatdate == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.view_ver;
      View viewVer = ViewBindings.findChildViewById(rootView, id);
      if (viewVer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the type getRoot returns.
      return new ListitemRelationHistoryBinding((LinearLayout) rootView, tvCreatdate, tvLog,
          viewVer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
