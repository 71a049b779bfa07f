/*
 * Binds the views of the activity_approval_newui_detail layout to typed fields, so callers do not
 * look them up again. A caller either calls inflate, which inflates the layout and hands its root
 * to bind, or calls bind directly on a root that is already inflated. bind looks up each required
 * child by ID and wraps the two included sub-layouts in their own bindings. It throws as soon as
 * one child is absent, so a returned binding has every field set. The root must be a
 * RelativeLayout; it is stored twice, in the private field read by getRoot and in the public
 * rootView field.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.init.databinding.ViewNullBinding;
import com.sytevio.utils.init.databinding.ViewReusedTopbannerBinding;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.utils.view.CustomViewPager;
import com.sytevio.wq.component.view.BottomNumView;
import com.sytevio.wq.component.view.scrollablelayout.ScrollableLayout;
import com.sytevio.wq.modules.work.R;

/**
 * Every public field is final and annotated NonNull, and bind keeps that promise by building the
 * binding only after each lookup has returned a view.
 */
public final class ActivityApprovalNewuiDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and to the public rootView field,
   * so both fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final BottomNumView bnAttach;

  @NonNull
  public final BottomNumView bnDetail;

  @NonNull
  public final BottomNumView bnMem;

  @NonNull
  public final BottomNumView bnProgress;

  @NonNull
  public final CommonImageView divLineChildTask;

  @NonNull
  public final ImageView imgViewTaskDetail;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final CommonImageView ivDetailLogo;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final CommonImageView ivTaskEdit;

  /**
   * Holds the binding of the included view at R.id.layoutNull, not the view itself; its children
   * are reached through that binding.
   */
  @NonNull
  public final ViewNullBinding layoutNull;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final FrameLayout llBottom;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llMaterialTask;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llReceive;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVoiceView;

  @NonNull
  public final ScrollableLayout mScrollView;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Public counterpart of rootView_; it is the root itself rather than a child, so bind does no
   * lookup for it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Like layoutNull, this is a nested binding for the included view at R.id.top_bar.
   */
  @NonNull
  public final ViewReusedTopbannerBinding topBar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailDetail;

  @NonNull
  public final TextView tvDetailDetailTime;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvEditTable;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final CustomViewPager viewpagerProjectDetail;

  /**
   * Private and called only by bind once every lookup has succeeded; it stores each reference
   * without checking it.
   */
  private ActivityApprovalNewuiDetailBinding(@NonNull RelativeLayout rootView_,
      @NonNull BottomNumView bnAttach, @NonNull BottomNumView bnDetail,
      @NonNull BottomNumView bnMem, @NonNull BottomNumView bnProgress,
      @NonNull CommonImageView divLineChildTask, @NonNull ImageView imgViewTaskDetail,
      @NonNull ImageView ivCheck, @NonNull ImageView ivComplete,
      @NonNull CommonImageView ivDetailLogo, @NonNull ImageView ivLine1,
      @NonNull ImageView ivLine2, @NonNull ImageView ivPlay, @NonNull ImageView ivReceive,
      @NonNull CommonImageView ivTaskEdit, @NonNull ViewNullBinding layoutNull,
      @NonNull LinearLayout llBody, @NonNull FrameLayout llBottom, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llComplete, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llMaterialTask, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llReceive, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llVoiceView, @NonNull ScrollableLayout mScrollView,
      @NonNull ProgressBar pbProgress, @NonNull RelativeLayout rootView,
      @NonNull ViewReusedTopbannerBinding topBar, @NonNull TextView tvAgree,
      @NonNull TextView tvBottom, @NonNull TextView tvCheck, @NonNull TextView tvComplete,
      @NonNull TextView tvDetail, @NonNull TextView tvDetailDetail,
      @NonNull TextView tvDetailDetailTime, @NonNull TextView tvDetailTitle,
      @NonNull TextView tvDiscuss, @NonNull TextView tvEditTable, @NonNull TextView tvProgress,
      @NonNull TextView tvReceive, @NonNull TextView tvReturn, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull CustomViewPager viewpagerProjectDetail) {
    // Fields are assigned in parameter order; the arguments in bind must match this list exactly,
    // because many parameters share a type and a swap would still compile.
    this.rootView_ = rootView_;
    this.bnAttach = bnAttach;
    this.bnDetail = bnDetail;
    this.bnMem = bnMem;
    this.bnProgress = bnProgress;
    this.divLineChildTask = divLineChildTask;
    this.imgViewTaskDetail = imgViewTaskDetail;
    this.ivCheck = ivCheck;
    this.ivComplete = ivComplete;
    this.ivDetailLogo = ivDetailLogo;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivPlay = ivPlay;
    this.ivReceive = ivReceive;
    this.ivTaskEdit = ivTaskEdit;
    this.layoutNull = layoutNull;
    this.llBody = llBody;
    this.llBottom = llBottom;
    this.llCheck = llCheck;
    this.llComplete = llComplete;
    this.llDetail = llDetail;
    this.llMaterialTask = llMaterialTask;
    this.llOperation = llOperation;
    this.llReceive = llReceive;
    this.llTop = llTop;
    this.llVoiceView = llVoiceView;
    this.mScrollView = mScrollView;
    this.pbProgress = pbProgress;
    // The parameter named rootView receives bind's local rootView_, and the parameter rootView_
    // receives the cast root; both are the same object.
    this.rootView = rootView;
    this.topBar = topBar;
    this.tvAgree = tvAgree;
    this.tvBottom = tvBottom;
    this.tvCheck = tvCheck;
    this.tvComplete = tvComplete;
    this.tvDetail = tvDetail;
    this.tvDetailDetail = tvDetailDetail;
    this.tvDetailDetailTime = tvDetailDetailTime;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDiscuss = tvDiscuss;
    this.tvEditTable = tvEditTable;
    this.tvProgress = tvProgress;
    this.tvReceive = tvReceive;
    this.tvReturn = tvReturn;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewpagerProjectDetail = viewpagerProjectDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, which is the inflated layout root when the binding was
    // built through inflate.
    return rootView_;
  }

  @NonNull
  public static ActivityApprovalNewuiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no LayoutParams from a container and
    // the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalNewuiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false but still passes parent, so the parent can
    // generate LayoutParams for the root while attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_approval_newui_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the addView above, so if a required child is missing the exception is thrown
    // with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalNewuiDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // id is updated before every lookup so that, on a break, it still names the child that was
      // not found.
      id = R.id.bn_attach;
      // findChildViewById is generic, so if the view with this ID has another type the assignment
      // throws ClassCastException instead of breaking to the missing-ID error.
      BottomNumView bnAttach = ViewBindings.findChildViewById(rootView, id);
      if (bnAttach == null) {
        break missingId;
      }

      id = R.id.bn_detail;
      BottomNumView bnDetail = ViewBindings.findChildViewById(rootView, id);
      if (bnDetail == null) {
        break missingId;
      }

      id = R.id.bn_mem;
      BottomNumView bnMem = ViewBindings.findChildViewById(rootView, id);
      if (bnMem == null) {
        break missingId;
      }

      id = R.id.bn_progress;
      BottomNumView bnProgress = ViewBindings.findChildViewById(rootView, id);
      if (bnProgress == null) {
        break missingId;
      }

      id = R.id.divLineChildTask;
      CommonImageView divLineChildTask = ViewBindings.findChildViewById(rootView, id);
      if (divLineChildTask == null) {
        break missingId;
      }

      id = R.id.img_view_task_detail;
      ImageView imgViewTaskDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgViewTaskDetail == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivComplete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_detail_logo;
      CommonImageView ivDetailLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailLogo == null) {
        break missingId;
      }

      id = R.id.ivLine1;
      ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.ivLine2;
      ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivReceive;
      ImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.iv_task_edit;
      CommonImageView ivTaskEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskEdit == null) {
        break missingId;
      }

      id = R.id.layoutNull;
      // Included layouts are looked up as plain View and then wrapped by their own binding class.
      View layoutNull = ViewBindings.findChildViewById(rootView, id);
      if (layoutNull == null) {
        break missingId;
      }
      // Any exception from ViewNullBinding.bind leaves this method unchanged, because nothing here
      // catches it; it does not go through the missingId block.
      ViewNullBinding binding_layoutNull = ViewNullBinding.bind(layoutNull);

      id = R.id.llBody;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.llBottom;
      FrameLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.llComplete;
      LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_material_task;
      LinearLayout llMaterialTask = ViewBindings.findChildViewById(rootView, id);
      if (llMaterialTask == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.llReceive;
      LinearLayout llReceive = ViewBindings.findChildViewById(rootView, id);
      if (llReceive == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llVoiceView;
      LinearLayout llVoiceView = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceView == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      ScrollableLayout mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // Casts the root only after the lookups above succeed; a root that is not a RelativeLayout
      // throws ClassCastException here, and the remaining children are never checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // As with layoutNull, the included top bar is wrapped in its own binding, and an exception
      // from that bind is not caught here.
      ViewReusedTopbannerBinding binding_topBar = ViewReusedTopbannerBinding.bind(topBar);

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail_detail;
      TextView tvDetailDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail_detail_time;
      TextView tvDetailDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_discuss;
      TextView tvDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscuss == null) {
        break missingId;
      }

      id = R.id.tv_edit_table;
      TextView tvEditTable = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTable == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewpager_project_detail;
      CustomViewPager viewpagerProjectDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerProjectDetail == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root is passed first as a fresh cast
      // and later as rootView_, which fills both root fields.
      return new ActivityApprovalNewuiDetailBinding((RelativeLayout) rootView, bnAttach, bnDetail,
          bnMem, bnProgress, divLineChildTask, imgViewTaskDetail, ivCheck, ivComplete,
          ivDetailLogo, ivLine1, ivLine2, ivPlay, ivReceive, ivTaskEdit, binding_layoutNull,
          llBody, llBottom, llCheck, llComplete, llDetail, llMaterialTask, llOperation, llReceive,
          llTop, llVoiceView, mScrollView, pbProgress, rootView_, binding_topBar, tvAgree, tvBottom,
          tvCheck, tvComplete, tvDetail, tvDetailDetail, tvDetailDetailTime, tvDetailTitle,
          tvDiscuss, tvEditTable, tvProgress, tvReceive, tvReturn, tvTime, tvTitle, tvType,
          viewpagerProjectDetail);
    }
    // id still holds the ID of the lookup that failed. For example, if bn_attach and bn_detail
    // exist but bn_mem is missing, the block breaks at the third check and id is R.id.bn_mem, so
    // only that ID is reported and the later children are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, which is appended to the message;
    // the exception thrown is a NullPointerException, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
