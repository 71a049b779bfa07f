/*
 * Binds a layout whose LinearLayout root contains one required TextView, loading_view_show. The
 * inflate overloads inflate the layout and hand the root to bind. bind returns a binding holding
 * that TextView, or throws a NullPointerException naming the id if the TextView cannot be found.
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

import com.sytevio.wq.modules.work.R;

public final class CadOpViewDwgDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingViewShow;

  /**
   * Private; bind is the only caller, and only after the TextView lookup has succeeded.
   */
  private CadOpViewDwgDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadingViewShow) {
    this.rootView = rootView;
    this.loadingViewShow = loadingViewShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CadOpViewDwgDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadOpViewDwgDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done by addView, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.cad_op_view_dwg_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadOpViewDwgDialogLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.loading_view_show;
      TextView loadingViewShow = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewShow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a LinearLayout.
      return new CadOpViewDwgDialogLoadingBinding((LinearLayout) rootView, loadingViewShow);
    }
    // With a single lookup, the message can only name loading_view_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
