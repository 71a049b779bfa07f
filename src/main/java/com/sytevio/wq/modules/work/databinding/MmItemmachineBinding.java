/*
 * Wraps the mm_itemmachine layout: a LinearLayout root, also exposed as llMachine, and one
 * required title TextView. Instances come from bind, reached directly or through inflate.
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

public final class MmItemmachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMachine;

  @NonNull
  public final TextView tvTitle;

  private MmItemmachineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMachine,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llMachine = llMachine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmItemmachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmItemmachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so inflate returns the layout root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.mm_itemmachine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmItemmachineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // llMachine is the root itself, obtained by cast because the child lookup skips rootView. It
      // is assigned before id is ever set, so only tvTitle can cause the break.
      LinearLayout llMachine = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llMachine end up as the same object.
      return new MmItemmachineBinding((LinearLayout) rootView, llMachine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The only id that can reach this point is tvTitle's, so a failure always names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
