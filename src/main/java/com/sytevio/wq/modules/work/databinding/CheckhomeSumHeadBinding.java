/*
 * Binds the checkhome_sum_head layout, a LinearLayout root holding the FrameLayout frameLay and
 * five TextViews: tvChangeProject, the numbered tvNum1 to tvNum3, and tvProName. inflate builds
 * the tree and calls bind, which looks up the six children in turn and constructs the holder only
 * once all are present. Otherwise bind throws, naming the first ID that failed. Callers then reach
 * the views through the public final fields and the root through getRoot.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class CheckhomeSumHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLay;

  @NonNull
  public final TextView tvChangeProject;

  /**
   * tvNum1, tvNum2 and tvNum3 are separate IDs, and bind resolves and null-checks each on its own.
   */
  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvProName;

  private CheckhomeSumHeadBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLay,
      @NonNull TextView tvChangeProject, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvProName) {
    this.rootView = rootView;
    this.frameLay = frameLay;
    this.tvChangeProject = tvChangeProject;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvProName = tvProName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckhomeSumHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout parameters from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckhomeSumHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkhome_sum_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckhomeSumHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is frameLay, tvChangeProject, tvNum1, tvNum2, tvNum3, tvProName. For
    // example, a layout missing both tvNum2 and tvProName throws about tvNum2 and never looks up
    // tvNum3.
    missingId: {
      FrameLayout frameLay = ViewBindings.findChildViewById(rootView, R.id.frameLay);
      if (frameLay == null) {
        id = R.id.frameLay;
        break missingId;
      }

      TextView tvChangeProject = ViewBindings.findChildViewById(rootView, R.id.tvChangeProject);
      if (tvChangeProject == null) {
        id = R.id.tvChangeProject;
        break missingId;
      }

      TextView tvNum1 = ViewBindings.findChildViewById(rootView, R.id.tvNum1);
      if (tvNum1 == null) {
        id = R.id.tvNum1;
        break missingId;
      }

      TextView tvNum2 = ViewBindings.findChildViewById(rootView, R.id.tvNum2);
      if (tvNum2 == null) {
        id = R.id.tvNum2;
        break missingId;
      }

      TextView tvNum3 = ViewBindings.findChildViewById(rootView, R.id.tvNum3);
      if (tvNum3 == null) {
        id = R.id.tvNum3;
        break missingId;
      }

      TextView tvProName = ViewBindings.findChildViewById(rootView, R.id.tvProName);
      if (tvProName == null) {
        id = R.id.tvProName;
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new CheckhomeSumHeadBinding((LinearLayout) rootView, frameLay, tvChangeProject,
          tvNum1, tvNum2, tvNum3, tvProName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals that the layout and the binding do not match, not that
    // an argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
