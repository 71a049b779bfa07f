/*
 * Gives typed access to the views of the mm_node_inform_new layout: a LinearLayout root with a
 * choice checkbox, a scroll view, a frame container, a head row, two picture rows, a plan row,
 * inform-type and inform-time rows with icons and texts, and a time-type text. Each inflate
 * overload inflates the layout and then calls bind. bind looks up all fourteen children in a fixed
 * order and builds the instance only if every one exists; otherwise it throws, naming the first
 * missing ID.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class MmNodeInformNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First in the lookup order, so a layout that lacks the checkbox fails before any other view is
   * checked.
   */
  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CommonImageView ivInformTime;

  @NonNull
  public final CommonImageView ivInformType;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llInformPlan;

  @NonNull
  public final LinearLayout llInformTime;

  @NonNull
  public final LinearLayout llInformType;

  @NonNull
  public final LinearLayout llPicture;

  /**
   * Bound separately from llPicture under its own ID, and bind requires both to exist.
   */
  @NonNull
  public final LinearLayout llPicture2;

  @NonNull
  public final ScrollView svBase;

  @NonNull
  public final TextView tvInformTime;

  @NonNull
  public final TextView tvInformType;

  @NonNull
  public final TextView tvTimeType;

  /**
   * Private and called only from bind once all fourteen lookups have succeeded, so no field is
   * ever set to null.
   */
  private MmNodeInformNewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbChoose,
      @NonNull FrameLayout container, @NonNull CommonImageView ivInformTime,
      @NonNull CommonImageView ivInformType, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llInformPlan, @NonNull LinearLayout llInformTime,
      @NonNull LinearLayout llInformType, @NonNull LinearLayout llPicture,
      @NonNull LinearLayout llPicture2, @NonNull ScrollView svBase, @NonNull TextView tvInformTime,
      @NonNull TextView tvInformType, @NonNull TextView tvTimeType) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.container = container;
    this.ivInformTime = ivInformTime;
    this.ivInformType = ivInformType;
    this.llHead = llHead;
    this.llInformPlan = llInformPlan;
    this.llInformTime = llInformTime;
    this.llInformType = llInformType;
    this.llPicture = llPicture;
    this.llPicture2 = llPicture2;
    this.svBase = svBase;
    this.tvInformTime = tvInformTime;
    this.tvInformType = tvInformType;
    this.tvTimeType = tvTimeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmNodeInformNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmNodeInformNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only supplies layout params. The
    // addView below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mm_node_inform_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmNodeInformNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block stands in for fourteen nested ifs: each null result breaks out with id
    // still holding the ID just tried. For example, if cbChoose and container exist but
    // iv_inform_time does not, id equals R.id.iv_inform_time at the break, and the later lookups
    // never run.
    missingId: {
      id = R.id.cbChoose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_inform_time;
      CommonImageView ivInformTime = ViewBindings.findChildViewById(rootView, id);
      if (ivInformTime == null) {
        break missingId;
      }

      id = R.id.iv_inform_type;
      CommonImageView ivInformType = ViewBindings.findChildViewById(rootView, id);
      if (ivInformType == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_inform_plan;
      LinearLayout llInformPlan = ViewBindings.findChildViewById(rootView, id);
      if (llInformPlan == null) {
        break missingId;
      }

      id = R.id.ll_inform_time;
      LinearLayout llInformTime = ViewBindings.findChildViewById(rootView, id);
      if (llInformTime == null) {
        break missingId;
      }

      id = R.id.ll_inform_type;
      LinearLayout llInformType = ViewBindings.findChildViewById(rootView, id);
      if (llInformType == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.ll_picture2;
      LinearLayout llPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (llPicture2 == null) {
        break missingId;
      }

      id = R.id.svBase;
      ScrollView svBase = ViewBindings.findChildViewById(rootView, id);
      if (svBase == null) {
        break missingId;
      }

      id = R.id.tv_inform_time;
      TextView tvInformTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInformTime == null) {
        break missingId;
      }

      id = R.id.tv_inform_type;
      TextView tvInformType = ViewBindings.findChildViewById(rootView, id);
      if (tvInformType == null) {
        break missingId;
      }

      id = R.id.tv_time_type;
      TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast requires the root passed to bind to be a
      // LinearLayout.
      return new MmNodeInformNewBinding((LinearLayout) rootView, cbChoose, container, ivInformTime,
          ivInformType, llHead, llInformPlan, llInformTime, llInformType, llPicture, llPicture2,
          svBase, tvInformTime, tvInformType, tvTimeType);
    }
    // getResourceName resolves the saved id to its full resource name, so the exception identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
