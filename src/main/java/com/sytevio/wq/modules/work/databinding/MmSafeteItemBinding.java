/*
 * Inflates or wraps the mm_safete_item layout and exposes its IvMmSafete image and two TextViews
 * as final fields beside the LinearLayout root. inflate hands the root to bind, which looks up the
 * three ids in order. bind returns a binding only if all three are present and otherwise throws
 * naming the first missing one.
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

public final class MmSafeteItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, since bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvMmSafete;

  @NonNull
  public final TextView TvMmDate;

  @NonNull
  public final TextView TvMmDelete;

  /**
   * Private, so instances come only from bind, with views already checked non-null.
   */
  private MmSafeteItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView IvMmSafete,
      @NonNull TextView TvMmDate, @NonNull TextView TvMmDelete) {
    this.rootView = rootView;
    this.IvMmSafete = IvMmSafete;
    this.TvMmDate = TvMmDate;
    this.TvMmDelete = TvMmDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmSafeteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmSafeteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root while parent still shapes its LayoutParams.
    // addView below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mm_safete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a root holding IvMmSafete and TvMmDelete but no TvMmDate leaves the block at the
   * second lookup, and the exception names TvMmDate.
   */
  @NonNull
  public static MmSafeteItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.IvMmSafete;
      ImageView IvMmSafete = ViewBindings.findChildViewById(rootView, id);
      if (IvMmSafete == null) {
        break missingId;
      }

      id = R.id.TvMmDate;
      TextView TvMmDate = ViewBindings.findChildViewById(rootView, id);
      if (TvMmDate == null) {
        break missingId;
      }

      id = R.id.TvMmDelete;
      TextView TvMmDelete = ViewBindings.findChildViewById(rootView, id);
      if (TvMmDelete == null) {
        break missingId;
      }

      return new MmSafeteItemBinding((LinearLayout) rootView, IvMmSafete, TvMmDate, TvMmDelete);
    }
    // Maps the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
