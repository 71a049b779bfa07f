/*
 * Binds the cell_inspect_draft layout: a checkbox, an inner layout and two text views, found by id
 * under a LinearLayout root. llBase is not looked up at all, since it is the root itself. inflate
 * creates the tree and delegates to bind, which builds the instance only when all four looked-up
 * ids resolve.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class CellInspectDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbChooseAll;

  @NonNull
  public final LinearLayout llAll;

  /**
   * Refers to the same object that getRoot returns, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSend;

  private CellInspectDraftBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbChooseAll,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llBase, @NonNull TextView tvDel,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.cbChooseAll = cbChooseAll;
    this.llAll = llAll;
    this.llBase = llBase;
    this.tvDel = tvDel;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellInspectDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellInspectDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches afterwards; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_inspect_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellInspectDraftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If tvDel is missing, id holds R.id.tvDel at the break and the message names it; llBase never
    // sets id, so it cannot be reported.
    missingId: {
      id = R.id.cbChooseAll;
      CheckBox cbChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (cbChooseAll == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. A root that is not a LinearLayout
      // throws ClassCastException here, before tvDel is searched.
      LinearLayout llBase = (LinearLayout) rootView;

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // rootView and llBase are passed as the same object, so the root and the llBase field always
      // match.
      return new CellInspectDraftBinding((LinearLayout) rootView, cbChooseAll, llAll, llBase, tvDel,
          tvSend);
    }
    // getResourceName turns the int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
