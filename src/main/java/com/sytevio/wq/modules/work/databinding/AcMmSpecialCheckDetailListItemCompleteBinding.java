/*
 * Keeps direct references to four child views of one check-detail list item layout and to its
 * ConstraintLayout root, so callers do not look them up again. Both inflate overloads build the
 * view tree and hand it to bind. bind finds each child by id in a fixed order and constructs the
 * holder only when all four are present. If any is absent it throws, and the message names the
 * first id it could not find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public final class AcMmSpecialCheckDetailListItemCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZSuperTextView checkman;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final ZSuperTextView title;

  @NonNull
  public final ZSuperTextView tvContent;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private AcMmSpecialCheckDetailListItemCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZSuperTextView checkman, @NonNull LinearLayout llPicture,
      @NonNull ZSuperTextView title, @NonNull ZSuperTextView tvContent) {
    this.rootView = rootView;
    this.checkman = checkman;
    this.llPicture = llPicture;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMmSpecialCheckDetailListItemCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against any container
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMmSpecialCheckDetailListItemCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated for it, and attaching is done
    // separately below. When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ac_mm_special_check_detail_list_item_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was just attached.
    return bind(root);
  }

  @NonNull
  public static AcMmSpecialCheckDetailListItemCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed. For example, if checkman is found but ll_picture is not, id is R.id.ll_picture when
    // control leaves the block and later lookups are skipped.
    missingId: {
      id = R.id.checkman;
      ZSuperTextView checkman = ViewBindings.findChildViewById(rootView, id);
      if (checkman == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.title;
      ZSuperTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ZSuperTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AcMmSpecialCheckDetailListItemCompleteBinding((ConstraintLayout) rootView,
          checkman, llPicture, title, tvContent);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
