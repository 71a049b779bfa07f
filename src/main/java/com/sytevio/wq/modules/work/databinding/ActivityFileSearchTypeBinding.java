/*
 * Holds typed references to the root LinearLayout of the activity_file_search_type layout and ten
 * of its descendant views, so callers reach them without repeated lookups. A caller either
 * inflates the layout through one of the two inflate methods or passes an already inflated tree to
 * bind. Both routes end in bind, which resolves every id in a fixed order and calls the private
 * constructor only after all of them succeed. An instance therefore exists only when all ten views
 * were found, and its final fields never change afterwards.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class ActivityFileSearchTypeBinding implements ViewBinding {
  /**
   * Private, so code outside the class reaches the root through getRoot, which returns it as a
   * LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clSearch;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CommonImageView ivDelete;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNum;

  private ActivityFileSearchTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clSearch, @NonNull FrameLayout container, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull CommonImageView ivDelete, @NonNull ImageView ivType,
      @NonNull LinearLayout llType, @NonNull RecyclerView rvType, @NonNull TextView tvCancel,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.container = container;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivType = ivType;
    this.llType = llType;
    this.rvType = rvType;
    this.tvCancel = tvCancel;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, which makes the inflater return the layout root
    // rather than the parent. The parent is still passed so the root can receive layout
    // parameters, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_file_search_type, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileSearchTypeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Each id is assigned just before its lookup, and the checks run in this order. For example,
      // if both et_search and tv_num are absent, the exception names et_search because its check
      // comes first and the later lookups are never attempted.
      id = R.id.cl_search;
      LinearLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      CommonImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another view type passes all ten
      // lookups and then fails here with a ClassCastException.
      return new ActivityFileSearchTypeBinding((LinearLayout) rootView, clSearch, container,
          etSearch, ivBack, ivDelete, ivType, llType, rvType, tvCancel, tvNum);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
