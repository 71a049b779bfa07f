/*
 * Gives typed access to the views of the custorm_line_view layout. inflate creates the root and
 * passes it to bind, which fetches seven children by id in order and throws NullPointerException
 * naming the first absent one. llAll is not looked up: bind takes it to be the root itself, so
 * llAll and getRoot() are the same LinearLayout. The private constructor receives the views only
 * after every check has passed.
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

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class CustormLineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonImageView ivRight;

  /**
   * Same object as the one getRoot returns, assigned by casting rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvTopContent;

  @NonNull
  public final TextView tvTopRequired;

  @NonNull
  public final TextView tvTopTitle;

  private CustormLineViewBinding(@NonNull LinearLayout rootView, @NonNull CommonImageView ivRight,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llMessage, @NonNull LinearLayout llTop,
      @NonNull TextView tvBottomContent, @NonNull TextView tvTopContent,
      @NonNull TextView tvTopRequired, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llAll = llAll;
    this.llMessage = llMessage;
    this.llTop = llTop;
    this.tvBottomContent = tvBottomContent;
    this.tvTopContent = tvTopContent;
    this.tvTopRequired = tvTopRequired;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustormLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustormLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that inflate returns the new root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.custorm_line_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustormLineViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so after a break it names exactly the view that was not
    // found, e.g. ll_top if iv_right and ll_message were both present.
    missingId: {
      id = R.id.iv_right;
      CommonImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds iv_right. If the root is not a LinearLayout,
      // this cast throws ClassCastException instead of the missing-view exception.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_bottom_content;
      TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_top_content;
      TextView tvTopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContent == null) {
        break missingId;
      }

      id = R.id.tv_top_required;
      TextView tvTopRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRequired == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llAll.
      return new CustormLineViewBinding((LinearLayout) rootView, ivRight, llAll, llMessage, llTop,
          tvBottomContent, tvTopContent, tvTopRequired, tvTopTitle);
    }
    // Only a break from the block above reaches this; the resource name makes the message readable
    // instead of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
