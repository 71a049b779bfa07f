/*
 * Wraps an inflated item_activity_specialworker2 layout and exposes its root and five looked-up
 * children as typed fields. The inflate overloads create the view tree and hand it to bind, the
 * only caller of the private constructor. bind checks the children in a fixed order and throws on
 * the first one that is missing. The root doubles as llall: that field is taken from the root
 * itself rather than searched for, so llall and getRoot() are the same LinearLayout.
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

import com.sytevio.wq.modules.work.R;

public final class ItemActivitySpecialworker2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * This is the same object as rootView, set in bind by casting the root, so changes made through
   * it affect the whole item.
   */
  @NonNull
  public final LinearLayout llall;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFirm;

  @NonNull
  public final TextView tvSNName;

  @NonNull
  public final TextView tvStop;

  private ItemActivitySpecialworker2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull LinearLayout llall, @NonNull TextView tvDate,
      @NonNull TextView tvFirm, @NonNull TextView tvSNName, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llall = llall;
    this.tvDate = tvDate;
    this.tvFirm = tvFirm;
    this.tvSNName = tvSNName;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitySpecialworker2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitySpecialworker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get its LayoutParams but never attaches there. Attaching
    // happens below only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_activity_specialworker2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitySpecialworker2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup jumps past the return to the throw below, with id still holding the ID that
    // failed.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // There is no lookup or null check here, so id keeps R.id.ivHead. A root that is not a
      // LinearLayout throws ClassCastException at this cast, before the remaining children are
      // looked up.
      LinearLayout llall = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFirm;
      TextView tvFirm = ViewBindings.findChildViewById(rootView, id);
      if (tvFirm == null) {
        break missingId;
      }

      id = R.id.tvSNName;
      TextView tvSNName = ViewBindings.findChildViewById(rootView, id);
      if (tvSNName == null) {
        break missingId;
      }

      id = R.id.tvStop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      return new ItemActivitySpecialworker2Binding((LinearLayout) rootView, ivHead, llall, tvDate,
          tvFirm, tvSNName, tvStop);
    }
    // Builds the exception message from the resource name of the last ID tried, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
