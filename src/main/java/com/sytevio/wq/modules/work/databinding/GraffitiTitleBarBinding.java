/*
 * Gives typed access to the graffiti_title_bar layout: a back ImageView and three TextViews for
 * clean, finish and the title, under a FrameLayout root. inflate builds the tree and passes it to
 * bind. bind resolves the four children in a fixed order and fails on the first one it cannot
 * find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class GraffitiTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView graffitiBtnBack;

  @NonNull
  public final TextView graffitiBtnClean;

  @NonNull
  public final TextView graffitiBtnFinish;

  @NonNull
  public final TextView graffitiTxtTitle;

  private GraffitiTitleBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView graffitiBtnBack,
      @NonNull TextView graffitiBtnClean, @NonNull TextView graffitiBtnFinish,
      @NonNull TextView graffitiTxtTitle) {
    this.rootView = rootView;
    this.graffitiBtnBack = graffitiBtnBack;
    this.graffitiBtnClean = graffitiBtnClean;
    this.graffitiBtnFinish = graffitiBtnFinish;
    this.graffitiTxtTitle = graffitiTxtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraffitiTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation, and attaching happens afterwards
   * with addView. A null parent is therefore fine unless attachToParent is true.
   */
  @NonNull
  public static GraffitiTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.graffiti_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraffitiTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves its own id in id before breaking out, so the NullPointerException
    // below reports the first missing view in the order back, clean, finish, title. If all four
    // are found, the method returns from inside the block and the throw is never reached.
    missingId: {
      id = R.id.graffiti_btn_back;
      // findChildViewById is generic, so if the view with this id is not an ImageView, the
      // assignment fails with ClassCastException instead of producing the missing-view error.
      ImageView graffitiBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (graffitiBtnBack == null) {
        break missingId;
      }

      id = R.id.graffiti_btn_clean;
      TextView graffitiBtnClean = ViewBindings.findChildViewById(rootView, id);
      if (graffitiBtnClean == null) {
        break missingId;
      }

      id = R.id.graffiti_btn_finish;
      TextView graffitiBtnFinish = ViewBindings.findChildViewById(rootView, id);
      if (graffitiBtnFinish == null) {
        break missingId;
      }

      id = R.id.graffiti_txt_title;
      TextView graffitiTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (graffitiTxtTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups. A missing child is therefore reported
      // before a root of the wrong type is.
      return new GraffitiTitleBarBinding((FrameLayout) rootView, graffitiBtnBack, graffitiBtnClean,
          graffitiBtnFinish, graffitiTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
