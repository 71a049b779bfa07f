/*
 * Binds activity_safeprogram_file_list, a LinearLayout root holding one RecyclerView, to a typed
 * field. inflate creates the tree and calls bind. bind finds the recycler by id and throws
 * NullPointerException naming the id if it is absent.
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

public final class ActivitySafeprogramFileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcSafeprogramFile;

  private ActivitySafeprogramFileListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcSafeprogramFile) {
    this.rootView = rootView;
    this.rcSafeprogramFile = rcSafeprogramFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeprogramFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeprogramFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root equal to the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_safeprogram_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeprogramFileListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any exception from this method always names rc_safeprogram_file.
    missingId: {
      id = R.id.rc_safeprogram_file;
      RecyclerView rcSafeprogramFile = ViewBindings.findChildViewById(rootView, id);
      if (rcSafeprogramFile == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivitySafeprogramFileListBinding((LinearLayout) rootView, rcSafeprogramFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
