/*
 * Binds a dialog layout with one EditText under a LinearLayout root; inflate creates the views and
 * bind checks that et_classify_add exists before returning a binding that exposes it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class DialogClassifyAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etClassifyAdd;

  private DialogClassifyAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etClassifyAdd) {
    this.rootView = rootView;
    this.etClassifyAdd = etClassifyAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassifyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassifyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_classify_add, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassifyAddBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_classify_add;
      // Found by searching the root's children, so the EditText must be a descendant, not the root
      // itself.
      EditText etClassifyAdd = ViewBindings.findChildViewById(rootView, id);
      if (etClassifyAdd == null) {
        break missingId;
      }

      return new DialogClassifyAddBinding((LinearLayout) rootView, etClassifyAdd);
    }
    // Only et_classify_add can be missing here, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
