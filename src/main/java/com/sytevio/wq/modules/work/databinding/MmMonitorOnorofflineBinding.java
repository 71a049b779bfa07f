/*
 * Binds the mm_monitor_onoroffline layout. Its LinearLayout root contains three LinearLayout
 * sections, two ScrollerGridView instances and two TextViews, all of them required. inflate
 * creates the view tree and passes its root to bind. bind checks the seven IDs in a fixed order
 * and builds the binding only after every one is found. The class holds references and sets no
 * content on any of them.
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

import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.modules.work.R;

public final class MmMonitorOnorofflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llOffLine;

  @NonNull
  public final LinearLayout llOnLine;

  /**
   * findChildViewById's generic result is assigned to ScrollerGridView, so a view with this ID of
   * another class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ScrollerGridView sgOffLine;

  @NonNull
  public final ScrollerGridView sgOnLine;

  @NonNull
  public final TextView tvOffLine;

  @NonNull
  public final TextView tvOnLine;

  private MmMonitorOnorofflineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llOffLine,
      @NonNull LinearLayout llOnLine, @NonNull ScrollerGridView sgOffLine,
      @NonNull ScrollerGridView sgOnLine, @NonNull TextView tvOffLine,
      @NonNull TextView tvOnLine) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.llOffLine = llOffLine;
    this.llOnLine = llOnLine;
    this.sgOffLine = sgOffLine;
    this.sgOnLine = sgOnLine;
    this.tvOffLine = tvOffLine;
    this.tvOnLine = tvOnLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmMonitorOnorofflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmMonitorOnorofflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false regardless of attachToParent, so the inflater only
    // borrows parent's layout parameters. bind receives the same root whether or not addView runs.
    View root = inflater.inflate(R.layout.mm_monitor_onoroffline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmMonitorOnorofflineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, which is what lets the code after the block name the
    // failing view instead of a generic error.
    missingId: {
      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llOffLine;
      LinearLayout llOffLine = ViewBindings.findChildViewById(rootView, id);
      if (llOffLine == null) {
        break missingId;
      }

      id = R.id.llOnLine;
      LinearLayout llOnLine = ViewBindings.findChildViewById(rootView, id);
      if (llOnLine == null) {
        break missingId;
      }

      id = R.id.sgOffLine;
      ScrollerGridView sgOffLine = ViewBindings.findChildViewById(rootView, id);
      if (sgOffLine == null) {
        break missingId;
      }

      id = R.id.sgOnLine;
      ScrollerGridView sgOnLine = ViewBindings.findChildViewById(rootView, id);
      if (sgOnLine == null) {
        break missingId;
      }

      id = R.id.tvOffLine;
      TextView tvOffLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOffLine == null) {
        break missingId;
      }

      id = R.id.tvOnLine;
      TextView tvOnLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLine == null) {
        break missingId;
      }

      return new MmMonitorOnorofflineBinding((LinearLayout) rootView, llHead, llOffLine, llOnLine,
          sgOffLine, sgOnLine, tvOffLine, tvOnLine);
    }
    // A failed lookup lands here with id still holding the failing entry. For example, if only
    // sgOnLine is missing, the first four checks pass and the message names sgOnLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
