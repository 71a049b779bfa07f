/*
 * Binds the cell_chaxun_baseinfo layout: two text views and a nested divider binding under a
 * LinearLayout root. bind first finds the divider's container view and wraps it in
 * ViewListDividerBinding. It then looks up the two text views before it constructs the instance.
 * inflate only creates the tree and delegates to bind.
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

import com.sytevio.utils.init.databinding.ViewListDividerBinding;
import com.sytevio.wq.modules.work.R;

public final class CellChaxunBaseinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposes the divider as its own binding object, not as a plain View.
   */
  @NonNull
  public final ViewListDividerBinding divLine;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private CellChaxunBaseinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ViewListDividerBinding divLine, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.divLine = divLine;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellChaxunBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChaxunBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_chaxun_baseinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChaxunBaseinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divLine;
      // Looked up as a plain View, because it is the root of another layout whose own binding is
      // built next.
      View divLine = ViewBindings.findChildViewById(rootView, id);
      if (divLine == null) {
        break missingId;
      }
      // Built only after the null check above, so ViewListDividerBinding.bind always receives an
      // existing view. The tv_left lookup runs only after this call returns.
      ViewListDividerBinding binding_divLine = ViewListDividerBinding.bind(divLine);

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new CellChaxunBaseinfoBinding((LinearLayout) rootView, binding_divLine, tvLeft,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
