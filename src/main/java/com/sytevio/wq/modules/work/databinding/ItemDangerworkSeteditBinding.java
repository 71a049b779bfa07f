/*
 * Binds the item_dangerwork_setedit layout, a RelativeLayout root with fifteen required children:
 * two EditTexts, an ImageView, a plain View, a LinearLayout, two nested RelativeLayouts and eight
 * TextViews. inflate creates the tree and optionally attaches it. bind then finds each child by id
 * in declaration order and passes them all to the private constructor in one call. Because the
 * constructor is private and bind returns only after every lookup succeeds, every public field of
 * a returned binding is non-null. A single absent id stops the whole binding with a
 * NullPointerException naming that id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemDangerworkSeteditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMain;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as View, so a view of any class with id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvContentMain;

  @NonNull
  public final TextView tvContentNote;

  @NonNull
  public final TextView tvDetailNote;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvNote;

  /**
   * Takes the sixteen views in the same order bind finds them. bind is the only caller, so the
   * parameter order must stay in step with the argument list there.
   */
  private ItemDangerworkSeteditBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMain,
      @NonNull EditText etNote, @NonNull ImageView ivDelete, @NonNull View line,
      @NonNull LinearLayout llCreate, @NonNull RelativeLayout rlDetail,
      @NonNull RelativeLayout rlEdit, @NonNull TextView tvCancel, @NonNull TextView tvComplete,
      @NonNull TextView tvContentMain, @NonNull TextView tvContentNote,
      @NonNull TextView tvDetailNote, @NonNull TextView tvIndex, @NonNull TextView tvMain,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.etMain = etMain;
    this.etNote = etNote;
    this.ivDelete = ivDelete;
    this.line = line;
    this.llCreate = llCreate;
    this.rlDetail = rlDetail;
    this.rlEdit = rlEdit;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvContentMain = tvContentMain;
    this.tvContentNote = tvContentNote;
    this.tvDetailNote = tvDetailNote;
    this.tvIndex = tvIndex;
    this.tvMain = tvMain;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDangerworkSeteditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDangerworkSeteditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root RelativeLayout is returned; the parent, if given, only
    // lends layout params.
    View root = inflater.inflate(R.layout.item_dangerwork_setedit, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDangerworkSeteditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_main;
      // findChildViewById is generic, so the cast to EditText happens on assignment: a view with
      // this id but another class throws ClassCastException here instead of taking the
      // missing-view path.
      EditText etMain = ViewBindings.findChildViewById(rootView, id);
      if (etMain == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line;
      // As a plain View, any view carrying the id line passes this lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_create;
      LinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RelativeLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_content_main;
      TextView tvContentMain = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMain == null) {
        break missingId;
      }

      id = R.id.tv_content_note;
      TextView tvContentNote = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNote == null) {
        break missingId;
      }

      id = R.id.tv_detail_note;
      TextView tvDetailNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailNote == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The arguments follow the constructor order exactly; since eight of them are TextViews,
      // swapping two would still compile but bind the wrong views.
      return new ItemDangerworkSeteditBinding((RelativeLayout) rootView, etMain, etNote, ivDelete,
          line, llCreate, rlDetail, rlEdit, tvCancel, tvComplete, tvContentMain, tvContentNote,
          tvDetailNote, tvIndex, tvMain, tvNote);
    }
    // id holds whichever lookup failed first. For example, if tv_cancel is absent the message
    // names it and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
