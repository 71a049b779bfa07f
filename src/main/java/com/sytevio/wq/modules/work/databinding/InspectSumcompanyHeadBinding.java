/*
 * Binds the inspect_sumcompany_head layout to typed view references. inflate builds the view tree
 * from the layout resource and hands it to bind, which looks up seven required descendants by id
 * and passes them with the root to the private constructor. bind can also be called alone on a
 * tree inflated elsewhere. Lookups run in a fixed order and stop at the first absent id, which is
 * reported by resource name in a NullPointerException. The root must be a LinearLayout, because it
 * is cast without a check.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.ProgressView;

public final class InspectSumcompanyHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLay;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPie1;

  @NonNull
  public final LinearLayout llPie2;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView tvQualifiedRate;

  @NonNull
  public final TextView tvTotalTask;

  private InspectSumcompanyHeadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLay, @NonNull LinearLayout llHead, @NonNull LinearLayout llPie1,
      @NonNull LinearLayout llPie2, @NonNull ProgressView progressView,
      @NonNull TextView tvQualifiedRate, @NonNull TextView tvTotalTask) {
    this.rootView = rootView;
    this.frameLay = frameLay;
    this.llHead = llHead;
    this.llPie1 = llPie1;
    this.llPie2 = llPie2;
    this.progressView = progressView;
    this.tvQualifiedRate = tvQualifiedRate;
    this.tvTotalTask = tvTotalTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectSumcompanyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectSumcompanyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the inflated root rather than the
    // parent, which is what bind needs. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.inspect_sumcompany_head, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectSumcompanyHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the first missing id; the views
      // after it are never checked.
      id = R.id.frameLay;
      FrameLayout frameLay = ViewBindings.findChildViewById(rootView, id);
      if (frameLay == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llPie1;
      LinearLayout llPie1 = ViewBindings.findChildViewById(rootView, id);
      if (llPie1 == null) {
        break missingId;
      }

      id = R.id.llPie2;
      LinearLayout llPie2 = ViewBindings.findChildViewById(rootView, id);
      if (llPie2 == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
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

      // The root cast runs only after all seven lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new InspectSumcompanyHeadBinding((LinearLayout) rootView, frameLay, llHead, llPie1,
          llPie2, progressView, tvQualifiedRate, tvTotalTask);
    }
    // The numeric id is turned into its full resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
