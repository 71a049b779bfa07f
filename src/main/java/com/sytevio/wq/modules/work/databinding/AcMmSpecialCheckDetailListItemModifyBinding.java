/*
 * Keeps references to the edit field, picture container and title of one editable check-detail
 * item, under a ConstraintLayout root. inflate creates the views and delegates to bind. bind looks
 * up the three children by id and returns a holder only when all exist, otherwise it throws with
 * the first missing id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class AcMmSpecialCheckDetailListItemModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final TextView title;

  /**
   * Private, so holders exist only through bind with every reference already checked non-null.
   */
  private AcMmSpecialCheckDetailListItemModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull LinearLayout llPicture, @NonNull TextView title) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llPicture = llPicture;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMmSpecialCheckDetailListItemModifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached with its XML layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMmSpecialCheckDetailListItemModifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ac_mm_special_check_detail_list_item_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMmSpecialCheckDetailListItemModifyBinding bind(@NonNull View rootView) {
    int id;
    // The order is et_content, ll_picture, title. The first lookup that returns null breaks out
    // with id still holding that view's id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; otherwise ClassCastException is thrown.
      return new AcMmSpecialCheckDetailListItemModifyBinding((ConstraintLayout) rootView, etContent,
          llPicture, title);
    }
    // Produces a readable resource name for the error message from the id left by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
