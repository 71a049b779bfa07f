/*
 * Binds the worker_index_line layout, giving typed access to its LineView and two TextViews under
 * a LinearLayout root. inflate builds the layout and passes it to bind, which finds all three ids
 * or throws. Instances come only from bind, so the fields are never null.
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

import com.sytevio.wq.component.view.LineView;
import com.sytevio.wq.modules.work.R;

public final class WorkerIndexLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineView lineView;

  @NonNull
  public final TextView tvLineText;

  @NonNull
  public final TextView tvWorkerLine;

  private WorkerIndexLineBinding(@NonNull LinearLayout rootView, @NonNull LineView lineView,
      @NonNull TextView tvLineText, @NonNull TextView tvWorkerLine) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvLineText = tvLineText;
    this.tvWorkerLine = tvWorkerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerIndexLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerIndexLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the layout params; attaching is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.worker_index_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerIndexLineBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view is reported by its name.
    int id;
    // The lookups run in the order lineView, tvLineText, tvWorkerLine. The first one that returns
    // null breaks out, and that id is the one reported below.
    missingId: {
      id = R.id.lineView;
      LineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvLineText;
      TextView tvLineText = ViewBindings.findChildViewById(rootView, id);
      if (tvLineText == null) {
        break missingId;
      }

      id = R.id.tvWorkerLine;
      TextView tvWorkerLine = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerLine == null) {
        break missingId;
      }

      // If the root of rootView is not a LinearLayout, this cast throws ClassCastException instead
      // of the missing-view exception.
      return new WorkerIndexLineBinding((LinearLayout) rootView, lineView, tvLineText, tvWorkerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
