/*
 * Holds the views of the rectify_approve_reply layout: a LinearLayout named for pictures, a
 * content text view and a divider-named view. inflate expands the layout and passes it to bind.
 * bind resolves the three children by id under the root in that order. The holder is built only if
 * all three exist; otherwise a NullPointerException names the missing resource.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class RectifyApproveReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewLine;

  /**
   * Private constructor, so bind's checks stand before any field is set.
   */
  private RectifyApproveReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPicture, @NonNull TextView tvContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llPicture = llPicture;
    this.tvContent = tvContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectifyApproveReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectifyApproveReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflate keeps the return value the layout's own root. This path
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rectify_approve_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectifyApproveReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants for the id. The LinearLayout type must
      // match the layout, or the assignment fails with ClassCastException rather than the null
      // path.
      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout as the layout's top element.
      return new RectifyApproveReplyBinding((ConstraintLayout) rootView, llPicture, tvContent,
          viewLine);
    }
    // The message names the first id that failed, in the order ll_picture, tv_content, view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
