/*
 * Binds the st_scene_search layout, exposing an EditText, two LinearLayouts and two TextViews.
 * Unlike the children, llSearch is not looked up: it is the root view itself, so llSearch and
 * getRoot return the same object. Every instance is created in bind, whether the caller inflates
 * with one of the inflate methods or supplies a view. bind throws when etSearchContent, ll_sign,
 * tvSceneState or tvSceneTime cannot be found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class StSceneSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final TextView tvSceneState;

  @NonNull
  public final TextView tvSceneTime;

  private StSceneSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchContent,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSign, @NonNull TextView tvSceneState,
      @NonNull TextView tvSceneTime) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.llSearch = llSearch;
    this.llSign = llSign;
    this.tvSceneState = tvSceneState;
    this.tvSceneTime = tvSceneTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StSceneSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StSceneSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. Attaching happens only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.st_scene_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StSceneSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id holding the ID of the view just searched for, and the code after the
    // block turns that ID into the error message.
    missingId: {
      id = R.id.etSearchContent;
      EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      // There is no lookup and no id update here because llSearch is the root, so it cannot be
      // missing. The cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout llSearch = (LinearLayout) rootView;

      // The resource ID is named ll_sign while the field is llSign, so search the layout for
      // ll_sign when tracing this view.
      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.tvSceneState;
      TextView tvSceneState = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneState == null) {
        break missingId;
      }

      id = R.id.tvSceneTime;
      TextView tvSceneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneTime == null) {
        break missingId;
      }

      return new StSceneSearchBinding((LinearLayout) rootView, etSearchContent, llSearch, llSign,
          tvSceneState, tvSceneTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
