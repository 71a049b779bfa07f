/*
 * Gives typed access to the five text views of the inspect_record_detail_head layout, two of which
 * are PmsDotTextView. inflate creates the LinearLayout root and hands it to bind. bind checks each
 * child in turn and either returns a populated instance or throws a NullPointerException naming
 * the first missing ID.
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

import cn.dorbetec.commonmodule.widge.PmsDotTextView;

import com.sytevio.wq.modules.work.R;

/**
 * Contains references to already-inflated Views in the XML file. It can be used to access these views
 * without doing {@code findViewById}.
 *
 * <p>It also contains a static utility method {@link #inflate(LayoutInflater)} which will inflate the
 * XML and return an instance of the class. And the static utility method {@link #bind(View)}
 * which effectively creates an instance of the class from already-inflated Views.
 */
public final class InspectRecordDetailHeadBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final PmsDotTextView tvTip3;

  @NonNull
  public final PmsDotTextView tvTip4;

  /**
   * Only bind calls this, after every lookup has returned non-null, so every public field is set
   * exactly once and never null.
   */
  private InspectRecordDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProjectName, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull PmsDotTextView tvTip3, @NonNull PmsDotTextView tvTip4) {
    this.rootView = rootView;
    this.tvProjectName = tvProjectName;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectRecordDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container; the caller adds it to a
    // hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectRecordDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the call always returns the inflated root rather
    // than the parent. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.inspect_record_detail_head, parent, false);
    // Attaching manually after inflating keeps the returned view the root; a null parent with true
    // would fail on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectRecordDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the first absent child. The
    // order is tv_project_name, tv_tip1, tv_tip2, tv_tip3, tv_tip4.
    missingId: {
      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      PmsDotTextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip4;
      PmsDotTextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all children
      // have been found.
      return new InspectRecordDetailHeadBinding((LinearLayout) rootView, tvProjectName, tvTip1,
          tvTip2, tvTip3, tvTip4);
    }
    // The message carries the resource name instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
