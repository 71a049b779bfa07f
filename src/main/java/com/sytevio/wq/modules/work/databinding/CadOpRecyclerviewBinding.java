/*
 * Binds a layout whose LinearLayout root contains a single required RecyclerView,
 * lv_cad_operation. inflate inflates the layout and passes the root to bind. bind finds that
 * RecyclerView, casts the root and builds the binding, or throws a NullPointerException naming the
 * id when the RecyclerView is absent.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class CadOpRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvCadOperation;

  /**
   * Private, so an instance exists only after bind has found the RecyclerView.
   */
  private CadOpRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvCadOperation) {
    this.rootView = rootView;
    this.lvCadOperation = lvCadOperation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CadOpRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadOpRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView attaches the root afterwards and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.cad_op_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadOpRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lv_cad_operation;
      RecyclerView lvCadOperation = ViewBindings.findChildViewById(rootView, id);
      if (lvCadOperation == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new CadOpRecyclerviewBinding((LinearLayout) rootView, lvCadOperation);
    }
    // id can only be R.id.lv_cad_operation here, the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
