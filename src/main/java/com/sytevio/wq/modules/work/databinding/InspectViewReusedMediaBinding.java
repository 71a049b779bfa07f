/*
 * Binds the inspect_view_reused_media layout, a LinearLayout root with thirty required descendants
 * of mixed widget types. One of these, the included ll_media_more_content, is held as its own
 * ViewTalkGridBinding rather than as a view. inflate creates the tree and calls bind. bind
 * resolves the children one by one in a fixed order, builds the nested binding when it reaches the
 * include, and throws a NullPointerException naming the first id it cannot find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.contactmodule.databinding.ViewTalkGridBinding;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.view.DrawableCenterTextView;
import com.sytevio.wq.component.view.face.ExpressionGridView;
import com.sytevio.wq.modules.work.R;

public final class InspectViewReusedMediaBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind. A layout whose root is not a LinearLayout fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSign;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etRead;

  @NonNull
  public final ExpressionGridView gvAddFace;

  @NonNull
  public final FrameLayout ifAddMore;

  @NonNull
  public final CommonImageView ivAddAt;

  @NonNull
  public final CommonImageView ivAddFace;

  @NonNull
  public final CommonImageView ivAddFile;

  @NonNull
  public final CommonImageView ivAddMore;

  @NonNull
  public final CommonImageView ivAddPic;

  @NonNull
  public final CommonImageView ivAddTopic;

  @NonNull
  public final CommonImageView ivAddVedio;

  @NonNull
  public final CommonImageView ivAddVoice;

  @NonNull
  public final CommonImageView ivOpen;

  @NonNull
  public final RelativeLayout linksCell;

  @NonNull
  public final ImageView linksIcon;

  @NonNull
  public final TextView linksTitle;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llInspectSign;

  @NonNull
  public final LinearLayout llMediaContent;

  /**
   * This is a binding of the included layout, not a view. bind creates it by passing the view
   * found under ll_media_more_content to ViewTalkGridBinding.bind.
   */
  @NonNull
  public final ViewTalkGridBinding llMediaMoreContent;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final DrawableCenterTextView tvLoc;

  @NonNull
  public final TextView tvOpen;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected every
   * null lookup before calling it.
   */
  private InspectViewReusedMediaBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSign,
      @NonNull EditText etContent, @NonNull EditText etRead,
      @NonNull ExpressionGridView gvAddFace, @NonNull FrameLayout ifAddMore,
      @NonNull CommonImageView ivAddAt, @NonNull CommonImageView ivAddFace,
      @NonNull CommonImageView ivAddFile, @NonNull CommonImageView ivAddMore,
      @NonNull CommonImageView ivAddPic, @NonNull CommonImageView ivAddTopic,
      @NonNull CommonImageView ivAddVedio, @NonNull CommonImageView ivAddVoice,
      @NonNull CommonImageView ivOpen, @NonNull RelativeLayout linksCell,
      @NonNull ImageView linksIcon, @NonNull TextView linksTitle, @NonNull LinearLayout llHide,
      @NonNull LinearLayout llInspectSign, @NonNull LinearLayout llMediaContent,
      @NonNull ViewTalkGridBinding llMediaMoreContent, @NonNull LinearLayout llOpen,
      @NonNull LinearLayout llProgressBar, @NonNull LinearLayout llRead,
      @NonNull LinearLayout llToolBar, @NonNull LinearLayout llVoice,
      @NonNull TextView tvCategory, @NonNull TextView tvContentCount,
      @NonNull DrawableCenterTextView tvLoc, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.cbSign = cbSign;
    this.etContent = etContent;
    this.etRead = etRead;
    this.gvAddFace = gvAddFace;
    this.ifAddMore = ifAddMore;
    this.ivAddAt = ivAddAt;
    this.ivAddFace = ivAddFace;
    this.ivAddFile = ivAddFile;
    this.ivAddMore = ivAddMore;
    this.ivAddPic = ivAddPic;
    this.ivAddTopic = ivAddTopic;
    this.ivAddVedio = ivAddVedio;
    this.ivAddVoice = ivAddVoice;
    this.ivOpen = ivOpen;
    this.linksCell = linksCell;
    this.linksIcon = linksIcon;
    this.linksTitle = linksTitle;
    this.llHide = llHide;
    this.llInspectSign = llInspectSign;
    this.llMediaContent = llMediaContent;
    this.llMediaMoreContent = llMediaMoreContent;
    this.llOpen = llOpen;
    this.llProgressBar = llProgressBar;
    this.llRead = llRead;
    this.llToolBar = llToolBar;
    this.llVoice = llVoice;
    this.tvCategory = tvCategory;
    this.tvContentCount = tvContentCount;
    this.tvLoc = tvLoc;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectViewReusedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectViewReusedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, because attach is false here. Attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.inspect_view_reused_media, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true but parent is null, so callers must pass a parent
      // whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectViewReusedMediaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, which is alphabetical by field
      // name. That order decides which id is reported when several are missing.
      id = R.id.cbSign;
      // findChildViewById is generic, so the declared type is applied by an unchecked cast. A view
      // of a different class under this id throws ClassCastException instead of breaking out to
      // the missing-id message.
      CheckBox cbSign = ViewBindings.findChildViewById(rootView, id);
      if (cbSign == null) {
        break missingId;
      }

      // Resource ids mix snake_case and camelCase, for example et_content next to etRead. Each
      // field's id must therefore be read from its lookup line, not inferred from the field name.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etRead;
      EditText etRead = ViewBindings.findChildViewById(rootView, id);
      if (etRead == null) {
        break missingId;
      }

      id = R.id.gv_add_face;
      ExpressionGridView gvAddFace = ViewBindings.findChildViewById(rootView, id);
      if (gvAddFace == null) {
        break missingId;
      }

      id = R.id.if_add_more;
      FrameLayout ifAddMore = ViewBindings.findChildViewById(rootView, id);
      if (ifAddMore == null) {
        break missingId;
      }

      id = R.id.iv_add_at;
      CommonImageView ivAddAt = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAt == null) {
        break missingId;
      }

      id = R.id.iv_add_face;
      CommonImageView ivAddFace = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFace == null) {
        break missingId;
      }

      id = R.id.iv_add_file;
      CommonImageView ivAddFile = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFile == null) {
        break missingId;
      }

      id = R.id.iv_add_more;
      CommonImageView ivAddMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMore == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      CommonImageView ivAddPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.iv_add_topic;
      CommonImageView ivAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTopic == null) {
        break missingId;
      }

      id = R.id.iv_add_vedio;
      CommonImageView ivAddVedio = ViewBindings.findChildViewById(rootView, id);
      if (ivAddVedio == null) {
        break missingId;
      }

      id = R.id.iv_add_voice;
      CommonImageView ivAddVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddVoice == null) {
        break missingId;
      }

      id = R.id.iv_open;
      CommonImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      // linksCell, linksIcon and linksTitle are separate required lookups. Removing one from the
      // layout fails the whole bind even if the other two exist.
      id = R.id.linksCell;
      RelativeLayout linksCell = ViewBindings.findChildViewById(rootView, id);
      if (linksCell == null) {
        break missingId;
      }

      id = R.id.linksIcon;
      ImageView linksIcon = ViewBindings.findChildViewById(rootView, id);
      if (linksIcon == null) {
        break missingId;
      }

      id = R.id.linksTitle;
      TextView linksTitle = ViewBindings.findChildViewById(rootView, id);
      if (linksTitle == null) {
        break missingId;
      }

      id = R.id.llHide;
      LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.llInspectSign;
      LinearLayout llInspectSign = ViewBindings.findChildViewById(rootView, id);
      if (llInspectSign == null) {
        break missingId;
      }

      id = R.id.ll_media_content;
      LinearLayout llMediaContent = ViewBindings.findChildViewById(rootView, id);
      if (llMediaContent == null) {
        break missingId;
      }

      id = R.id.ll_media_more_content;
      // Held as a plain View, because it is only used as the root for the nested binding on the
      // next line.
      View llMediaMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (llMediaMoreContent == null) {
        break missingId;
      }
      // Any validation of the included layout happens inside ViewTalkGridBinding.bind, at this
      // point in the sequence: after ll_media_content is resolved and before ll_open is looked up.
      ViewTalkGridBinding binding_llMediaMoreContent = ViewTalkGridBinding.bind(llMediaMoreContent);

      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_progress_bar;
      LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.llRead;
      LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.llVoice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      DrawableCenterTextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Nine CommonImageView and
      // nine LinearLayout parameters (counting the root) share types, so swapping two of them
      // would still compile and would wire the wrong views to the fields.
      return new InspectViewReusedMediaBinding((LinearLayout) rootView, cbSign, etContent, etRead,
          gvAddFace, ifAddMore, ivAddAt, ivAddFace, ivAddFile, ivAddMore, ivAddPic, ivAddTopic,
          ivAddVedio, ivAddVoice, ivOpen, linksCell, linksIcon, linksTitle, llHide, llInspectSign,
          llMediaContent, binding_llMediaMoreContent, llOpen, llProgressBar, llRead, llToolBar,
          llVoice, tvCategory, tvContentCount, tvLoc, tvOpen);
    }
    // For example, if neither iv_add_pic nor tv_open exists, the walk stops at iv_add_pic. That is
    // the only id named, even though tv_open is missing too, so fixing layouts may reveal further
    // missing ids one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
