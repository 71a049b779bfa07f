/*
 * Wraps the taskmanagement_ft_item layout, whose LinearLayout root holds nineteen required
 * children: an ImageView, four LinearLayouts, a ListListView, a MoreTextView and twelve TextViews.
 * inflate creates the tree and passes it to bind. bind looks up each child by ID in field order
 * and builds the instance only when all nineteen are found. If any is missing, it throws with that
 * child's resource name. Every public field is final and is assigned once in the private
 * constructor, so a binding never changes which views it points to.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.zz.taskmanage.view.MoreTextView;

import com.sytevio.wq.component.view.ListListView;
import com.sytevio.wq.modules.work.R;

public final class TaskmanagementFtItemBinding implements ViewBinding {
  /**
   * Private; callers reach the top view through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llIsRead;

  @NonNull
  public final LinearLayout llQues;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llReply;

  /**
   * Typed as ListListView, so the view under lvlv_reply in the layout must be that class or a
   * subclass, or bind fails on the cast.
   */
  @NonNull
  public final ListListView lvlvReply;

  @NonNull
  public final TextView tvContect;

  @NonNull
  public final TextView tvCreatName;

  @NonNull
  public final TextView tvCreatTime;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvNotReadNum;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectContect;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Declared as MoreTextView, not TextView; code using it gets that class's own methods without a
   * further cast.
   */
  @NonNull
  public final MoreTextView tvQuestionContect;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTaskComments;

  @NonNull
  public final TextView tvTaskDelete;

  /**
   * Private with nineteen child parameters in the same order bind finds them; adding a view to the
   * layout means adding a parameter here, a field, and a lookup in bind.
   */
  private TaskmanagementFtItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llIsRead, @NonNull LinearLayout llQues, @NonNull LinearLayout llRead,
      @NonNull LinearLayout llReply, @NonNull ListListView lvlvReply, @NonNull TextView tvContect,
      @NonNull TextView tvCreatName, @NonNull TextView tvCreatTime, @NonNull TextView tvMan,
      @NonNull TextView tvNames, @NonNull TextView tvNotReadNum, @NonNull TextView tvProject,
      @NonNull TextView tvProjectContect, @NonNull TextView tvQuestion,
      @NonNull MoreTextView tvQuestionContect, @NonNull TextView tvReadNum,
      @NonNull TextView tvTaskComments, @NonNull TextView tvTaskDelete) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llIsRead = llIsRead;
    this.llQues = llQues;
    this.llRead = llRead;
    this.llReply = llReply;
    this.lvlvReply = lvlvReply;
    this.tvContect = tvContect;
    this.tvCreatName = tvCreatName;
    this.tvCreatTime = tvCreatTime;
    this.tvMan = tvMan;
    this.tvNames = tvNames;
    this.tvNotReadNum = tvNotReadNum;
    this.tvProject = tvProject;
    this.tvProjectContect = tvProjectContect;
    this.tvQuestion = tvQuestion;
    this.tvQuestionContect = tvQuestionContect;
    this.tvReadNum = tvReadNum;
    this.tvTaskComments = tvTaskComments;
    this.tvTaskDelete = tvTaskDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskmanagementFtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskmanagementFtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; the explicit addView below does the
    // attaching so that root remains the layout's own top view.
    View root = inflater.inflate(R.layout.taskmanagement_ft_item, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskmanagementFtItemBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If a view with this ID exists but has another type, the assignment fails with
      // ClassCastException rather than the NullPointerException below.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The IDs use two naming styles, such as llIsRead next to ll_reply. The error message shows
      // whichever name the resource declares, so search the layout for that exact spelling.
      id = R.id.llIsRead;
      LinearLayout llIsRead = ViewBindings.findChildViewById(rootView, id);
      if (llIsRead == null) {
        break missingId;
      }

      id = R.id.llQues;
      LinearLayout llQues = ViewBindings.findChildViewById(rootView, id);
      if (llQues == null) {
        break missingId;
      }

      id = R.id.llRead;
      LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.lvlv_reply;
      ListListView lvlvReply = ViewBindings.findChildViewById(rootView, id);
      if (lvlvReply == null) {
        break missingId;
      }

      id = R.id.tvContect;
      TextView tvContect = ViewBindings.findChildViewById(rootView, id);
      if (tvContect == null) {
        break missingId;
      }

      id = R.id.tvCreatName;
      TextView tvCreatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatName == null) {
        break missingId;
      }

      id = R.id.tvCreatTime;
      TextView tvCreatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatTime == null) {
        break missingId;
      }

      id = R.id.tvMan;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tvNames;
      TextView tvNames = ViewBindings.findChildViewById(rootView, id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tvNotReadNum;
      TextView tvNotReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReadNum == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvProjectContect;
      TextView tvProjectContect = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectContect == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionContect;
      // The lookup is generic, so the found view is cast to MoreTextView on assignment.
      MoreTextView tvQuestionContect = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContect == null) {
        break missingId;
      }

      id = R.id.tvReadNum;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tvTaskComments;
      TextView tvTaskComments = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskComments == null) {
        break missingId;
      }

      id = R.id.tvTaskDelete;
      TextView tvTaskDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDelete == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups above; the root cast requires
      // the layout's top view to be a LinearLayout.
      return new TaskmanagementFtItemBinding((LinearLayout) rootView, ivImg, llIsRead, llQues,
          llRead, llReply, lvlvReply, tvContect, tvCreatName, tvCreatTime, tvMan, tvNames,
          tvNotReadNum, tvProject, tvProjectContect, tvQuestion, tvQuestionContect, tvReadNum,
          tvTaskComments, tvTaskDelete);
    }
    // Only the first missing child is reported. For example, with both tvReadNum and tvTaskDelete
    // absent, id is still R.id.tvReadNum at the break, so that is the name shown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
